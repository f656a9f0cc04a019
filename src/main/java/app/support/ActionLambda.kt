package app.support
import app.state.runtime.*

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.state.SharedFlags
import com.caltafen.domain.model.LastDocument
import com.dralator.app.network.MyFirebaseMessagingService
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import okhttp3.ResponseBody
import androidx.compose.foundation.gestures.Orientation

/** Merged single-argument lambdas; [kind] selects which body runs. */
class ActionLambda(val kind: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		var command: n1.e_2? = null
		return when (kind) {
			0 -> {
				val index = value as b0.P_2
				val text = index.g.n
				// Only the low 32 bits of f are used as the cursor.
				val cursor = (index.f and 0xffffffffL).toInt()
				// At cursor 0 this is -1 and no command is made; without a break finder, or with a
				// negative result, it steps back one code point.
				val endOfPrevGraphemeIndex = if (cursor > 0) {
					val breakFinder = Q.b0_2.t()
					if (breakFinder == null) {
						Character.offsetByCodePoints(text, cursor, -1)
					} else {
						val start = breakFinder.b(text, cursor - 1)
						if (start < 0) Character.offsetByCodePoints(text, cursor, -1) else start
					}
				} else {
					-1
				}
				if (endOfPrevGraphemeIndex != -1) {
					// The first argument counts characters before the cursor, the second after it.
					command = n1.e_2(cursor - endOfPrevGraphemeIndex, 0)
				}
				command
			}

			1 -> {
				val index1 = value as b0.P_2
				val cursor = (index1.f and 0xffffffffL).toInt()
				val startOfNextGraphemeIndex = Q.b0_2.o(cursor, index1.g.n)
				// -1 means there is no next grapheme, so null is returned.
				if (startOfNextGraphemeIndex != -1) {
					command = n1.e_2(0, startOfNextGraphemeIndex - cursor)
				}
				command
			}

			2 -> {
				val index = value as b0.P_2
				val target = index.e()
				if (target != null) {
					// A null target gives a null result.
					command = n1.e_2((index.f and 0xffffffffL).toInt() - target.toInt(), 0)
				}
				command
			}

			3 -> {
				val index = value as b0.P_2
				val target = index.d()
				if (target != null) {
					command = n1.e_2(0, target.toInt() - (index.f and 0xffffffffL).toInt())
				}
				command
			}

			4 -> {
				val index = value as b0.P_2
				val target = index.c()
				if (target != null) {
					command = n1.e_2((index.f and 0xffffffffL).toInt() - target.toInt(), 0)
				}
				command
			}

			5 -> {
				val index = value as b0.P_2
				val target = index.b()
				if (target != null) {
					command = n1.e_2(0, target.toInt() - (index.f and 0xffffffffL).toInt())
				}
				command
			}

			6 -> {
				// Restores a scroller position from its saved [offset, isVertical] list.
				val list = value as List<*>
				val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
				val offset = list[0] as Float
				Q.H0_2(orientation, offset)
			}

			7 -> {
				val range = value as i1.e_2<*>
				val item = range.a
				if (item is i1.n_2) {
					val styles = item.a()
					// A second range carrying the link style is added only when at least one of
					// the four style fields is set.
					if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
						val linkStyle = item.a()?.a ?: app.codec.F()
						return listOf(range, i1.e_2(linkStyle, range.b, range.c))
					}
				}
				listOf(range)
			}

			8 -> {
				(value as SemanticsPropertyReceiver).g(f1.t.z, Unit)
				Unit
			}

			9 -> {
				(value as q3.b_2).c()
				Unit
			}

			10 -> {
				// Lists the text-processing activities that this app may start.
				val context = value as Context
				val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
					Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
					0
				)
				val result = ArrayList<ResolveInfo>(activities.size)
				for (position in 0 until activities.size) {
					val info = activities[position]
					// Activities from this app's own package skip the export and permission
					// checks.
					if (context.packageName != info.activityInfo.packageName) {
						val activityInfo = info.activityInfo
						if (!activityInfo.exported) {
							continue
						}
						val permission = activityInfo.permission
						if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
							continue
						}
					}
					result.add(info)
				}
				result
			}

			11 -> {
				value as LastDocument
				Unit
			}

			12 -> MyFirebaseMessagingService.processText(value as String)
			13 -> MyFirebaseMessagingService.applyConfig(value as ResponseBody)
			14 -> MyFirebaseMessagingService.prepareConfig(value as ResponseBody)
			15 -> MyFirebaseMessagingService.extendConfig(value as ResponseBody)

			16 -> {
				value as String
				Unit
			}

			17 -> {
				value as ResponseBody
				SharedFlags.triggered.value = true
				Unit
			}

			18 -> {
				f1.v_2.c(value as SemanticsPropertyReceiver, "Certify for today")
				Unit
			}

			19 -> {
				f1.w_2.a(value as SemanticsPropertyReceiver)
				Unit
			}

			20 -> {
				f1.w_2.a(value as SemanticsPropertyReceiver)
				Unit
			}

			21 -> {
				value as app.codec.K_2
				Unit
			}

			22 -> {
				value as app.codec.K_2
				Unit
			}

			23 -> {
				f1.v_2.c(value as SemanticsPropertyReceiver, "certify")
				Unit
			}

			24 -> {
				f1.v_2.c(value as SemanticsPropertyReceiver, "Log edit requests")
				Unit
			}

			25 -> {
				f1.v_2.c(value as SemanticsPropertyReceiver, "Log edit requests")
				Unit
			}

			26 -> {
				f1.v_2.c(value as SemanticsPropertyReceiver, "changed_day_item")
				Unit
			}

			27 -> {
				f1.v_2.c(value as SemanticsPropertyReceiver, "changed_day_item")
				Unit
			}

			// Kind 28 returns the value unchanged; any other kind negates it, so Int.MIN_VALUE
			// comes back as itself.
			28 -> value as Int

			else -> -(value as Int)
		}
	}
}
