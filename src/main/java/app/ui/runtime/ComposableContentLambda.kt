/*
 * Implements one two-argument function object that, during composition, builds a modifier, passes
 * it with a measure policy through the composer, and then runs child content. The constructor used
 * picks the layout: the Modifier-first constructor sets mode 0 and the MutableState-first
 * constructor sets mode 1. invoke branches on mode and treats any value other than 0 like 1. Both
 * branches keep the same order: check the flags, build the modifier, run the composer setup calls,
 * run the children, then call composer.p(true). The fields are fixed at construction and invoke
 * only reads them, so one instance can be invoked repeatedly.
 */
package app.ui.runtime

import androidx.compose.foundation.layout.PaddingValues
import I.p_2
import X0.j_2
import app.coroutines.r1
import app.coroutines.t2_2
import i0.f0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable body; [mode] 0 wraps [subject] in a positioned box with [content] shown next to it,
 * mode 1 draws the "Container" box around [content].
 */
class ComposableContentLambda : (Any?, Any?) -> Any? {

    /**
     * Selects the branch in invoke; the constructors only ever assign 0 or 1.
     */
    @JvmField val mode: Int
    @JvmField val state: MutableState
    @JvmField val subject: Any?
    @JvmField val argument: Any?
    @JvmField val content: Any?

    constructor(state: MutableState, subject: t2_2, argument: PaddingValues, content: (Any?, Any?) -> Any?) {
        // In this mode argument must be a PaddingValues, and content is later called as a plain
        // two-argument function with the composer and 0.
        mode = 1
        this.state = state
        this.subject = subject
        this.argument = argument
        this.content = content
    }

    /**
     * In this mode argument is invoked with the composer before content, and content must be a
     * StateHolder because invoke calls its Content.
     */
    constructor(subject: Modifier, state: MutableState, argument: s0.b_2, content: StateHolder) {
        mode = 0
        this.subject = subject
        this.state = state
        this.argument = argument
        this.content = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content = this.content
        val argument = this.argument
        val subject = this.subject
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // composer.R gets the low bit of flags and whether the two low bits differ from 2.
                // For flags 2 that is (0, false), and for flags 3 it is (1, true). When R returns
                // false, only composer.U() runs.
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    var positionCallback = composer.O()
                    val empty = Composer.Empty
                    val state = this.state
                    // A new position callback is built from state only when composer.O() returns
                    // Composer.Empty, and that callback is then passed to composer.l0. Any other
                    // value read from the composer is used as it is.
                    if (positionCallback == empty) {
                        positionCallback = A6.f_2(state, 18)
                        composer.l0(positionCallback)
                    }
                    val modifier = androidx.compose.ui.layout.a_2.d(
                        subject as Modifier,
                        positionCallback as (Any?) -> Any?
                    )
                    val measurePolicy = p_2.d(x0.c_2.m, true)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = x0.a_2.d(composer, modifier)
                    val constructor = j_2.b
                    composer.e0()
                    // composer.S chooses between composer.k with the constructor reference and
                    // composer.o0, and the same flag also forces the hash write below.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, j_2.f)
                    k0.b_2.x(locals, composer, j_2.e)
                    val setHash = j_2.g
                    // The hash is written when composer.S is set or when the value read back from
                    // composer.O() differs from the current hash.
                    if (composer.S || composer.O() != hash) {
                        r3.b_2.m(hash, composer, hash, setHash)
                    }
                    k0.b_2.x(materialized, composer, j_2.d)
                    (argument as s0.b_2).invoke(composer, 0)
                    // argument has already run at this point, and the dismiss callback follows the
                    // same Empty check as the position callback before it goes to Content with
                    // flags 6.
                    var dismiss = composer.O()
                    if (dismiss == empty) {
                        dismiss = A6.e_2(state, 9)
                        composer.l0(dismiss)
                    }
                    (content as StateHolder).Content(dismiss as () -> Unit, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // Mode 1 starts from the bare Modifier tagged with the string "Container"
                    // rather than from subject; subject here only supplies the shape.
                    val container = androidx.compose.ui.layout.a_2.c(Modifier, "Container")
                    // The draw step receives a property reference to the getter of state.value
                    // instead of the value as it is at this point.
                    val valueGetter = f0_2(this.state, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val shape = i0.m0_2.d(subject as t2_2)
                    r1.a
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        container,
                        E.g_2(valueGetter, argument as PaddingValues, shape, 17)
                    )
                    val measurePolicy = p_2.d(x0.c_2.m, true)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = x0.a_2.d(composer, drawModifier)
                    val constructor = j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, j_2.f)
                    k0.b_2.x(locals, composer, j_2.e)
                    val setHash = j_2.g
                    if (composer.S || composer.O() != hash) {
                        r3.b_2.m(hash, composer, hash, setHash)
                    }
                    k0.b_2.x(materialized, composer, j_2.d)
                    (content as (Any?, Any?) -> Any?).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
