package platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State that every event logger shares: the preferences the logging components keep.
 */
public class SharedComponent {
    public final SharedPreferences preferences;

    public SharedComponent(Context context) {
        this.preferences = context.getSharedPreferences("app.encoding.logging", Context.MODE_PRIVATE);
    }
}
