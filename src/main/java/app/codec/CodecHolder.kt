package app.codec

/** Something that holds a codec, passed on as it is. */
interface CodecHolder
