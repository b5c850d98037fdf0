package m3

import dialog.BaseDialogFragment
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The message notification prompt of the notification center. Its action (ClickHandler kind 19)
 * records the current destination in the activity's notification view model, then closes the
 * prompt.
 */
class MessageNotificationFragment : BaseDialogFragment() {

    /** Set by the opener; runs when the prompt closes with notifyFinished. */
    var onFinished: (() -> Unit)? = null

    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    /** The notification view model shared with the hosting activity. */
    fun getSettingsViewModel(): NotificationCenterViewModel = activityViewModel

    /**
     * Dismisses the prompt; notifyFinished runs [onFinished], allowStateLoss dismisses even after
     * the activity saved its state.
     */
    fun close(notifyFinished: Boolean, allowStateLoss: Boolean) {
        if (allowStateLoss) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
        if (notifyFinished) {
            onFinished?.invoke()
        }
    }
}
