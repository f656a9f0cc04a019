// The minified holder W4.e_2: o the function kind (with its arity) of a class name in a package, as kotlin-reflect's default FunctionTypeKindExtractor reads it.
package W4

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.name.FqName

object e_2 {
    @JvmStatic
    fun o(className: String, packageFqName: FqName): FunctionTypeKindExtractor.KindWithArity? =
        // Kotlin reads this class without its metadata, so its companion is fetched as the Java field it is.
        (FunctionTypeKindExtractor::class.java.getField("Companion").get(null) as FunctionTypeKindExtractor.Companion).getDefault()
            .getFunctionalClassKindWithArity(packageFqName, className)
}
