// kotlin-reflect's CompositeAnnotations under its minified name, one made of an array of annotations, and `J7.j_2(annotations, 0)` the merged class's kind 0, AnnotationsImpl of a list of annotations.
@file:JvmName("j_2Kt")
package J7

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

typealias j_2 = CompositeAnnotations

fun j_2(delegates: Array<Annotations>): CompositeAnnotations = CompositeAnnotations(*delegates)

@Suppress("UNCHECKED_CAST")
fun j_2(annotations: List<*>, kind: Int): Annotations = AnnotationsImpl(annotations as List<AnnotationDescriptor>)
