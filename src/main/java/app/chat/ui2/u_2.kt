// The chat's screen model (MessageScreenModel) under its minified name (the members compiled code reads on it, p, q, r, t, u and l_2, are in app/state/runtime/MiscCalls.kt).
package app.chat.ui2

typealias u_2 = MessageScreenModel
