/*
 * Clears the view model's selectedQuestion list, refills it with challenges fetched for userName,
 * and returns that same list.
 */
package app.signin

import com.zenrador.fismobile.model.challenge.Question

class LoadQuestionsCoroutine(private val viewModel: ChallengeViewModel) : suspend () -> List<Question> {
    override suspend fun invoke(): List<Question> {
        viewModel.selectedQuestion.clear()
        viewModel.selectedQuestion.addAll(viewModel.loginService.fetchChallenges(viewModel.userName))
        return viewModel.selectedQuestion
    }
}
