// The error ValueDecoder's kind 25 (built from a UnitContext) throws for any argument.
package app.errors

object Errors {
    fun unsupported(value: Any?): Throwable = UnsupportedOperationException(value.toString())
}
