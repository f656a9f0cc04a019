package app.duty

/** The log edit screen's model (ComponentProvider builds it with DutyViewModel's arguments). */
typealias LogEditViewModel = DutyViewModel
