/*
 * Renders the trailing actions of the dashboard top bar from the current DashboardState and
 * HomeViewModel. invoke lays out, left to right, the malfunction buttons, the chat button with its
 * unread badge, the menu toggle, and then either a refresh spinner or the sync button. Four click
 * handlers forward to HomeClickAction with a fixed number each. The menu handler flips selectedTab
 * between 0 and 1. The icon helpers share one size rule: 24dp when compact, 32dp otherwise.
 */
package app.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Refresh
import com.dralator.app.R
import androidx.compose.ui.res.painterResource
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import app.ui.compose2.HomeClickAction

/**
 * Top bar actions: malfunction indicators, icon with unread count badge, menu button and refresh
 */
class DashboardContent(
    private val uiState: MutableState<DashboardState>,
    private val compact: Boolean,
    private val viewModel: HomeViewModel,
    private val expanded: Boolean
) {
    /**
     * Called from the app bar's actions slot with that slot's RowScope, which becomes the receiver
     * of the whole body.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // Reading uiState.value during composition subscribes this content to the state, so
            // replacing the DashboardState recomposes the row.
            val menuItems = uiState.value

            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null list and an empty list are treated alike, so neither shows buttons. The
                // whole group is hidden when compact, which means the size checks inside always
                // pick 32dp.
                if (menuItems.appMalfunctions?.isNotEmpty() == true && !compact) {
                    Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                        // Each button appears if any malfunction carries its event_code. With
                        // codes [1, 3], both buttons show: the code-3 button first, then the
                        // code-1 button after 8dp of padding.
                        if (menuItems.appMalfunctions!!.any { it.event_code == 3 })
                            IconButton(
                                onClick = { onMalfunction3Click(uiState, viewModel) },
                                modifier = Modifier.size(if (compact) 24.dp else 32.dp)
                            ) {
                                Malfunction3Icon(compact)
                            }
                        if (menuItems.appMalfunctions!!.any { it.event_code == 1 })
                            IconButton(
                                onClick = { onMalfunction1Click(uiState, viewModel) },
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(if (compact) 24.dp else 32.dp)
                            ) {
                                Malfunction1Icon(compact)
                            }
                    }
                }

                // Chat icon with badge
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The badge Box below is placed over the chat button's top-end corner, inside
                    // this Box.
                    IconButton(onClick = { onChatClick(viewModel) }) {
                        ChatIcon(compact)
                    }
                    // The badge is drawn only for a positive count, so a count of 0 shows the bare
                    // icon.
                    if (menuItems.chatCount > 0) {
                        Box(
                            modifier = Modifier
                                .padding(3.dp)
                                .height(16.dp)
                                .width(16.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFFD32013))
                                .padding(1.dp)
                                .align(Alignment.TopEnd)
                        ) {
                            // Counts above 9 collapse to one label: 12 shows "9+", while 5 shows
                            // "5". This keeps the text inside the 16dp badge, which the 8dp corner
                            // radius turns into a circle.
                            Text(
                                text = if (menuItems.chatCount > 9) "9+" else menuItems.chatCount.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = UiUtils.dpToTextSize(10)
                                )
                            )
                        }
                    }
                }

                // The menu button is narrower when compact (30dp against 50dp). Its icon comes
                // from ComposeSlots.menuIcon.
                IconButton(
                    onClick = { onMenuClick(viewModel) },
                    modifier = Modifier.width(if (compact) 30.dp else 50.dp)
                ) {
                    MenuButtonContent(expanded, compact)
                }

                // While isRefreshing reports true, the sync button is replaced by a 24dp spinner.
                // No sync can be tapped again until the refresh ends.
                if (viewModel.dataFlows.isRefreshing().value) {
                    // Progress indicator while refreshing
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .size(24.dp),
                        color = LocalAppColors.current.accentColor
                    )
                } else {
                    IconButton(onClick = { onSyncClick(viewModel) }) {
                        SyncIcon(compact)
                    }
                }
            }
        }
    }
}

/** The malfunction, chat and sync buttons go through the home screen's click handler. */
private fun onMalfunction3Click(uiState: MutableState<DashboardState>, viewModel: HomeViewModel) = HomeClickAction(viewModel, 10)()

/**
 * The code-1 malfunction button sends 11, and the code-3 button above sends 10.
 */
private fun onMalfunction1Click(uiState: MutableState<DashboardState>, viewModel: HomeViewModel) = HomeClickAction(viewModel, 11)()

private fun onChatClick(viewModel: HomeViewModel) = HomeClickAction(viewModel, 19)()

private fun onSyncClick(viewModel: HomeViewModel) = HomeClickAction(viewModel, 21)()

/** The menu button switches the home screen between its status and logs tabs. */
private fun onMenuClick(viewModel: HomeViewModel) {
    // Any value other than 1 goes to 1, so 0 gives 1 and 2 gives 1, while 1 gives 0.
    viewModel.selectedTab.value = if (viewModel.selectedTab.value == 1) 0 else 1
}

/**
 * Drawable-based icons are drawn through BarIcon as untinted images, unlike the chat and sync
 * icons, which take the textPrimary tint.
 */
@Composable
private fun Malfunction3Icon(compact: Boolean) = BarIcon(R.drawable.ic_alert_circle, compact, "Diagnostic")

@Composable
private fun Malfunction1Icon(compact: Boolean) = BarIcon(R.drawable.ic_state_bad, compact, "Malfunction")

@Composable
private fun ChatIcon(compact: Boolean) =
    Icon(Icons.Filled.Email, contentDescription = "Chat", tint = LocalAppColors.current.textPrimary, modifier = Modifier.size(if (compact) 24.dp else 32.dp))

@Composable
private fun MenuButtonContent(expanded: Boolean, compact: Boolean) =
    Box(Modifier.size(if (compact) 24.dp else 32.dp)) { ComposeSlots.menuIcon() }

@Composable
private fun SyncIcon(compact: Boolean) =
    Icon(Icons.Filled.Refresh, contentDescription = "Sync", tint = LocalAppColors.current.textPrimary, modifier = Modifier.size(if (compact) 24.dp else 32.dp))

/**
 * Each bar image is sized by the same compact rule: 24dp when compact, 32dp otherwise.
 */
@Composable
private fun BarIcon(id: Int, compact: Boolean, description: String) =
    Image(painter = painterResource(id), contentDescription = description, modifier = Modifier.size(if (compact) 24.dp else 32.dp))
