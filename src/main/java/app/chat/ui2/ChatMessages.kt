/*
 * Draws a chat screen in Jetpack Compose: a reversed list of messages, each drawn by a composable
 * chosen from its type string, above an input bar that switches between a text field, a recording
 * timer and controls for a recorded note. Content obtains one MessageScreenModel, and every
 * composable below receives it as a parameter. The model supplies the messages, the typed text,
 * the recording state and timer, the audio note being played with its progress, and the
 * preferences used both to tell the user's own messages apart and to format times. User actions go
 * back to the model in two ways: direct calls, and handlers built by createActionHandler,
 * createChatCallback and ActionDispatcher from numeric codes. Colours come from AppTheme and from
 * the night-mode flag in AppStatePref.
 */
package app.chat.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modifier.bubbleShadow
import app.ui.host.BaseScreen
import app.theme.AppTheme
import app.ui.coloredShadow
import utils.noRippleClickable
import app.ui.scaledDp
import app.ui.textSp
import cafe.adriel.voyager.hilt.getScreenModel
import com.dralator.app.R
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.hhss
import com.caltafen.domain.model.CallStatus
import com.caltafen.domain.model.ChatData
import java.util.concurrent.TimeUnit
import app.state.runtime.ActionDispatcher
import app.state.runtime.uncheckedCast

/**
 * The class declares no fields, and each composable takes the screen model as a parameter, so all
 * changing state lives in that model.
 */
class ChatMessages : BaseScreen() {

    /**
     * Entry point of the screen: it fetches the screen model through Voyager's Hilt integration
     * and hands it to ChatScreen, which passes it down to every child composable.
     */
    @Composable
    override fun Content() {
        val viewModel = getScreenModel<MessageScreenModel>()
        ChatScreen(viewModel)
    }

    /**
     * Draws a centred notice card for "alert" messages, with a width between 100 and 200 scaled
     * dp; a null text becomes an empty string, so the card is still drawn.
     */
    @Composable
    fun SimpleMessage(data: ChatData) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // Padding is applied both before and after the shadow modifier. The outer 16 by 12 dp
            // spaces the card from its neighbours, while the 0.5 dp inset on top, end and bottom
            // (but not start) sits between the shadow and the card's own background.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .sizeIn(minWidth = 100.scaledDp, maxWidth = 200.scaledDp)
                    .coloredShadow()
                    .padding(top = 0.5.dp, end = 0.5.dp, bottom = 0.5.dp),
                shape = RoundedCornerShape(12.scaledDp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.other)
            ) {
                Text(
                    text = data.text.orEmpty(),
                    color = AppTheme.colors.text,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
        }
    }

    /**
     * Draws a text bubble. It is aligned to the end when the sender's id equals the stored user id
     * and to the start otherwise, and below it sits the time plus, for the user's own messages
     * only, a read or delivered tick.
     */
    @Composable
    fun MessageBubble(data: ChatData, viewModel: MessageScreenModel) {
        // This single equality check decides the row arrangement, the column alignment, the bubble
        // colour and whether the tick is drawn; loadUserId runs on every recomposition of every
        // bubble.
        val isCurrentUser = data.fromUserId == viewModel.preferences.loadUserId()
        val context = LocalContext.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isCurrentUser) Arrangement.End else Arrangement.Start
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = if (isCurrentUser) Alignment.End else Alignment.Start
            ) {
                // The colour comes from four cases: own messages at night use colors.own and by
                // day a fixed light grey, while other people's use otherNight at night and other
                // by day. The night flag is read from AppStatePref, not from the theme.
                val backgroundColor = if (isCurrentUser) {
                    if (AppStatePref.nightModeState.value) AppTheme.colors.own else Color(0xFFDDDFE3)
                } else {
                    if (AppStatePref.nightModeState.value) AppTheme.colors.otherNight else AppTheme.colors.other
                }

                // The width is kept between 100 and 250 scaled dp, so a one-word message still
                // gets a bubble of the minimum width and a long one wraps inside 250.
                Card(
                    modifier = Modifier
                        .sizeIn(minWidth = 100.scaledDp, maxWidth = 250.scaledDp)
                        .bubbleShadow(),
                    shape = RoundedCornerShape(12.scaledDp),
                    colors = CardDefaults.cardColors(containerColor = backgroundColor)
                ) {
                    // No colour is passed here, unlike in SimpleMessage, so the text uses the
                    // content colour that the Card provides.
                    Text(
                        text = data.text.orEmpty(),
                        modifier = Modifier.padding(12.dp)
                    )
                }
                // The time row follows the bubble's side, and its bottom alignment lines the time
                // text up with the tick icon.
                Row(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    horizontalArrangement = if (isCurrentUser) Arrangement.End else Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Each step is null-safe: a missing createdAt gives an empty string, and the
                    // row then shows only the tick. datetime takes the preferences as an argument,
                    // and hhss formats its result.
                    val messageTime = data.createdAt?.datetime(viewModel.preferences)?.hhss() ?: ""
                    // Grey text whose font size is 15 scaled dp, converted to sp through textSp.
                    Text(text = messageTime, color = Color(0xFF89909C), fontSize = 15.scaledDp.textSp)
                    if (isCurrentUser) {
                        // The check isRead == true means a null isRead counts as unread and shows
                        // the delivered icon; both icons get the same blue tint.
                        Image(
                            imageVector = ImageVector.vectorResource(
                                id = if (data.isRead == true) R.drawable.ic_read else R.drawable.ic_delivered
                            ),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(Color(0xFF0498EB))
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws a centred status card for a call message. It draws only when the call's status equals
     * the Finished or Cancelled value; any other status, or a message with no call, draws nothing
     * and takes no height in the list.
     */
    @Composable
    fun CallItem(data: ChatData, viewModel: MessageScreenModel) {
        // The elvis return leaves the composable before anything is drawn when the message carries
        // no call data.
        val call = data.call ?: return
        if (call.status == CallStatus.Finished.value || call.status == CallStatus.Cancelled.value) {
            // Only two statuses get past the check above, so any status that is not Cancelled here
            // is Finished, and the label below relies on that.
            val isCancelled = call.status == CallStatus.Cancelled.value
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The styling matches SimpleMessage, except that only the top gets 12 dp of
                // padding, so the time row sits directly under the card.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp)
                        .sizeIn(minWidth = 100.scaledDp, maxWidth = 200.scaledDp)
                        .coloredShadow()
                        .padding(top = 0.5.dp, end = 0.5.dp, bottom = 0.5.dp),
                    shape = RoundedCornerShape(12.scaledDp),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.other)
                ) {
                    Text(
                        text = if (isCancelled) "Cancelled" else "Finished",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
                // The time and tick are centred under the card rather than placed on a side,
                // because a call has no own or other side here.
                Row(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    val messageTime = data.createdAt?.datetime(viewModel.preferences)?.hhss() ?: ""
                    Text(text = messageTime, color = Color(0xFF89909C), fontSize = 15.scaledDp.textSp)
                    // Unlike the text bubble, this tick is drawn for every finished or cancelled
                    // call, whoever placed it, and it uses the same isRead == true rule.
                    Image(
                        imageVector = ImageVector.vectorResource(
                            id = if (data.isRead == true) R.drawable.ic_read else R.drawable.ic_delivered
                        ),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Color(0xFF0498EB))
                    )
                }
            }
        }
    }

    /**
     * Lays out the screen: a Scaffold with ChatToolbar on top, the message list filling the free
     * height, and InputBar under the list.
     */
    @Composable
    fun ChatScreen(viewModel: MessageScreenModel) {
        val backgroundColor = AppTheme.colors.background
        // systemBarsPadding keeps the content off the status and navigation bars, and imePadding
        // lifts the whole Scaffold when the keyboard opens, so the input bar stays above it.
        Scaffold(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .systemBarsPadding()
                .imePadding(),
            topBar = { ChatToolbar(viewModel) },
            containerColor = backgroundColor
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Newest first from the server, so the newest stands at the bottom, above the input
                LazyColumn(modifier = Modifier.weight(1f), reverseLayout = true) {
                    // Each ChatData goes through ChatItem. No key is given, so the lazy list
                    // tracks items by their position.
                    items(viewModel.messages.value) { ChatItem(it, viewModel) }
                }
                // Because the list has weight(1f), the input bar is measured at its own height
                // first and the list fills whatever is left.
                InputBar(viewModel)
            }
        }
    }

    /**
     * Draws an image message. It uses the same side, colour and time logic as MessageBubble, but
     * the card holds the message's bitmap and can grow to 400 scaled dp wide.
     */
    @Composable
    fun MediaMessage(data: ChatData, viewModel: MessageScreenModel) {
        val isCurrentUser = data.fromUserId == viewModel.preferences.loadUserId()
        val context = LocalContext.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isCurrentUser) Arrangement.End else Arrangement.Start
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = if (isCurrentUser) Alignment.End else Alignment.Start
            ) {
                // This is the same four-way choice as in MessageBubble: own or other, by night or
                // by day.
                val backgroundColor = if (isCurrentUser) {
                    if (AppStatePref.nightModeState.value) AppTheme.colors.own else Color(0xFFDDDFE3)
                } else {
                    if (AppStatePref.nightModeState.value) AppTheme.colors.otherNight else AppTheme.colors.other
                }

                Card(
                    modifier = Modifier
                        .sizeIn(minWidth = 100.scaledDp, maxWidth = 400.scaledDp)
                        .bubbleShadow(),
                    shape = RoundedCornerShape(12.scaledDp),
                    colors = CardDefaults.cardColors(containerColor = backgroundColor)
                ) {
                    // When the bitmap is null nothing is drawn inside, which leaves an empty card
                    // at its minimum width of 100 scaled dp.
                    data.bitmap?.let { bitmap ->
                        Image(bitmap = bitmap.asImageBitmap(), contentDescription = null)
                    }
                }
                Row(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    horizontalArrangement = if (isCurrentUser) Arrangement.End else Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The time is null-safe as in the text bubble, and the tick below is again
                    // drawn only for the user's own messages.
                    val messageTime = data.createdAt?.datetime(viewModel.preferences)?.hhss() ?: ""
                    Text(text = messageTime, color = Color(0xFF89909C), fontSize = 15.scaledDp.textSp)
                    if (isCurrentUser) {
                        Image(
                            imageVector = ImageVector.vectorResource(
                                id = if (data.isRead == true) R.drawable.ic_read else R.drawable.ic_delivered
                            ),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(Color(0xFF0498EB))
                        )
                    }
                }
            }
        }
    }

    /** One message, drawn by its type; a type the chat doesn't know takes no place. */
    @Composable
    fun ChatItem(data: ChatData, viewModel: MessageScreenModel) {
        // The match is on exact, case-sensitive strings. A null type or any other value falls
        // through every branch, so nothing is emitted for that list item.
        when (data.type) {
            "call" -> CallItem(data, viewModel)
            "text" -> MessageBubble(data, viewModel)
            "alert" -> SimpleMessage(data)
            "audio" -> AudioMessage(data, viewModel)
        }
    }

    /**
     * A voice note: tapping plays it, or pauses and resumes the one playing; the bar shows how far
     * it has played and the text its length.
     */
    @Composable
    fun AudioMessage(data: ChatData, viewModel: MessageScreenModel) {
        // Two flags drive this bubble: whether the sender is the current user, which sets its side
        // and colour, and whether this note is the one the model currently holds.
        val isCurrentUser = data.fromUserId == viewModel.preferences.loadUserId()
        // The null check stops messages without audio from matching when currentAudioUrl is also
        // null; without it, each such message would show the stop icon and the live progress.
        val isCurrent = data.audio != null && data.audio == viewModel.currentAudioUrl
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isCurrentUser) Arrangement.End else Arrangement.Start
        ) {
            // These colours ignore night mode: own notes always use colors.own, and other people's
            // notes use colors.other.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .sizeIn(minWidth = 100.scaledDp, maxWidth = 250.scaledDp)
                    .bubbleShadow(),
                shape = RoundedCornerShape(12.scaledDp),
                colors = CardDefaults.cardColors(
                    containerColor = if (isCurrentUser) AppTheme.colors.own else AppTheme.colors.other
                )
            ) {
                Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The first commit's play (ActionDispatcher case 7).
                    IconButton(onClick = ActionDispatcher(7, data, viewModel).uncheckedCast()) {
                        // The stop icon appears only while this note is the current one and
                        // isPlaying is true; every other note keeps the play icon, even while
                        // another note plays.
                        Icon(
                            painter = painterResource(
                                id = if (isCurrent && viewModel.isPlaying.value) R.drawable.ic_stop else R.drawable.ic_play
                            ),
                            contentDescription = null
                        )
                    }
                    // Only the current note reads playbackProgress, and every other note shows an
                    // empty bar. The lambda form lets the indicator read the value when it draws.
                    LinearProgressIndicator(
                        progress = { if (isCurrent) viewModel.playbackProgress.floatValue else 0f },
                        modifier = Modifier.weight(1f)
                    )
                    // duration is a nullable Double that toLong truncates toward zero; a missing
                    // extra or a missing duration gives 0, which shows as "0:00".
                    val seconds = (data.extra?.duration ?: 0.0).toLong()
                    // Example: a duration of 125.7 becomes 125 seconds, and 125 / 60 = 2 and 125 %
                    // 60 = 5 print as "2:05". Minutes are not padded, so 3725 seconds shows as
                    // "62:05".
                    Text(
                        text = String.format("%d:%02d", seconds / 60, seconds % 60),
                        modifier = Modifier.padding(start = 8.dp),
                        color = AppTheme.colors.text
                    )
                }
            }
        }
    }

    /**
     * Draws the bottom bar: chips above a rounded row whose middle part depends on the recording
     * state and whose end holds the mic or send button. The opt-ins cover FlowRow and
     * testTagsAsResourceId.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun InputBar(viewModel: MessageScreenModel) {
        // Both values are read through property delegation, so a change to recordingState or
        // messageText recomposes the bar.
        val chatState by viewModel.recordingState
        val textState by viewModel.messageText
        // All four container and indicator colours are transparent, so the row's own rounded
        // background shows through the text field.
        val textFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
        Box(contentAlignment = Alignment.BottomEnd) {
            // The column scrolls vertically, so if the chips and the input row together need more
            // than the available height, they scroll instead of being cut off.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                FlowRow(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    // ChipListContent(viewModel) returns a function, which is invoked at once with
                    // the FlowRow's scope as its receiver, so its chips wrap onto new lines inside
                    // this row.
                    ChipListContent(viewModel)(this)
                }
                // The order of modifiers sets the look: outer padding, then a shadow in a night or
                // day colour, then a 1 dp inset on start, end and bottom, then the clip and
                // background in the 12 dp rounded shape, and finally a fixed height of 48 scaled
                // dp.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 20.dp)
                        .coloredShadow(
                            color = Color(if (AppStatePref.nightModeState.value) 0xFF424348 else 0xFFDDDFE3)
                        )
                        .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
                        .clip(RoundedCornerShape(12.scaledDp))
                        .background(AppTheme.colors.other)
                        .height(48.scaledDp)
                ) {
                    // The three state branches are separate ifs, each filling the row's spare
                    // width with weight(1f). A state that matches none of them leaves only the
                    // button at the end.
                    if (chatState == ChatState.IDLE) {
                        // The field is controlled: it shows textState, and edits go to the
                        // callback from createChatCallback with code 0, so the model has to store
                        // the new value for typed text to appear.
                        BasicTextField(
                            value = textState,
                            onValueChange = createChatCallback(viewModel, 0),
                            modifier = Modifier
                                .height(48.scaledDp)
                                .weight(1f)
                                .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                            enabled = true,
                            textStyle = TextStyle(color = AppTheme.colors.text, fontSize = 18.scaledDp.textSp),
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = remember { MutableInteractionSource() },
                            decorationBox = { innerTextField ->
                                TextFieldDefaults.DecorationBox(
                                    value = viewModel.messageText.value,
                                    innerTextField = innerTextField,
                                    enabled = true,
                                    singleLine = true,
                                    visualTransformation = VisualTransformation.None,
                                    interactionSource = remember { MutableInteractionSource() },
                                    colors = textFieldColors
                                )
                            }
                        )
                    }
                    // While recording, the middle part shows a slide icon and a timer on the left,
                    // and a recording icon with a cancel hint on the right.
                    if (chatState == ChatState.RECORDING) {
                        Row(
                            modifier = Modifier
                                .height(48.scaledDp)
                                .weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier.padding(start = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_slide_left),
                                    contentDescription = "image description",
                                    modifier = Modifier.size(24.scaledDp),
                                    contentScale = ContentScale.FillWidth
                                )
                                // The timer starts from elapsedSeconds. For example, 75 seconds
                                // gives 75000 ms, toMinutes returns 1, and toSeconds gives 75, of
                                // which % 60 keeps 15.
                                val elapsedMs = viewModel.elapsedSeconds.value * 1000
                                val minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(elapsedMs)
                                val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(elapsedMs) % 60
                                val centiseconds = (elapsedMs % 1000) / 10
                                // Each field is zero-padded to two digits; minutes and seconds are
                                // joined by a colon, and the last field follows a comma.
                                val displayText = String.format("%02d:%02d,%02d", minutesRemaining, secondsRemaining, centiseconds)
                                Text(
                                    text = displayText,
                                    modifier = Modifier.padding(start = 12.dp),
                                    style = TextStyle(color = AppTheme.colors.text, fontSize = 17.scaledDp.textSp)
                                )
                            }
                            Row(
                                modifier = Modifier.padding(end = 100.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_recording),
                                    contentDescription = "image description",
                                    modifier = Modifier.size(24.scaledDp),
                                    contentScale = ContentScale.FillWidth
                                )
                                // The hint is limited to one line with an ellipsis, so on a narrow
                                // screen it is cut off rather than wrapped inside the 48 dp row.
                                Text(
                                    text = "Slide left to cancel",
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = 16.scaledDp.value.sp,
                                        fontWeight = FontWeight(500),
                                        fontFamily = FontFamily(Font(R.font.main_font))
                                    )
                                )
                            }
                        }
                    }
                    // Once a note is recorded, the middle part shows cancel, play and stop buttons
                    // instead of the text field.
                    if (chatState == ChatState.RECORDED) {
                        Row(
                            modifier = Modifier
                                .height(48.scaledDp)
                                .weight(1f)
                        ) {
                            // Cancel and stop act on the view model's recording methods, play plays
                            // the recorded note. The spacer pushes the stop button to the far end.
                            IconButton(onClick = { viewModel.cancelRecording() }) {
                                Icon(painter = painterResource(id = R.drawable.ic_cancel), contentDescription = null)
                            }
                            // Play goes through the createActionHandler handler with code 2,
                            // whereas cancel and stop call the model directly.
                            IconButton(onClick = createActionHandler(viewModel, 2)) {
                                Icon(painter = painterResource(id = R.drawable.ic_play), contentDescription = null)
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            IconButton(onClick = { viewModel.stopRecording() }) {
                                Icon(painter = painterResource(id = R.drawable.ic_stop), contentDescription = null)
                            }
                        }
                    }
                    val context = LocalContext.current
                    // An empty input turns the button into a press-and-slide voice recorder, otherwise it sends
                    Box(
                        modifier = Modifier
                            .padding(12.dp)
                            .then(
                                if (textState.isEmpty()) {
                                    // When the text is empty, two separate pointerInput modifiers
                                    // run the drag detector and the press detector side by side on
                                    // the same button. Because the key is Unit, neither block
                                    // restarts on recomposition, so each keeps the handlers built
                                    // when it started.
                                    Modifier
                                        .pointerInput(Unit) {
                                            // The callback runs for each horizontal drag step, so
                                            // one leftward slide can call the code-5 handler
                                            // several times; rightward steps, which have positive
                                            // amounts, are ignored.
                                            detectHorizontalDragGestures { _, dragAmount ->
                                                if (dragAmount < 0) createActionHandler(viewModel, 5)()
                                            }
                                        }
                                        .pointerInput(Unit) {
                                            // onPress runs as a coroutine. Recording starts on
                                            // touch-down, tryAwaitRelease suspends until the
                                            // finger lifts or the gesture is cancelled, and the
                                            // stop (which sends a note of a second or more) runs
                                            // after either outcome, unless a slide cancelled it.
                                            detectTapGestures(onPress = {
                                                createChatCallback(viewModel, 2)(it)
                                                tryAwaitRelease()
                                                createActionHandler(viewModel, 4)()
                                            })
                                        }
                                        .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                                } else {
                                    // When there is text, the button becomes a plain click on the
                                    // code-0 handler with no ripple, and the press and drag
                                    // detectors are gone.
                                    Modifier
                                        .noRippleClickable(createActionHandler(viewModel, 0))
                                        .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                                }
                            )
                    ) {
                        // While recording, the icon is hidden, but as long as the text stays empty
                        // the Box keeps its padding and gesture modifiers, so the held press is
                        // still tracked.
                        if (chatState != ChatState.RECORDING) {
                            // An empty input shows a grey mic icon and any text shows a blue send
                            // icon; the same emptiness test chooses the gesture modifiers above.
                            Icon(
                                imageVector = ImageVector.vectorResource(
                                    id = if (textState.isEmpty()) R.drawable.ic_baseline_mic_24 else R.drawable.ic_baseline_send_24
                                ),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(48.scaledDp)
                                    .size(24.scaledDp)
                                    .align(Alignment.Center),
                                tint = if (textState.isEmpty()) Color(0xFF89909C) else Color(0xFF0498EB)
                            )
                        }
                    }
                }
            }
        }
    }
}
