// Compose's Composer under the readable name the cleaned code imports from app.state.runtime.
package app.state.runtime

typealias Composer = androidx.compose.runtime.Composer
