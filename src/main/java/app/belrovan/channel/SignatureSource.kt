package app.belrovan.channel

import app.belrovan.signing.SignatureStroke

/** Where the signature pad's drawn stroke comes from. */
interface SignatureSource {
    fun signature(): Any?
}

/** A drawn stroke as the pad keeps it (null when nothing is drawn). */
fun map(value: Any?): SignatureStroke? = value as? SignatureStroke
