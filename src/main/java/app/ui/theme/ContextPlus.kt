// CoroutineContext's plus (the element, then the context) in the static form CommaxViewModel calls it by, under app.ui.theme.plus, which it imports.
package app.ui.theme

import kotlin.coroutines.CoroutineContext

fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = element.plus(context)
