package com.caltafen.core.constants

/** What the document inputs (trailer, shipping document) accept: letters, digits and spaces. */
val REGEX_ALPHANUMBERIC = Regex("[A-Za-z0-9 ]*")
