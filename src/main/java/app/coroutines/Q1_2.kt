@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// material3's shape statics under their minified holder: a LocalShapes; a(shapes, token) the shape of a token.
package app.coroutines

import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.graphics.Shape

object Q1_2 {
    @JvmField val a = LocalShapes

    @JvmStatic fun a(shapes: Shapes, token: ShapeKeyTokens): Shape = shapes.fromToken(token)
}
