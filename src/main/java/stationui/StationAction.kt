package stationui

/** What a station card's button does when tapped. */
typealias StationAction = () -> Unit
