// The minified members of the Composer that compiler-emitted code in the tree calls, each mapped to Composer's public API.
package app.state.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext

fun Composer.c0(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
fun Composer.a0(key: Int) = startReplaceGroup(key)
@Suppress("DEPRECATION")
fun Composer.b0(key: Int) = startReplaceableGroup(key)
fun Composer.Y(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/** Ends the innermost group: a node when [isNode], else a replace, replaceable or movable group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.W() = startDefaults()
fun Composer.q() = endDefaults()
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.D(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
@OptIn(InternalComposeApi::class)
fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.O(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
@OptIn(InternalComposeApi::class)
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.y(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.e0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
fun Composer.C(): Boolean = inserting
fun Composer.r() = endNode()
fun Composer.s() = endReplaceGroup()
@OptIn(InternalComposeApi::class)
fun Composer.z(): RecomposeScope? = recomposeScope
val Composer.S: Boolean get() = inserting
/** A recompose scope's flags as the emitted code sets them: bit 1 marks the scope used (RecomposeScopeImpl.used). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
var RecomposeScope.b: Int
    get() = if ((this as androidx.compose.runtime.RecomposeScopeImpl).used) 1 else 0
    set(value) { (this as androidx.compose.runtime.RecomposeScopeImpl).used = value and 1 != 0 }
@OptIn(InternalComposeApi::class)
val Composer.T: Long get() = compositeKeyHashCode
/** The coroutine context the composition applies its changes in (what a LaunchedEffect's job runs under). */
@OptIn(InternalComposeApi::class)
val Composer.R: CoroutineContext get() = applyCoroutineContext
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.changedInt(value: Int): Boolean = changed(value)
/** shouldExecute with the arguments in the order the cleaned code passes them (flags first). */
@OptIn(InternalComposeApi::class)
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Runs [content] in this composition, as the runtime invokes a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun Composer.call(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(this, 1)

/** Returns what [content] gives, computed in this composition. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.value(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 1)

// An older ComposerImpl's private state (absent from runtime 1.12.1; ActionLambda case 17 swaps it): library internals that no path of the program reaches.
// M the change-list writer, G the insert table, o the group indexes, v the provider map.
val Composer.M: l0.ChangeListWriter get() = throw UnsupportedOperationException()
var Composer.G: F0_2
    get() = throw UnsupportedOperationException()
    set(value) = throw UnsupportedOperationException()
var Composer.o: Any?
    get() = throw UnsupportedOperationException()
    set(value) = throw UnsupportedOperationException()
var Composer.v: Any?
    get() = throw UnsupportedOperationException()
    set(value) = throw UnsupportedOperationException()
