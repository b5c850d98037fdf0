/*
 * Declares the cancel and confirm actions an account form's handler implements.
 */
package app.profile.ui;

public interface AccountFormCallbacks {
    void onCancel();

    void onConfirm();
}
