package app.signin

class LoadQuestionsCoroutine(private val viewModel: ChallengeViewModel) {
    suspend operator fun invoke(): Any {
        // Cleared first so a reload replaces the earlier questions instead of appending to them.
        viewModel.selectedQuestion.clear()
        viewModel.selectedQuestion.addAll(viewModel.loginService.fetchChallenges(viewModel.userName))
        return viewModel.selectedQuestion
    }
}
