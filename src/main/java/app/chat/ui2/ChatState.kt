package app.chat.ui2

/** Where the voice note of the chat input stands. */
enum class ChatState { IDLE, RECORDING, RECORDED }
