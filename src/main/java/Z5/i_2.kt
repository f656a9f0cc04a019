// The feedback questions' view model under its minified name (its questions, b, in app/state/runtime/MiscCalls.kt).
package Z5

typealias i_2 = app.feedback.QuestionsViewModel
