package app.message;

import androidx.databinding.a_2;

public final class NotificationViewState extends a_2 {
    public boolean flag;
    public String text;

    public NotificationViewState() {
        // text starts as an empty string rather than null, and flag starts false.
        this.text = "";
    }
}
