/*
 * Converts challenge models to and from their API counterparts. Answers and questions map field by
 * field, and a question-answer pair maps each of its two questions separately. Each converter
 * works on its receiver by default but also accepts another instance as an argument.
 */
package com.zenrador.fismobile.model.challenge

fun com.zenrador.fismobile.model.challenge.Answer.buildAnswer(answer: com.zenrador.fismobile.model.challenge.Answer = this): com.zenrador.fismobile.api.user.ApiAnswer {
    return com.zenrador.fismobile.api.user.ApiAnswer(
        answer.questionId, answer.userAnswer
    )
}

/**
 * Null in gives null out, so a missing question stays missing in the API form.
 */
fun com.zenrador.fismobile.model.challenge.Question?.buildQuestion(question: com.zenrador.fismobile.model.challenge.Question? = this):
        com.zenrador.fismobile.api.challenge.ApiQuestion? {
    return if (question != null) com.zenrador.fismobile.api.challenge.ApiQuestion(
        QuestionId = question.questionId,
        Content = question.content
    ) else null
}

fun com.zenrador.fismobile.api.challenge.ApiQuestion?.buildQuestion(apiQuestion: com.zenrador.fismobile.api.challenge.ApiQuestion? = this): com.zenrador.fismobile.model.challenge.Question? {
    return if (apiQuestion != null) com.zenrador.fismobile.model.challenge.Question(
        questionId = apiQuestion.QuestionId,
        content = apiQuestion.Content
    ) else null
}

fun com.zenrador.fismobile.model.challenge.QuestionAnswerPair.buildQuestionAnswerPair(questionAnswerPair: com.zenrador.fismobile.model.challenge.QuestionAnswerPair = this):
        com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair {
    // The answer side is also a Question, so both halves go through the same nullable question
    // converter.
    return com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair(
        Question = questionAnswerPair.question.buildQuestion(),
        Answer = questionAnswerPair.answer.buildQuestion()
    )
}
