// Compose's ScopeUpdateScope (what endRestartGroup gives) under its minified name.
package app.state.runtime

typealias r0_2 = androidx.compose.runtime.ScopeUpdateScope
