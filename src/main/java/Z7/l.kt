// kotlin-reflect's annotation argument visitor (KotlinJvmBinaryClass.AnnotationArgumentVisitor) under its minified name.
package Z7

typealias l = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
