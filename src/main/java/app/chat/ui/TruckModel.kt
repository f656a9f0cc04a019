package app.chat.ui

/** The truck makes the DPF regeneration knows. */
enum class TruckModel(val regenId: Int) {
    // regenId: the make's number in the ELD's regeneration command
    FREIGHTLINER(1),
    ;

    companion object {
        /** The makes in their order (the regeneration body's model cards). */
        val models: List<TruckModel> get() = entries
    }
}
