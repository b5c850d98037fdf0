package app.message;

import androidx.databinding.BaseObservable;

public final class NotificationViewState extends BaseObservable {
    public boolean enabled;
    public String message;

    public NotificationViewState() {
        // message starts as an empty string rather than null, and enabled starts false.
        this.message = "";
    }
}
