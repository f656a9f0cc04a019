package app.ble

/** The ELD button's host under the name EldButtonAction takes it by. */
typealias BleListener = app.eld.EldConnectionListener
