/*
 * Returns a Composer callback that draws one message: androidMessageItem for componentType 0,
 * iosMessageItem for 1 and alertCard for any other value, each given changed or 1 through b_2.A.
 */
package app.chat.ui2

import com.caltafen.domain.model.ChatData
import app.state.runtime.b_2
import androidx.compose.runtime.Composer

/**
 * Recomposition callbacks for message items of different types
 */
fun ChatComposables.renderMessageItem(
    message: ChatData,
    viewModel: MessageScreenModel,
    changed: Int,
    componentType: Int
): (Composer, Int) -> Unit = { comp, _ ->
    when (componentType) {
        0 -> androidMessageItem(message, viewModel, comp, b_2.A(changed or 1))
        1 -> iosMessageItem(message, viewModel, comp, b_2.A(changed or 1))
        else -> alertCard(message, viewModel, comp, b_2.A(changed or 1))
    }
}
