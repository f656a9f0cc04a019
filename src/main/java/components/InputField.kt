/*
 * Renders a single-line BasicTextField whose value the caller owns. Each edit is checked and then
 * either handed to onValueChange or dropped, and the shown text changes only when the caller
 * passes the new value back. The decoration draws a rounded border, a label over the text with a
 * placeholder behind it, and an optional trailing icon. isError switches both the border and the
 * label to the alert colour.
 */
package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/**
 * A one-line labelled text input. Text longer than [maxLength] or not matching [allowedRegex] is
 * refused; the stored-value icon marks a value carried over from the last document.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    maxLength: Int = Int.MAX_VALUE,
    allowedRegex: Regex? = null,
    cornerRadius: Dp = 12.dp,
    height: Dp = 56.dp,
    iconSize: Dp = 24.dp,
    labelFontSize: TextUnit = 13.sp,
    borderWidth: Dp = 1.5.dp,
    fontSize: TextUnit = 16.sp,
    showLastStoredIcon: Boolean = false,
    isError: Boolean = false,
    focusRequester: FocusRequester? = null,
) {
    val colors = LocalAppColors.current
    // An edit is dropped whole, never trimmed: with maxLength 4 and value "123", a paste that
    // would give "12345" calls nothing and the field stays "123". The regex must match the entire
    // new text, including an empty one, so a pattern such as \d+ refuses clearing the last
    // character.
    BasicTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength && (allowedRegex == null || allowedRegex.matches(it))) onValueChange(it) },
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
        singleLine = true,
        textStyle = TextStyle(color = colors.textPrimary, fontSize = fontSize),
        cursorBrush = SolidColor(colors.accent),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = height)
                    .border(borderWidth, if (isError) colors.alert else colors.divider, RoundedCornerShape(cornerRadius))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the label column take all the width that the optional icon
                // leaves.
                Column(modifier = Modifier.weight(1f)) {
                    Text(label, fontSize = labelFontSize, color = if (isError) colors.alert else colors.textHint)
                    Box {
                        // The placeholder sits under the inner text field in the same Box and
                        // shows only while value is empty.
                        if (value.isEmpty()) Text(placeholder, fontSize = fontSize, color = colors.textHint)
                        innerTextField()
                    }
                }
                if (showLastStoredIcon) {
                    Icon(Icons.Filled.Refresh, "Last stored", Modifier.size(iconSize), tint = colors.accent)
                }
            }
        },
    )
}
