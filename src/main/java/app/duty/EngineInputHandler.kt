/*
 * Filters typed input by caseIndex and writes the result into two Compose MutableState holders
 * shared with the caller. Indexes 0 to 2 filter decimal entry: errorState gets a Boolean blank
 * flag and valueState the accepted text. Index 3 and the default branch keep a String in
 * errorState and a non-empty Boolean in valueState. Index 4 takes a LazyListScope and adds two
 * items, the second rendered by DriverScreenContent with the same states.
 */
package app.duty

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.func.UnaryLambda
import app.ui.compose2.DriverScreenContent
import app.ui.sendlogs.LazyItemContent

/**
 * caseIndex is fixed at construction and picks the branch for every call, and input must be a
 * LazyListScope for index 4 and a String otherwise, or the cast throws ClassCastException.
 */
class EngineInputHandler(val errorState: MutableState<Any?>, val valueState: MutableState<Any?>, val caseIndex: Int) : UnaryLambda {
    override fun invoke(input: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val input = input as String
                val errorState = this.errorState
                val valueState = this.valueState
                val text = input
                val er = errorState
                val vr = valueState
                // Reject a second decimal point.
                if (text.length > 0 && text.last() == '.') {
                    fun isDot(it: Char): Boolean {
                        return it.toString() == "."
                    }
                    // This count is reached only when the text ends in a dot, so "1.2." counts 2
                    // and returns without touching either state, while "1." counts 1 and falls
                    // through.
                    val dotCount = text.toList().filter(::isDot).count()
                    if (dotCount > 1) {
                        return Unit
                    }
                }
                // Allow at most one digit after the decimal point.
                if (!text.contains(".", false) ||
                        text.indexOf(".") >= text.length ||
                        text.indexOf(".") + 2 >= text.length) {
                    // For "12.5" the dot is at 2, and 2+2=4 >= 4, so it is stored, but "12.55"
                    // gives 4 >= 5, which is false, so it is dropped and both states stay as they
                    // were. Empty text has no dot, so it is stored with er set to true, while "."
                    // sets it to false.
                    er.value = text.isBlank()
                    vr.value = text
                }
                return Unit
            }
            1 -> {
                val input = input as String
                val errorState = this.errorState
                val valueState = this.valueState
                val text = input
                val er = errorState
                val vr = valueState
                // Reject a second decimal point.
                if (text.length > 0 && text.last() == '.') {
                    fun isDot(it: Char): Boolean {
                        return it.toString() == "."
                    }
                    val dotCount = text.toList().filter(::isDot).count()
                    if (dotCount > 1) {
                        return Unit
                    }
                }
                // Allow at most one digit after the decimal point.
                if (!text.contains(".", false) ||
                        text.indexOf(".") >= text.length ||
                        text.indexOf(".") + 2 >= text.length) {
                    er.value = text.isBlank()
                    vr.value = text
                }
                return Unit
            }
            2 -> {
                val input = input as String
                val errorState = this.errorState
                val valueState = this.valueState
                val text = input
                val er = errorState
                val vr = valueState
                // Reject a second decimal point.
                if (text.length > 0 && text.last() == '.') {
                    fun isDot(it: Char): Boolean {
                        return it.toString() == "."
                    }
                    val dotCount = text.toList().filter(::isDot).count()
                    if (dotCount > 1) {
                        return Unit
                    }
                }
                // Allow at most one digit after the decimal point.
                if (!text.contains(".", false) ||
                        text.indexOf(".") >= text.length ||
                        text.indexOf(".") + 2 >= text.length) {
                    er.value = text.isBlank()
                    vr.value = text
                }
                return Unit
            }
            3 -> {
                val input = input as String
                val errorState = this.errorState
                val valueState = this.valueState
                val text = input
                val er = errorState
                val vr = valueState
                // Input over 60 characters is ignored and errorState keeps its previous uppercased
                // text, while shorter input is stored uppercased, so "ab" becomes "AB".
                if (text.length <= 60) {
                    er.value = text.uppercase()
                }
                // The flag is read back from errorState rather than from text, so after a rejected
                // long input it reflects the kept string, and the cast needs errorState to hold a
                // String already.
                vr.value = (er.value as String).length > 0
                return Unit
            }
            4 -> {
                val scope = input as LazyListScope
                val errorState = this.errorState
                val valueState = this.valueState

                scope.item(content = LazyItemContent.leadingItem)
                // Index 4 is passed on to DriverScreenContent along with the same two holders this
                // handler writes.
                val itemContent = DriverScreenContent(errorState, valueState, 4)
                scope.item(content = composableLambdaInstance(-916812484, true, itemContent) as @Composable LazyItemScope.() -> Unit)

                return Unit
            }
            else -> {
                val input = input as String
                val errorState = this.errorState
                val valueState = this.valueState
                val text = input
                val er = errorState
                val vr = valueState
                // Unlike index 3, this branch has no length cap and no uppercasing.
                er.value = text
                vr.value = (er.value as String).length > 0
                return Unit
            }
        }
    }
}
