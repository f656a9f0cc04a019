/*
 * Turns a Handler message whose what is 4097 into an onError call on the owner. Returning false
 * still lets the Handler run its own handleMessage.
 */
package app.retry

import android.os.Handler
import android.os.Message
import app.errors.RetryException
import app.owner.RetryOwner

class RetryHandler(
    @JvmField val owner: RetryOwner
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 4097) {       // đã vượt quá số lần thử lại
            owner.onError(RetryException("retry limit exceeded！"))
        }
        return false
    }
}
