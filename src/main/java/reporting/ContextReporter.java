package reporting;

import android.content.Context;

/**
 * A reporter bound to the application context it reports from, with its settings.
 */
public final class ContextReporter implements Reporter {
    public final Context context;
    public final ReporterSettings settings;

    public ContextReporter(Context context, ReporterSettings settings) {
        this.context = context.getApplicationContext();
        this.settings = settings;
    }
}
