package app.chat.ui

/** The steps of the DPF regeneration the driver starts from the home screen. */
enum class ChatExposeStep {
    IDLE,
    PREPARATION,
    SELECT_MODEL,
    CONFIRMATION,
}
