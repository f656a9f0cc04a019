package app.chat.ui

/** The truck makes the DPF regeneration knows. */
enum class TruckModel {
    FREIGHTLINER,
}
