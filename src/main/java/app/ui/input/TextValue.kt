// foundation's text-field internals that app/belrovan/signing/DvirScreenLambda (cases 1, 2) names: the field's value with
// its packed selection, its offset mapping, its IME settings; library internals with no public form under readable
// names, which no path of the program reaches.
package app.ui.input

abstract class TextValue {
    abstract val selection: Long
}

abstract class OffsetMapper {
    abstract fun toTransformed(offset: Int): Int
}

abstract class ImeSettings
