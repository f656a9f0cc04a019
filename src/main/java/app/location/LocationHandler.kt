package app.location

/** What the main screen's location permission action (ActionLambda case 6) asks of its location handler; its implementation is not in the tree. */
interface LocationHandler {
    fun startLocationUpdates()

    var permissionRequested: Boolean
}
