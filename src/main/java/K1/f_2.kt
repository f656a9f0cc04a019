// androidx.core's font family files entry (FontResourcesParserCompat.FontFamilyFilesResourceEntry) under its minified name.
package K1

typealias f_2 = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
