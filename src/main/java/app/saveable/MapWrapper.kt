// The saved-state map ScreenCallback's handler 21 wraps (nothing in the build builds handler 21).
package app.saveable

class MapWrapper(val map: Map<*, *>)
