// An image preview's model (ComposableContentLambda's branch 11). Its body exists nowhere in the tree; nothing constructs it: reached by no path.
package app.preview

import androidx.compose.runtime.State

abstract class ImagePreviewViewModel {
    abstract val imageBytes: State<ByteArray?>
    abstract val isLoading: State<Boolean>
}
