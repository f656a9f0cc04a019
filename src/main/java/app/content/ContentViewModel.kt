// A content screen's model (ComposableContentLambda's branch 14). Its body exists nowhere in the tree; nothing constructs it: reached by no path.
package app.content

import androidx.compose.runtime.State

abstract class ContentViewModel {
    abstract val isLoading: State<Boolean>
}
