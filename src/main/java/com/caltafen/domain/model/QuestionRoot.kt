/*
 * Groups a form's questions with the form itself and a count.
 */
package com.caltafen.domain.model

data class QuestionRoot(
    val data:List<Question>,
    val form:FeedbackForm,
    val count:Long
)
