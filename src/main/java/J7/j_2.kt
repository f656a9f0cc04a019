// kotlin-reflect's CompositeAnnotations under its minified name, and one made of an array of annotations.
@file:JvmName("j_2Kt")
package J7

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

typealias j_2 = CompositeAnnotations

fun j_2(delegates: Array<Annotations>): CompositeAnnotations = CompositeAnnotations(*delegates)
