/*
 * Declares the add, retry and success actions a profile screen's handler implements.
 */
package app.profile.ui;

public interface ProfileActionCallbacks {
    void onAdd();

    void onRetry();

    void onSuccess();
}
