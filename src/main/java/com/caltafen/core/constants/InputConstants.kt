package com.caltafen.core.constants

/** What the document inputs (trailer, shipping document) accept: letters, digits and spaces. */
val REGEX_ALPHANUMBERIC = Regex("[A-Za-z0-9 ]*")

/** What those inputs strip from a text that breaks their rule: all but letters, digits and spaces. */
val REGEX_ALPHANUMBERIC_NOT = Regex("[^A-Za-z0-9 ]")

/** The login field's text: an e-mail address or a user name, without blanks. */
val REGEX_LOGIN = Regex("\\S*")
