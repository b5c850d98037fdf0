package app.quanotix

/**
 * An alert the activity shows through ContextHolder.values: button 0 (actionText, OK when blank)
 * runs onOk, any other result runs onCancel.
 */
data class AlertState(
    val message: String,
    val title: String,
    val actionText: String = "",
    val onOk: () -> Unit = {},
    val onCancel: () -> Unit = {},
)
