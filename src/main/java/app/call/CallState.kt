package app.call

/** Where the driver's voice call with the office stands. */
enum class CallState {
    Idle,
    Incoming,
    Calling,
    Connecting,
    InCall,
}
