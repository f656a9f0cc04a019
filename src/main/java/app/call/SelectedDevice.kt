/*
 * Copies a JanusSession's name, icon and type, and keeps the original as device, which AudioRouter
 * compares to choose a route.
 */
package app.call

class SelectedDevice(base: JanusSession) : JanusSession(base.name, base.icon, base.type) {
    val device: JanusSession = base
}
