/*
 * Pairs the first two selected questions with the trimmed answer and confirmation, then verifies
 * both for userName; selectedQuestion must hold at least two entries.
 */
package app.signin

import app.core.trimmedOrEmpty
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair

class VerifyAnswersCoroutine(private val viewModel: ChallengeViewModel) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val q1 = QuestionAnswerPair(
            viewModel.selectedQuestion[0],
            Question(viewModel.selectedQuestion[0].questionId, viewModel.answer.trimmedOrEmpty())
        )
        val q2 = QuestionAnswerPair(
            viewModel.selectedQuestion[1],
            Question(viewModel.selectedQuestion[1].questionId, viewModel.confirmation.trimmedOrEmpty())
        )
        // A null verification result is replaced by a new Any, so the result is never null.
        return viewModel.loginService.verifyAnswers(viewModel.userName, listOf(q1, q2)) ?: Any()
    }
}
