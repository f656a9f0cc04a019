// Compose's LinkAnnotation.Url (a link to a URL, in its styles) under the readable name compiled code gives it.
package app.codec

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

fun UrlLink(url: String, styles: TextLinkStyles?): LinkAnnotation.Url = LinkAnnotation.Url(url, styles)
