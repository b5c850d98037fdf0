package app.core;

public final class DialogEvent extends UiEvent {
    public final DialogName dialogName;
    public DialogEvent(DialogName dialogName) {
        super();
        x.k_2.e(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
