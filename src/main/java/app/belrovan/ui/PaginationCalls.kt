// PaginationButtons' names for the Composer's group calls (handed on to app.state.runtime's) and the day buttons' two tints, packed.
package app.belrovan.ui

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import app.state.runtime.currentLocals as runtimeCurrentLocals
import app.state.runtime.end as runtimeEnd
import app.state.runtime.isSkipping as runtimeIsSkipping
import app.state.runtime.startGroup as runtimeStartGroup

fun Composer.isSkipping(): Boolean = runtimeIsSkipping()
fun Composer.startGroup(key: Int) = runtimeStartGroup(key)
fun Composer.end(isNode: Boolean) = runtimeEnd(isNode)
fun Composer.currentLocals() = runtimeCurrentLocals()

/** A day button's tint while its day can be reached (the accent slot) and while not (the gray slot). */
val AppTheme.accentColor: Long get() = k
val AppTheme.mutedColor: Long get() = e
