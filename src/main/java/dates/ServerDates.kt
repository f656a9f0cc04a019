package dates

import com.caltafen.domain.extensions.ddmmyyyy
import org.joda.time.DateTime

/** A day as the server's day queries take it (dd-MM-yyyy): that form is kept, an ISO date-time is converted. */
fun toServerDate(date: String): String =
    if (Regex("""\d{2}-\d{2}-\d{4}""").matches(date)) date else DateTime.parse(date).ddmmyyyy()
