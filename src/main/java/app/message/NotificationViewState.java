package app.message;

import androidx.databinding.BaseObservable;

public final class NotificationViewState extends BaseObservable {
    public boolean flag;
    public String text;

    public NotificationViewState() {
        // text starts as an empty string rather than null, and flag starts false.
        this.text = "";
    }
}
