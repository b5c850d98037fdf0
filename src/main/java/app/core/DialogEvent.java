/*
 * A UI event that names a dialog; the name is checked to be non-null when the event is built.
 */
package app.core;

public final class DialogEvent extends UiEvent {
    public final DialogName dialogName;
    public DialogEvent(DialogName dialogName) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
