package com.zenrador.fismobile.model.challenge

/**
 * Copies both fields unchanged, so a null questionId or userAnswer passes through as null.
 */
fun buildAnswer(answer: com.zenrador.fismobile.model.challenge.Answer): com.zenrador.fismobile.api.user.ApiAnswer {
    return com.zenrador.fismobile.api.user.ApiAnswer(
        answer.questionId, answer.userAnswer
    )
}

fun buildQuestion(question: com.zenrador.fismobile.model.challenge.Question?):
        com.zenrador.fismobile.api.challenge.ApiQuestion? {
    return if (question != null) com.zenrador.fismobile.api.challenge.ApiQuestion(
        questionId = question.questionId,
        content = question.content
    ) else null
}

fun buildQuestion(apiQuestion: com.zenrador.fismobile.api.challenge.ApiQuestion?): com.zenrador.fismobile.model.challenge.Question? {
    return if (apiQuestion != null) com.zenrador.fismobile.model.challenge.Question(
        questionId = apiQuestion.questionId,
        content = apiQuestion.content
    ) else null
}

fun buildQuestionAnswerPair(questionAnswerPair: com.zenrador.fismobile.model.challenge.QuestionAnswerPair):
        com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair {
    // Both question and answer go through buildQuestion, so the answer is sent as an ApiQuestion.
    // A null side stays null.
    return com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair(
        question = buildQuestion(questionAnswerPair.question),
        answer = buildQuestion(questionAnswerPair.answer)
    )
}
