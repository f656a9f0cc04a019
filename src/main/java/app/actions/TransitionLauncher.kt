/*
 * TransitionLauncher is a one-argument callback that treats its argument as a Long. It builds an m
 * frame object from startValue, source's c() and g(), vector and that Long, runs e_2.j on it with
 * scale and callback, and stores it in resultRef.
 */
package app.actions

import A.e_2
import A.j0_2
import A.j_2
import A.m
import A.o_2
import A.t
import kotlin.jvm.internal.Ref

class TransitionLauncher(
    val resultRef: Ref.ObjectRef<Any?>,
    val startValue: Any?,
    val source: j_2,
    val vector: t,
    val holder: o_2,
    val scale: Float,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(looper: Any?): Any? {
        // A non-Long argument throws a ClassCastException. The same Long is passed to m twice and
        // then to e_2.j.
        val scaledSize = looper as Long
        val current = source
        val converter = current.c()
        val transY = current.g()
        val onStop = j0_2(holder, 1)
        val frameScope = m(startValue, converter, vector, scaledSize, transY, scaledSize, onStop)
        e_2.j(frameScope, scaledSize, scale, current, holder, callback)
        resultRef.element = frameScope
        return Unit
    }
}
