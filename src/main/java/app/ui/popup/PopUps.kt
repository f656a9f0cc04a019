package app.ui.popup

/** The information pop-ups the connection card's diagnostic and malfunction buttons open. */
enum class PopUps { INFORMATION_DIAGNOSTIC, INFORMATION_MALFUNCTION }
