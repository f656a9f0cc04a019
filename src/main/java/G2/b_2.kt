// G2.b_2, a class R8 merged from several: as a type it is Kotlin's Lazy (read for its value); `G2.b_2(text, style, placeholders, density, fontFamilyResolver)` is Compose's MultiParagraphIntrinsics; `G2.b_2(components, typeParameterResolver, defaultTypeQualifiers)` kotlin-reflect's LazyJavaResolverContext.
package G2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

typealias b_2 = Lazy<Any?>

@Suppress("UNCHECKED_CAST")
fun b_2(
    text: AnnotatedString, style: TextStyle, placeholders: List<*>, density: Density, fontFamilyResolver: FontFamily.Resolver
): MultiParagraphIntrinsics =
    MultiParagraphIntrinsics(text, style, placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver)

@Suppress("UNCHECKED_CAST")
fun b_2(components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, defaultTypeQualifiers: Lazy<*>): LazyJavaResolverContext =
    LazyJavaResolverContext(components, typeParameterResolver, defaultTypeQualifiers as Lazy<JavaTypeQualifiersByElementType?>)
