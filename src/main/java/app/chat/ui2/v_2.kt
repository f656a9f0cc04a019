// The chat's recording state (ChatState) under its minified name.
package app.chat.ui2

typealias v_2 = ChatState
