// A merged composable lambda: kind 13 the chat input field's container (over the field's colours) that ComposeLambda's kind 12 hands the field; kind 5 the feedback questions' dialog content (over the questions' model) that UiUtils.SubmitButton hands the app's dialog. Their bodies exist nowhere in the tree; nothing constructs them on a path the app runs: reached by no path.
package V

class n_2(private val colors: Any?, private val kind: Int)
