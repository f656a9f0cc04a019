// Compose's Composer under the readable name RuntimeComposer (the cleaned DVIR list rows cast to it).
package app.state.runtime

typealias RuntimeComposer = androidx.compose.runtime.Composer
