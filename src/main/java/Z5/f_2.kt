// A parameterless callback under its minified name; f_2(model, mode) the feedback questions' action under it (FeedbackSubmitAction: 0 back, other modes submit).
@file:JvmName("f_2Kt")
package Z5

typealias f_2 = Function0<Unit>

fun f_2(screenModel: i_2, mode: Int): app.feedback.FeedbackSubmitAction = app.feedback.FeedbackSubmitAction(screenModel, mode)
