// Compose's LazyListScope under the readable name app/belrovan/signing/DvirScreenLambda imports.
package app.compose.common

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
