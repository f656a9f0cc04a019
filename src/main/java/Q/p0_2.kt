// foundation's TextAnnotatorScope (the text the link annotators style) under its minified name.
package Q

import androidx.compose.ui.text.AnnotatedString

class p0_2(@JvmField var b: AnnotatedString?)
