// certifySigned in the plain form CertifyConfirmAction calls it.
package com.caltafen.domain.model

@Suppress("UNCHECKED_CAST")
fun certifySigned(dates: List<UnsignedDates?>?): Boolean = (dates as List<UnsignedDates>?).certifySigned()
