// Compose's MultiParagraph under its minified name: the type and MultiParagraph(intrinsics, constraints, maxLines, overflow) with TextOverflow's number (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis).
@file:JvmName("o_2Kt")
package i1

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

typealias o_2 = MultiParagraph

fun o_2(intrinsics: MultiParagraphIntrinsics, constraints: Constraints, maxLines: Int, overflow: Int): MultiParagraph = MultiParagraph(
    intrinsics, constraints, maxLines,
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)[overflow - 1]
)

fun o_2(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: Int): MultiParagraph =
    o_2(intrinsics, Constraints(constraints), maxLines, overflow)
