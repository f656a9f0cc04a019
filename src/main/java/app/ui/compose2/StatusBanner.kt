/*
 * Draws a status banner inside the boxScope passed as the first argument, as a function of that
 * scope, the Composer and an int of change flags. Every size is derived from scaledText, which
 * comes from the scope's constraints. The code emits one outer layout node, then chooses one of
 * three contents by comparing status with the yard-mode and personal-conveyance labels. The two
 * label cases build a modifier from a color and a shape, then show an icon when the network value
 * reads true and an "Offline" text otherwise. Any other status draws a progress indicator from
 * progress; when online it adds a column with "DRIVING", driveLabel and an SSB line built from
 * ssbText.
 */
package app.ui.compose2
import app.state.runtime.*

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.utils.NetworkConnection
import app.ui.support.H_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

class StatusBanner(
    @JvmField val status: String,
    @JvmField val progress: Float,
    @JvmField val driveLabel: String,
    @JvmField val ssbText: String?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The three arguments must be the boxScope, the Composer and a Number. Any other type
        // throws ClassCastException before anything is drawn.
        val boxScope = p1 as I.v_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()

        // When the bits masked by 0xE are all clear, the flags carry nothing yet about boxScope,
        // so composer.f(boxScope) is called and 4 or 2 is OR-ed in. For example, changed = 0
        // becomes 4 when f returns true and 2 when it returns false.
        if ((changed and 0x000000e) == 0) {
            changed = changed or (if (composer.f(boxScope)) 0x00000004 else 0x00000002)
        }

        // Drawing is skipped only when changed masked by 0x5B equals exactly 0x12 and composer.D()
        // is true. With changed = 0x12 the mask gives 0x12 and D() decides; 0x14 masks to 0x10 and
        // goes straight to drawing.
        if ((changed and 0x0000005b) == 0x00000012 && composer.D()) {
            composer.U()
            return Unit
        } else {
            // scaledText comes from j9.d_2.X applied to Constraints.g of the boxScope's
            // constraints. The padding values below are fractions of it.
            val scaledText = j9.d_2.X(Constraints.g(boxScope.b), composer)

            // For scaledText = 50 this gives padding = 3. The value is passed only to the progress
            // indicator in the default status branch, never to a modifier.
            val padding = scaledText * 0.06f
            val baseModifier = Modifier
            // The outer modifier applies c_2.d at 1.0 to baseModifier and then a_2.l with a tenth
            // of scaledText, so scaledText = 50 gives 5.
            val boxModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                scaledText * 0.1f
            )

            // Outer layout node
            val boxMeasurePolicy = I.p_2.d(x0.c_2.m, false)
            // The key hash and local map are read before composer.e0(). After the k/o0 choice, the
            // measure policy, locals, key hash and modifier are applied in that order. Each nested
            // node below repeats the same sequence with its own values.
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val layoutSource = x0.a_2.d(composer, boxModifier)
            val nodeConstructor = X0.j_2.b
            composer.e0()

            // composer.k receives nodeConstructor only when composer.S is true; otherwise
            // composer.o0() is called instead. The setters that follow run on both paths.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }

            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(boxMeasurePolicy, composer, setMeasurePolicy)
            val setLocals = X0.j_2.e
            k0.b_2.x(localMap, composer, setLocals)
            val setKeyHash = X0.j_2.g

            // The key hash setter runs when composer.S is true or when composer.O() returns
            // something other than compositeKeyHash; otherwise it is skipped.
            if (composer.S || composer.O() != compositeKeyHash) {
                r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }

            val setModifier = X0.j_2.d
            k0.b_2.x(layoutSource, composer, setModifier)

            // status is compared with each label by String equality, so a status equal to neither
            // label falls through to the progress branch.
            val yardModeLabel = LogParameterEnum.YARD_MODE.label
            val status = this.status
            val isYardMode = status == yardModeLabel
            val center = x0.c_2.q
            val shape = E0.K_2.a

            // The yard-mode test comes first. If both labels ever held the same text, the
            // personal-conveyance branch would not be reached.
            when {
                isYardMode -> {
                    // Each status alternative calls composer.a0 with a constant that no other
                    // alternative uses, and its last call is composer.p(false). The nested network
                    // alternatives follow the same pattern.
                    composer.a0(532915428)
                    // The modifier chains c_2.d at 1.0, a_2.d, and j9.d_2.p with P.e_2.a(). It
                    // then applies foundation a_2.a with a color read through u7.a_2.A and the
                    // shared shape. The personal-conveyance branch builds the same chain with a
                    // different color.
                    val modifier = androidx.compose.foundation.a_2.a(
                        j9.d_2.p(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                            ),
                            P.e_2.a()
                        ),
                        u7.a_2.A(2131100823, composer),
                        shape
                    )

                    // The inner node uses the center alignment and goes through the same emission
                    // sequence as the outer node, but with the branch modifier above.
                    val innerMeasurePolicy = I.p_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val modSource = x0.a_2.d(composer, modifier)
                    composer.e0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }

                    k0.b_2.x(innerMeasurePolicy, composer, setMeasurePolicy)
                    k0.b_2.x(innerLocalMap, composer, setLocals)

                    if (composer.S || composer.O() != innerKeyHash) {
                        r3.b_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }

                    k0.b_2.x(modSource, composer, setModifier)

                    // Only a value exactly equal to true selects the icon; any other value shows
                    // the Offline text.
                    when {
                        (g7.c_2.q(NetworkConnection.networkConnection, composer).value == true) -> {
                            composer.a0(637767245)
                            // The icon comes from a drawable resource and has an empty content
                            // description. It uses c_2.d at 0.5 over baseModifier and receives
                            // E0.n_2(color, 5), where color is E0.u_2.d.
                            val painterResource = H_2.P(2131231123, composer, 0)
                            val iconModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 0.5f)
                            val color = E0.u_2.d

                            u7.a_2.e(
                                painterResource,
                                "",
                                iconModifier,
                                null,
                                null,
                                0.0f,
                                E0.n_2(color, 5),
                                composer,
                                1573304,
                                56
                            )

                            composer.p(false)
                        }

                        else -> {
                            // The offline text uses weight m1.y_2.q and the same font family
                            // resource as the other Offline texts and driveLabel.
                            composer.a0(638129108)

                            val fontWeight = m1.y_2.q
                            val fntFamily = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                            val color = E0.u_2.d

                            j9.d_2.a(
                                "Offline",
                                androidx.compose.foundation.layout.c_2.f(baseModifier, 0.6f),
                                color,
                                null,
                                null,
                                0L,
                                0L,
                                0L,
                                null,
                                fontWeight,
                                fntFamily,
                                0L,
                                null,
                                null,
                                0,
                                false,
                                1,
                                0,
                                null,
                                null,
                                0.0f,
                                composer,
                                805306806,
                                1572864,
                                0,
                                2030072
                            )

                            composer.p(false)
                        }
                    }

                    // The inner node's content ends with composer.p(true), and composer.p(false)
                    // then answers the branch's composer.a0. This is the reverse of the opening
                    // order, composer.a0 then composer.e0().
                    composer.p(true)
                    composer.p(false)
                }

                // This branch matches the yard-mode branch step for step. Only the color passed to
                // foundation a_2.a and the icon resource differ.
                status == LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                    composer.a0(534226666)

                    // Here the color is field A of the s6.d_2 value that composer.j returns for
                    // s6.c_2.d. The default branch reads its track color and offline color from
                    // the same lookup.
                    val modifier = androidx.compose.foundation.a_2.a(
                        j9.d_2.p(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                            ),
                            P.e_2.a()
                        ),
                        (composer.j(s6.c_2.d) as s6.d_2).A,
                        shape
                    )

                    val innerMeasurePolicy = I.p_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val modSource = x0.a_2.d(composer, modifier)
                    composer.e0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }

                    k0.b_2.x(innerMeasurePolicy, composer, setMeasurePolicy)
                    k0.b_2.x(innerLocalMap, composer, setLocals)

                    if (composer.S || composer.O() != innerKeyHash) {
                        r3.b_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }

                    k0.b_2.x(modSource, composer, setModifier)

                    when {
                        (g7.c_2.q(NetworkConnection.networkConnection, composer).value == true) -> {
                            composer.a0(639073678)
                            // This icon uses a different drawable resource from the yard-mode
                            // icon; its size, color argument and flags are unchanged.
                            val painterResource = H_2.P(2131231086, composer, 0)
                            val iconModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 0.5f)
                            val color = E0.u_2.d

                            u7.a_2.e(
                                painterResource,
                                "",
                                iconModifier,
                                null,
                                null,
                                0.0f,
                                E0.n_2(color, 5),
                                composer,
                                1573304,
                                56
                            )

                            composer.p(false)
                        }

                        else -> {
                            // The offline text is the same as in the yard-mode branch, under its
                            // own composer.a0 constant.
                            composer.a0(639434580)

                            val fontWeight = m1.y_2.q
                            val fntFamily = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                            val color = E0.u_2.d

                            j9.d_2.a(
                                "Offline",
                                androidx.compose.foundation.layout.c_2.f(baseModifier, 0.6f),
                                color,
                                null,
                                null,
                                0L,
                                0L,
                                0L,
                                null,
                                fontWeight,
                                fntFamily,
                                0L,
                                null,
                                null,
                                0,
                                false,
                                1,
                                0,
                                null,
                                null,
                                0.0f,
                                composer,
                                805306806,
                                1572864,
                                0,
                                2030072
                            )

                            composer.p(false)
                        }
                    }

                    composer.p(true)
                    composer.p(false)
                }

                else -> {
                    // The default branch passes baseModifier itself to the inner node, with no
                    // color or shape, so only the indicator and the texts below give it content.
                    composer.a0(535508578)

                    val innerMeasurePolicy = I.p_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val modSource = x0.a_2.d(composer, baseModifier)
                    composer.e0()

                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }

                    k0.b_2.x(innerMeasurePolicy, composer, setMeasurePolicy)
                    k0.b_2.x(innerLocalMap, composer, setLocals)

                    if (composer.S || composer.O() != innerKeyHash) {
                        r3.b_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }

                    k0.b_2.x(modSource, composer, setModifier)

                    // drivingColor is used by both the progress indicator and the DRIVING text, so
                    // changing y6.a_2.h changes both.
                    val drivingColor = y6.a_2.h
                    val colorsLocal = s6.c_2.d
                    // trackColor is field t of the same s6.d_2 value; the offline text further
                    // down reads field i from it.
                    val trackColor = (composer.j(colorsLocal) as s6.d_2).t
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)

                    // Remembered progress provider, recreated when the progress changes
                    composer.a0(159193915)
                    // The lambda captures currentProgress as a val, so it is rebuilt whenever
                    // c(currentProgress) reports a change. Otherwise it would keep returning the
                    // old progress. Composer.Empty marks a slot where nothing has been stored yet.
                    val currentProgress = this.progress
                    val progressChanged = composer.c(currentProgress)
                    var remembered = composer.O()
                    if (progressChanged || remembered == Composer.Empty) {
                        remembered = { currentProgress }
                        composer.l0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progressProvider = remembered as () -> Float
                    composer.p(false)

                    // The indicator gets the remembered provider, c_2.d at 1.0, drivingColor,
                    // padding (scaledText * 0.06) and trackColor. TimerDisplay passes its
                    // strokeWidth in the same position.
                    h0.z1_2.b(
                        progressProvider,
                        indicatorModifier,
                        drivingColor,
                        padding,
                        trackColor,
                        1,
                        0.0f,
                        composer,
                        432,
                        64
                    )

                    // When online, a column holds three texts. Any other network value shows only
                    // one Offline text, which is given the center alignment.
                    when {
                        (g7.c_2.q(NetworkConnection.networkConnection, composer).value == true) -> {
                            composer.a0(640465423)

                            // The column measure policy comes from I.w_2.a with arrangement
                            // I.j_2.e and alignment x0.c_2.z, the same pair TimerDisplay uses for
                            // its column.
                            val columnMeasurePolicy = I.w_2.a(I.j_2.e, x0.c_2.z, composer, 54)
                            val columnKeyHash = composer.T.hashCode()
                            val columnLocalMap = composer.l()
                            val columnSource = x0.a_2.d(composer, baseModifier)
                            composer.e0()

                            if (composer.S) {
                                composer.k(nodeConstructor)
                            } else {
                                composer.o0()
                            }

                            k0.b_2.x(columnMeasurePolicy, composer, setMeasurePolicy)
                            k0.b_2.x(columnLocalMap, composer, setLocals)

                            if (composer.S || composer.O() != columnKeyHash) {
                                r3.b_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                            }

                            k0.b_2.x(columnSource, composer, setModifier)

                            // DRIVING receives drivingColor and uses weight m1.y_2.o with its own
                            // font family resource. These differ from the weight and family of
                            // every other text in the banner.
                            val drivingWeight = m1.y_2.o
                            val drivingFamily = g1.b_2.b(g7.c_2.b(2131296257, null, 14))

                            j9.d_2.a(
                                "DRIVING",
                                androidx.compose.foundation.layout.c_2.f(baseModifier, 0.34f),
                                drivingColor,
                                null,
                                null,
                                0L,
                                0L,
                                0L,
                                null,
                                drivingWeight,
                                drivingFamily,
                                0L,
                                null,
                                null,
                                0,
                                false,
                                1,
                                0,
                                null,
                                null,
                                0.0f,
                                composer,
                                805306806,
                                1572864,
                                0,
                                2030072
                            )

                            val labelWeight = m1.y_2.q
                            val labelFamily = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                            val labelModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 0.5f)

                            // driveLabel passes 0L in the position where DRIVING passes
                            // drivingColor. It uses the same weight and family as the Offline
                            // texts.
                            j9.d_2.a(
                                driveLabel,
                                labelModifier,
                                0L,
                                null,
                                null,
                                0L,
                                0L,
                                0L,
                                null,
                                labelWeight,
                                labelFamily,
                                0L,
                                null,
                                null,
                                0,
                                false,
                                1,
                                0,
                                null,
                                null,
                                0.0f,
                                composer,
                                805306416,
                                1572864,
                                0,
                                2030076
                            )

                            // Copying ssbText into a local lets the null check smart-cast it. With
                            // ssbText = "01:30" the line reads SSB 01:30; with null, the
                            // placeholder below is shown instead.
                            val ssbText = this.ssbText
                            if (ssbText != null) {
                                composer.a0(-19857777)

                                j9.d_2.a(
                                    "SSB $ssbText",
                                    androidx.compose.foundation.layout.c_2.f(baseModifier, 0.37f),
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0,
                                    false,
                                    1,
                                    0,
                                    null,
                                    null,
                                    0.0f,
                                    composer,
                                    48,
                                    1572864,
                                    0,
                                    2031612
                                )

                                composer.p(false)
                            } else {
                                // The null case shows the fixed text SSB 00:00 with color
                                // E0.u_2.g, under a different composer.a0 constant from the
                                // non-null case.
                                composer.a0(-19715890)
                                val placeholderColor = E0.u_2.g

                                j9.d_2.a(
                                    "SSB 00:00",
                                    androidx.compose.foundation.layout.c_2.f(baseModifier, 0.37f),
                                    placeholderColor,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0,
                                    false,
                                    1,
                                    0,
                                    null,
                                    null,
                                    0.0f,
                                    composer,
                                    438,
                                    1572864,
                                    0,
                                    2031608
                                )

                                composer.p(false)
                            }

                            // composer.p(true) follows the third text of the column node, and
                            // composer.p(false) answers the online alternative's composer.a0.
                            composer.p(true)
                            composer.p(false)
                        }

                        else -> {
                            // This Offline text reads color field i from the colors value and
                            // passes center in a slot that the label-branch Offline texts leave
                            // null.
                            composer.a0(641716459)

                            val fontWeight = m1.y_2.q
                            val fntFamily = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                            val color = (composer.j(colorsLocal) as s6.d_2).i

                            j9.d_2.a(
                                "Offline",
                                androidx.compose.foundation.layout.c_2.f(baseModifier, 0.6f),
                                color,
                                null,
                                null,
                                0L,
                                0L,
                                0L,
                                null,
                                fontWeight,
                                fntFamily,
                                0L,
                                null,
                                center,
                                0,
                                false,
                                1,
                                0,
                                null,
                                null,
                                0.0f,
                                composer,
                                805306422,
                                1575936,
                                0,
                                2021880
                            )

                            composer.p(false)
                        }
                    }

                    // These two calls come after whichever network alternative ran. The final
                    // composer.p(true), after the status when, belongs to the outer node emitted
                    // before the status checks.
                    composer.p(true)
                    composer.p(false)
                }
            }

            composer.p(true)
        }
        return Unit
    }
}
