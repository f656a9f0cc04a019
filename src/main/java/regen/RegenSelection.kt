package regen

/** A truck model picked in the DPF regeneration's model list. */
typealias RegenSelection = app.chat.ui.TruckModel
