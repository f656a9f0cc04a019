// The chat screen (app.chat.ui2.ChatMessages) under its minified name: d, its InputBar as compiled code calls it, is in app/state/runtime/MiscCalls.kt.
package q6

typealias k_2 = app.chat.ui2.ChatMessages
