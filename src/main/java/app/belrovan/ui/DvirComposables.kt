// The ELD output form's heading and description rows that app/belrovan/signing/DvirScreenLambda (case 3) adds: compiled
// bodies in no file of the tree (the form's written sendFormItems draws EvviRoItem's). Nothing constructs case 3, so no
// path reaches them.
package app.belrovan.ui

import androidx.compose.runtime.internal.ComposableLambda

object DvirComposables {
    val headerItem: ComposableLambda get() = throw UnsupportedOperationException()
    val descriptionItem: ComposableLambda get() = throw UnsupportedOperationException()
}
