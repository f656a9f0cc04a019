package app.callback

/** The read-messages answer ScreenCallback's handler 20 receives: the response body. */
typealias CallbackScope = okhttp3.ResponseBody
