// The network check's speed gauge (SpeedTestScreen): the arc, the speed and its unit.
package app.ui.helpers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.caltafen.core.prefs.AppStatePref
import fr.bmartel.speedtest.SpeedTestReport as SpeedTestResult
import utils.dpToSp
import kotlin.math.log10

/** The measured rate in bits per second. */
val SpeedTestResult.speed get() = transferRateBit

        @Composable
        fun ShowSpeedStats(
            result: SpeedTestResult?,
            highlight: Boolean,
        ) {
            val smallestWidth = LocalConfiguration.current.smallestScreenWidthDp

            Box(Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(
                        if (AppStatePref.nightModeState.value) 2131231064 else 2131231063
                    ),
                    contentDescription = "",
                    modifier = Modifier.padding((smallestWidth / 15).dp)
                )

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val speed = result?.speed?.toLong() ?: 0L
                    val formatedSpeed = formatBytes(speed)
                    val textColor1 = if (highlight) {
                        LocalAppColors.current.accent
                    } else {
                        LocalAppColors.current.text
                    }

                    Text(
                        text = formatedSpeed,
                        style = TextStyle(
                            color = textColor1,
                            fontSize = dpToSp((smallestWidth / 10).dp),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(2131296260)),
                            textAlign = TextAlign.Center
                        )
                    )

                    val unitSpeed = result?.speed?.toLong() ?: 0L
                    val speedUnit = if (unitSpeed <= 0L) {
                        "Bps"
                    } else {
                        // Uses the same power-of-1024 index as formatBytes, so the label matches
                        // the number shown above it. For example, 1536 shows "1.5" with "Kbps".
                        arrayOf("Bps", "Kbps", "Mbps", "Gbps", "Tbps")[
                            (log10(unitSpeed.toDouble()) / log10(1024.0)).toInt()
                        ]
                    }

                    Text(
                        text = speedUnit,
                        style = TextStyle(
                            color = LocalAppColors.current.text,
                            fontSize = dpToSp((smallestWidth / 17).dp),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(2131296260)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }

        @Composable
        fun ShowBitrateGauge(
            dLbl: String?,
            dLblUnit: String?,
            speedTestResult: SpeedTestResult?,
            highlight: Boolean,
        ) {
            val state = remember {
                mutableFloatStateOf(100f)
            }

            // Map the speed in Mbps onto nine equal gauge segments.
            val target = if (speedTestResult != null) {
                // Divides the speed by 10^6. For example, a speed of 25,000,000 gives 25.0.
                val mbps = speedTestResult.speed.toLong() / 1E06
                when {
                    // Nine segments of 11.1111 each, one ninth of 100, with breakpoints at 0, 1,
                    // 5, 10, 20, 30, 40, 50, 75 and 100. For 25: (25 - 20) / 10 * 11.1111 +
                    // 44.4444 = 50.0. Shared breakpoints take the first matching branch and give
                    // the same value from either side. Anything not matched gets 99.9999.
                    0.0 <= mbps && mbps <= 1.0 -> mbps.toFloat() * 11.1111f
                    1.0 <= mbps && mbps <= 5.0 -> (mbps - 1.0).toFloat() / 4.0f * 11.1111f + 11.1111f
                    5.0 <= mbps && mbps <= 10.0 -> (mbps - 5.0).toFloat() / 5.0f * 11.1111f + 22.2222f
                    10.0 <= mbps && mbps <= 20.0 -> (mbps - 10.0).toFloat() / 10.0f * 11.1111f + 33.3333f
                    20.0 <= mbps && mbps <= 30.0 -> (mbps - 20.0).toFloat() / 10.0f * 11.1111f + 44.4444f
                    30.0 <= mbps && mbps <= 40.0 -> (mbps - 30.0).toFloat() / 10.0f * 11.1111f + 55.5555f
                    40.0 <= mbps && mbps <= 50.0 -> (mbps - 40.0).toFloat() / 10.0f * 11.1111f + 66.6666f
                    50.0 <= mbps && mbps <= 75.0 -> (mbps - 50.0).toFloat() / 25.0f * 11.1111f + 77.7777f
                    75.0 <= mbps && mbps <= 100.0 -> (mbps - 75.0).toFloat() / 25.0f * 11.1111f + 88.8888f
                    else -> 99.9999f
                }
            } else {
                0f
            }

            // Caps the gauge percentage at 100.
            state.floatValue = if (target <= 100f) target else 100f

            // Created once with the first target. Later targets reach it only through the
            // LaunchedEffect below, which restarts whenever state.floatValue changes.
            val targetState = remember {
                mutableFloatStateOf(target)
            }

            LaunchedEffect(state.floatValue) {
                targetState.floatValue = state.floatValue
            }

            // Turns the percentage into sweep degrees at 2.8 degrees per percent. 100 gives 280
            // degrees and 50 gives 140 degrees. Each change animates over 1000 ms.
            val speedLabel = animateFloatAsState(
                (targetState.floatValue / 100f * 100 * 2.8).toFloat(),
                animationSpec = tween(durationMillis = 1000),
                label = ""
            )

            Box {
                val gaugeColor = LocalAppColors.current.accent
                // The dp value is used directly as the stroke width in drawArc. For
                // smallestScreenWidthDp 360 that is about 51.4.
                val arcWidth = LocalConfiguration.current.smallestScreenWidthDp / 7f

                Column(
                    // Square (the first commit's layout a_2.d around fillMaxSize): the gauge's
                    // height is its width, so the screen's button stays below it.
                    modifier = Modifier.aspectRatio(1f).fillMaxSize()
                        .align(Alignment.Center)
                        .drawBehind {
                            // Starting at 130 degrees, a full 280-degree sweep ends at 410
                            // degrees, that is 50 degrees.
                            drawArc(
                                color = gaugeColor,
                                startAngle = 130f,
                                sweepAngle = speedLabel.value,
                                useCenter = false,
                                style = Stroke(width = arcWidth)
                            )
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShowSpeedStats(speedTestResult, highlight)
                }
            }
        }
