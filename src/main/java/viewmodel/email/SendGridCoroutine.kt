package viewmodel.email

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.EnvironmentSettings
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.model.send_grid.Feedback

/**
 * Sends the feedback text as one SendGrid v3 mail (personalizations, from, subject, content).
 * Failed responses become ApiException in the SendGrid Retrofit's interceptors.
 */
class SendGridCoroutine(private val viewModel: SendGridViewModel, private val message: String) {

    suspend operator fun invoke(): Void? {
        val application = viewModel.getApplication<Application>()
        val feedback = Feedback(application.getString(R.string.feedback_email_subject), message)
        viewModel.sendGridService.sendGridService.send(
            "Bearer " + EnvironmentSettings.getSendGridToken(),
            mapOf(
                "personalizations" to listOf(mapOf("to" to listOf(mapOf("email" to application.getString(R.string.feedback_email_to))))),
                "from" to mapOf("email" to application.getString(R.string.feedback_email_from)),
                "subject" to feedback.subject,
                "content" to listOf(mapOf("type" to "text/plain", "value" to feedback.text))
            )
        )
        return null
    }
}

/**
 * The feedback screen's submit: runs SendGridCoroutine in sendResult.
 */
fun SendGridViewModel.sendFeedback(message: String) =
    sendResult.load(viewModelScope, SendGridCoroutine(this, message)::invoke)
