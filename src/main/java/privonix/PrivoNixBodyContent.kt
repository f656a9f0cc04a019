/*
 * Renders the body of a screen in one of three layouts chosen by the mode field: a tablet
 * duty-status layout, a phone duty-status layout, or a DPF regeneration flow. The invoke operator
 * is the only entry point and dispatches on mode, so the two private layout methods run only
 * through it. Each layout builds its nodes directly through the Composer: capture key hash, locals
 * and materialized modifier, start a reusable node, create or reuse it, push measure policy,
 * locals, key hash and modifier, and later close it with end(true). Every startReplaceGroup and
 * startReusableNode must be matched by an end in reverse order, otherwise the group structure of
 * later recompositions no longer lines up. The duty layouts read location, notes, selected status
 * and data flows from the view model and pass input back through callback objects built with
 * integer tags, while the regeneration flow switches on EldEvents.dpfRegenActive and on the view
 * model's step.
 */
package privonix
import app.state.runtime.*

import android.content.Context
import android.support.v4.media.session.MergedComposables
import app.state.runtime.AnimatedVisibilityKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import buttons.Buttons
import cards.Cards
import clicks.ClickAction
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.EldEvents
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.User
import com.google.android.gms.common.util.DeviceProperties
import composables.ComposableLambdas
import dpf.DpfActions
import dutystatus.DutyStatusSelectors
import fontfamily.FontFamilies
import fonts.Fonts
import fontweight.FontWeights
import graphics.ColorUtils
import graphics.ColorValue
import app.ui.support.AppHelpers
import images.Images
import inputs.InputFields
import keyhash.CompositeKeys
import layout.Arrangements
import layout.BoxMeasurePolicyFactory
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScope
import layout.ColumnWeights
import layout.DropdownMenuScope
import layout.Spacers
import lottie.RawResSpec
import lottieview.LottieViews
import material.StateValue
import node.NodeSetters
import app.callbacks.PowerOnState
import regen.RegenAction
import regen.RegenModel
import regen.RegenModelContent
import regen.RegenModelList
import regen.RegenStep
import regen.RegenStepContent
import app.chat.ui.RegenViewModel
import app.state.runtime.Composer
import runtime.Updaters
import screenactions.ScreenActions
import screenmodifiers.ScreenModifiers
import shapes.RoundedShapes
import strings.Strings
import textalign.TextAlignment
import theme.AppColors
import theme.ThemeLocals
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot
import uiutils.UiUtils
import viewmodel.ScreenViewModel

/**
 * Body content of the change duty screen (modes 0 and 1) and of the DPF regeneration screen (mode 2).
 */
class PrivoNixBodyContent : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Read only by invoke: 0 runs tabletContent, 1 runs phoneContent, and any other value renders
     * the regeneration flow inline. The regeneration constructor always stores 2, while the duty
     * constructor stores whatever value the caller passes.
     */
    @JvmField
    val mode: Int

    /**
     * Declared as ScreenViewModel and cast at use: PrivoNixViewModel in modes 0 and 1,
     * RegenViewModel in the regeneration branch.
     */
    @JvmField
    val model: ScreenViewModel

    /**
     * Orientation flag. In the duty layouts it picks the side-by-side arrangement of location and
     * notes, and in the regeneration flow it drops the spacer under the animation, bounds the
     * warning box width, and is one of three conditions for showing models as a card row.
     */
    @JvmField
    val isLandscape: Boolean

    /**
     * Declared as ScreenActions and cast at use: PrivoNixActions in modes 0 and 1, DpfActions in
     * the regeneration branch.
     */
    @JvmField
    val actions: ScreenActions

    /**
     * Compact flag. In phone portrait it puts the status selector above the timers when false and
     * below them when true, and sets both card heights to 120 or 100. In tablet portrait both
     * values put the timers first and change only status padding and arguments. In the
     * regeneration flow a true value always selects the model list.
     */
    @JvmField
    val isCompact: Boolean

    /**
     * Builds the regeneration variant. mode is fixed at 2, so invoke takes its else branch, where
     * model is cast to RegenViewModel and actions to DpfActions; those are exactly the types
     * accepted here, so the casts succeed for objects built by this constructor.
     */
    constructor(viewModel: RegenViewModel, isLandscape: Boolean, actions: DpfActions, isCompact: Boolean) {
        mode = 2
        model = viewModel
        this.isLandscape = isLandscape
        this.actions = actions
        this.isCompact = isCompact
    }

    /**
     * Builds the duty-status variant. invoke sends mode 0 to tabletContent and mode 1 to
     * phoneContent, and both cast model to PrivoNixViewModel and actions to DutyStatusScreen,
     * which are the types this constructor accepts.
     */
    constructor(
        isLandscape: Boolean,
        viewModel: PrivoNixViewModel,
        isCompact: Boolean,
        actions: DutyStatusScreen,
        mode: Int
    ) {
        this.mode = mode
        this.isLandscape = isLandscape
        model = viewModel
        this.isCompact = isCompact
        this.actions = actions
    }

    /**
     * Draws the duty layout at tablet sizes inside one vertically scrolling column. Landscape
     * stacks the large status selector, the large timers card, and a column holding a
     * location/notes row followed by either the loading views or the action buttons. Portrait
     * draws the timers card and status selector in two compact-specific groups, then a column with
     * stacked location and notes fields and loading views, with the action buttons placed after
     * that column in the outer column.
     */
    private fun tabletContent(paddingScope: ColumnScope, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed (mask 0xe) are all clear, the composer is asked whether
        // paddingScope changed and 4 is or-ed in if it did, 2 if not; otherwise changed is kept as
        // given. Example: changed = 0 and an unchanged scope gives dirty = 2.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingScope)) 4 else 2) else changed
        // Skip recomposition when nothing changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Reached only when dirty and 0x5b equals 18, which needs bits 1 and 4 set and bits 0,
            // 3 and 6 clear. Example: changed = 16 with an unchanged scope gives dirty = 18 and
            // skips if the composer is skipping, while changed = 0 gives dirty = 2, fails the test
            // and recomposes everything below.
            composer.skipToGroupEnd()
        } else {
            // Every modifier chain in this method starts from this root, so child chains never
            // inherit the scroll, padding and insets that are built into screenModifier for the
            // outer column.
            val modifier = ModifierRoot.instance
            // Order of the chain, innermost first: padding from paddingScope, then fill the whole
            // available size, then vertical scroll using a scroll state from rememberScrollState,
            // then the screen insets applied by ScreenModifiers around all of it.
            val screenModifier = ScreenModifiers.withScreenInsets(
                composer,
                AppHelpers.verticalScroll(
                    SizeKt.fillMaxSize(PaddingKt.padding(modifier, paddingScope), 1f),
                    AppHelpers.rememberScrollState(composer)
                )
            )
            val topArrangement = Arrangements.top
            val startAlignment = Alignments.start
            // Outer column policy: children stacked from the top and aligned to the start edge.
            // The same top arrangement and start alignment are reused for the inner inputs columns
            // below.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            // Key hash, composition locals and materialized modifier are captured before
            // startReusableNode and then written into the node, after it is created or reused,
            // through the setters from NodeSetters.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, screenModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Opens the outer layout node. While the composer is inserting, a new node is created
            // from nodeFactory; on later passes the existing node is reused. This node is closed
            // by the final end(true) of the method, after both orientation branches.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            // Measure policy and locals are pushed through Updaters.update, which receives the
            // value and its setter; the modifier is pushed last, after the key hash.
            Updaters.update(columnPolicy, composer, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updaters.update(localMap, composer, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written when the node is new or when the remembered value differs
            // from keyHash, so a node at an unchanged position does not get it written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.update(materialized, composer, setModifier)
            // Valid only because modes 0 and 1 come from the PrivoNixViewModel constructor. The
            // regeneration constructor always sets mode 2 and never reaches this line.
            val viewModel = model as PrivoNixViewModel
            // rectangleShape is the shape handed to every background call for the timers cards;
            // the visible rounding comes from the clip applied before the background.
            val rectangleShape = ColorUtils.rectangleShape
            val landscape = isLandscape
            // location, preference and dataFlows are taken once per pass; each .value read below
            // happens during composition, so the fields show the values current at that moment.
            val location = viewModel.location
            val preference = viewModel.preference
            val dataFlows = viewModel.dataFlows
            // This cast is used only by the ActionButtonsContent lambdas that draw the action
            // buttons.
            val dutyActions = actions as DutyStatusScreen
            // Each orientation branch sits in its own replace group with a distinct key, so
            // switching orientation replaces the subtree instead of matching it against the other
            // branch's nodes.
            if (landscape) {
                composer.startReplaceGroup(1871756234)
                val sidePadding = 10f
                val topPadding = 16f
                // Landscape status selector: padding 10 at start and end and 16 at the top, no
                // bottom padding, full width.
                val statusModifier = SizeKt.fillMaxWidth(
                    PaddingKt.padding(modifier, sidePadding, topPadding, sidePadding, 0f, 8),
                    1f
                )
                // Status selector inputs: last log, yard and personal preference toggles, selected
                // status, and a sleep-disabled flag that is true only when user, vehicle and
                // settings are all non-null and disableSleep is true; a null at any step yields
                // false.
                val log = dataFlows.lastLogLiveData.value as Log?
                val loadYardEnabled = preference.loadYardEnabled()
                val loadPersonalEnabled = preference.loadPersonalEnabled()
                val status = viewModel.selectedStatus.value as String?
                val user = dataFlows.userFlow.value as User?
                val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                // Callback objects are created on every pass from viewModel and a fixed integer
                // tag. Each call site uses its own pair of tags, here 5 and 7, against 8 and 9 in
                // the tablet portrait branches and other numbers in phoneContent.
                val statusCallback = PrivoNixCallback(viewModel, 5)
                DutyStatusSelectors.statusSelectorLarge(
                    196672, 0, 1088, log, status, composer, StatusChangeCallback(viewModel, 7), statusCallback,
                    statusModifier, loadYardEnabled, loadPersonalEnabled, false, false, sleepDisabled, false
                )
                // Timers card is padded 16 at start, top and end with no bottom padding and filled
                // to full width before the shadow is applied.
                val timersPadded = SizeKt.fillMaxWidth(
                    PaddingKt.padding(modifier, topPadding, topPadding, topPadding, 0f, 8),
                    1f
                )
                val fieldRadius = 18f
                // The shadow is built with 18, the same radius used for the clip and the input
                // fields in this branch.
                val timersShadowed = UiUtils.shadowed(fieldRadius, 384, 125, 0L, composer, timersPadded)
                val borderWidth = 0.5f
                // Card chain from the inside out: 0.5 padding on start, top and end and 1.5 at the
                // bottom, clip to an 18-radius rounded shape, theme card background, horizontal
                // scroll. The live timers are used only while PowerOnState.active and
                // NetworkConnection.isOffline are both false; if either is true the offlineTimers
                // value is shown. Both values go through a nullable DailyTimersResponse cast, so a
                // null value is passed on as null.
                MergedComposables.dailyTimersLarge(
                    AppHelpers.horizontalScroll(
                        BackgroundKt.background(
                            InputFields.clip(
                                PaddingKt.padding(timersShadowed, borderWidth, borderWidth, borderWidth, 1.5f),
                                RoundedShapes.rounded(fieldRadius)
                            ),
                            (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                            rectangleShape
                        ),
                        AppHelpers.rememberScrollState(composer)
                    ),
                    // Live timers while online, the offline copy otherwise
                    (if (!(PowerOnState.active.value as Boolean) &&
                        !(NetworkConnection.isOffline.value as Boolean)
                    ) dataFlows.dailyTimersLiveData.value else dataFlows.offlineTimers.value) as DailyTimersResponse?,
                    composer,
                    64
                )
                // Inputs column with 12 of bottom padding; it holds the location/notes row and,
                // below it, the loading views or the action buttons.
                val bottomPadding = 12f
                val inputsModifier = PaddingKt.padding(modifier, 0f, 0f, 0f, bottomPadding, 7)
                val inputsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val inputsKeyHash = composer.compoundKeyHash.hashCode()
                val inputsLocals = composer.currentCompositionLocalMap()
                val inputsMaterialized = ComposedModifiers.materialize(composer, inputsModifier)
                // Opens the inputs column as a second node inside the outer column; it is closed
                // by the end(true) that follows both AnimatedVisibility calls of this branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.update(inputsPolicy, composer, setMeasurePolicy)
                Updaters.update(inputsLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != inputsKeyHash) {
                    CompositeKeys.updateKeyHash(inputsKeyHash, composer, inputsKeyHash, setKeyHash)
                }
                Updaters.update(inputsMaterialized, composer, setModifier)
                val centerVertically = Alignments.centerVertically
                // Row that lays children out from the start edge and centres them vertically, so
                // location and notes sit on one line. It is closed by the end(true) after the
                // notes field.
                val rowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.update(rowPolicy, composer, setMeasurePolicy)
                Updaters.update(rowLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    CompositeKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updaters.update(rowMaterialized, composer, setModifier)
                val locationValue = location.value as String?
                val locationLabel = Strings.stringResource(2131886749, composer)
                // Landscape tablet sizes: height 78, minimum height 36, spacing 2.5, 18 scaled sp
                // text and 21 scaled sp labels. The notes field copies each of these values so
                // both fields match.
                val locationHeight = 78f
                val notesHeight = locationHeight
                val locationTextSize = UiUtils.scaledSp(18f, composer)
                val locationMinHeight = 36f
                val notesMinHeight = locationMinHeight
                val locationSpacing = 2.5f
                val notesSpacing = locationSpacing
                val locationLabelSize = UiUtils.scaledSp(21f, composer)
                // Both fields pass REGEX_ALPHANUMBERIC in the regex position of inputField and 60
                // in the position that portrait names maxLength.
                val locationRegex = REGEX_ALPHANUMBERIC
                // Location takes half of the row width; the notes field uses fillMaxWidth(1f),
                // which inside the row fills the width left after the location field is measured.
                val halfWidth = SizeKt.fillMaxWidth(modifier, 0.5f)
                val fieldTop = 4f
                val fieldGap = 6f
                // Location padding is 12 at the start, 4 at the top and 6 at the end, while notes
                // uses 6 at the start and 12 at the end, so the gap between the two fields is 12.
                val locationModifier = PaddingKt.padding(halfWidth, bottomPadding, fieldTop, fieldGap, 0f, 8)
                // Location field gets PrivoNixCallback tag 6 and the landscape tablet location
                // icon in the position where the notes field passes its remembered trailing
                // content.
                InputFields.inputField(
                    locationValue, locationLabel, "Location", PrivoNixCallback(viewModel, 6), locationModifier,
                    null, null, null, null, 60, null, locationRegex, PrivoNixComposables.locationIconTabletLandscape,
                    null, fieldRadius, null, null, null, false, locationHeight, locationMinHeight, locationTextSize,
                    locationSpacing, locationLabelSize, null, null, false, false, false, null, false, null, null,
                    composer, 805306752, 805331392, 390, 0, 2131207648, 3
                )
                // Notes field mirrors the location field but takes another string resource for its
                // label, PrivoNixCallback tag 7, and a remembered composable built from
                // NotesTrailingContent tag 0.
                val notesValue = viewModel.notes.value as String?
                val notesLabel = Strings.stringResource(2131886598, composer)
                val notesTextSize = UiUtils.scaledSp(18f, composer)
                val notesLabelSize = UiUtils.scaledSp(21f, composer)
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesModifier = PaddingKt.padding(
                    SizeKt.fillMaxWidth(modifier, 1f),
                    fieldGap, fieldTop, bottomPadding, 0f, 8
                )
                InputFields.inputField(
                    notesValue, notesLabel, "Enter notes", PrivoNixCallback(viewModel, 7), notesModifier,
                    null, null, null, null, 60, null, notesRegex,
                    ComposableLambdas.rememberLambda(1458977217, NotesTrailingContent(viewModel, 0), composer),
                    null, fieldRadius, null, null, null, false, notesHeight, notesMinHeight, notesTextSize,
                    notesSpacing, notesLabelSize, null, null, false, false, false, null, false, null, null,
                    composer, 805306752, 805331392, 390, 0, 2131207648, 3
                )
                // Closes the location/notes row; the following visibility calls are placed in the
                // inputs column below the row.
                composer.end(true)
                // The two visibility conditions are complementary: loading content while
                // useLastDocuments is true and the action buttons while it is false, so once
                // animations settle only one of them is visible.
                AnimatedVisibilityKt.AnimatedVisibility(
                    viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(493214881, LoadingContent(viewModel, 0), composer),
                    composer, 1572870, 30
                )
                AnimatedVisibilityKt.AnimatedVisibility(
                    !viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(1809333450, ActionButtonsContent(dutyActions, 0), composer),
                    composer, 1572870, 30
                )
                // Closes the inputs column, then the landscape replace group.
                composer.end(true)
                composer.end(false)
            } else {
                // Portrait opens two consecutive replace groups, one per compact value. Both
                // groups are always started and ended, and only the one whose condition matches
                // emits content, which keeps the group layout the same whichever value isCompact
                // holds.
                composer.startReplaceGroup(1881458490)
                composer.startReplaceGroup(-1324789822)
                val compact = isCompact
                if (compact) {
                    // Compact tablet portrait: timers card 150 tall with 16 padding on all sides,
                    // a 15 shadow and a 15-radius clip, followed by the status selector at the
                    // same 150 height.
                    val outerPadding = 16f
                    val paddedModifier = PaddingKt.padding(modifier, outerPadding)
                    val cardHeight = 150f
                    val timersSized = SizeKt.fillMaxWidth(SizeKt.height(paddedModifier, cardHeight), 1f)
                    val elevation = 15f
                    val cornerRadius = elevation
                    val timersShadowed = UiUtils.shadowed(elevation, 390, 125, 0L, composer, timersSized)
                    val borderWidth = 0.5f
                    MergedComposables.dailyTimersLarge(
                        AppHelpers.horizontalScroll(
                            BackgroundKt.background(
                                InputFields.clip(
                                    PaddingKt.padding(timersShadowed, borderWidth, borderWidth, borderWidth, 1.5f),
                                    RoundedShapes.rounded(cornerRadius)
                                ),
                                (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                                rectangleShape
                            ),
                            AppHelpers.rememberScrollState(composer)
                        ),
                        (if (!(PowerOnState.active.value as Boolean) &&
                            !(NetworkConnection.isOffline.value as Boolean)
                        ) dataFlows.dailyTimersLiveData.value else dataFlows.offlineTimers.value) as DailyTimersResponse?,
                        composer,
                        64
                    )
                    // Status selector padding here is 13 at the start, 16 at the end and 16 at the
                    // bottom, with no top padding; it receives compact = true.
                    val statusModifier = SizeKt.fillMaxWidth(
                        SizeKt.height(
                            PaddingKt.padding(modifier, 13f, 0f, outerPadding, outerPadding, 2),
                            cardHeight
                        ),
                        1f
                    )
                    val log = dataFlows.lastLogLiveData.value as Log?
                    val loadYardEnabled = preference.loadYardEnabled()
                    val loadPersonalEnabled = preference.loadPersonalEnabled()
                    val status = viewModel.selectedStatus.value as String?
                    val user = dataFlows.userFlow.value as User?
                    val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                    // Tags 8 and 8 are used for the status callbacks in this branch.
                    val statusCallback = PrivoNixCallback(viewModel, 8)
                    DutyStatusSelectors.statusSelectorLarge(
                        196672, 0, 1024, log, status, composer, StatusChangeCallback(viewModel, 8), statusCallback,
                        statusModifier, loadYardEnabled, loadPersonalEnabled, false, compact, sleepDisabled, false
                    )
                }
                composer.end(false)
                composer.startReplaceGroup(-1324716572)
                // Non-compact tablet portrait draws the same timers card and differs only in the
                // status selector: 10 start and end padding, 16 top padding, another first integer
                // argument, compact = false and tags 9.
                if (!compact) {
                    val outerPadding = 16f
                    val paddedModifier = PaddingKt.padding(modifier, outerPadding)
                    val cardHeight = 150f
                    val timersSized = SizeKt.fillMaxWidth(SizeKt.height(paddedModifier, cardHeight), 1f)
                    val elevation = 15f
                    val cornerRadius = elevation
                    val timersShadowed = UiUtils.shadowed(elevation, 390, 125, 0L, composer, timersSized)
                    val borderWidth = 0.5f
                    MergedComposables.dailyTimersLarge(
                        AppHelpers.horizontalScroll(
                            BackgroundKt.background(
                                InputFields.clip(
                                    PaddingKt.padding(timersShadowed, borderWidth, borderWidth, borderWidth, 1.5f),
                                    RoundedShapes.rounded(cornerRadius)
                                ),
                                (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                                rectangleShape
                            ),
                            AppHelpers.rememberScrollState(composer)
                        ),
                        (if (!(PowerOnState.active.value as Boolean) &&
                            !(NetworkConnection.isOffline.value as Boolean)
                        ) dataFlows.dailyTimersLiveData.value else dataFlows.offlineTimers.value) as DailyTimersResponse?,
                        composer,
                        64
                    )
                    val sidePadding = 10f
                    val statusModifier = SizeKt.fillMaxWidth(
                        SizeKt.height(
                            PaddingKt.padding(modifier, sidePadding, outerPadding, sidePadding, 0f, 8),
                            cardHeight
                        ),
                        1f
                    )
                    val log = dataFlows.lastLogLiveData.value as Log?
                    val loadYardEnabled = preference.loadYardEnabled()
                    val loadPersonalEnabled = preference.loadPersonalEnabled()
                    val status = viewModel.selectedStatus.value as String?
                    val user = dataFlows.userFlow.value as User?
                    val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                    val statusCallback = PrivoNixCallback(viewModel, 9)
                    DutyStatusSelectors.statusSelectorLarge(
                        196678, 0, 1024, log, status, composer, StatusChangeCallback(viewModel, 9), statusCallback,
                        statusModifier, loadYardEnabled, loadPersonalEnabled, false, compact, sleepDisabled, false
                    )
                }
                composer.end(false)
                // Inputs column with 6 end and 12 bottom padding; in portrait location and notes
                // each take the full width and stack instead of sharing a row.
                val endPadding = 6f
                val bottomPadding = 12f
                val inputsModifier = PaddingKt.padding(modifier, 0f, 0f, endPadding, bottomPadding, 3)
                val inputsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val inputsKeyHash = composer.compoundKeyHash.hashCode()
                val inputsLocals = composer.currentCompositionLocalMap()
                val inputsMaterialized = ComposedModifiers.materialize(composer, inputsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.update(inputsPolicy, composer, setMeasurePolicy)
                Updaters.update(inputsLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != inputsKeyHash) {
                    CompositeKeys.updateKeyHash(inputsKeyHash, composer, inputsKeyHash, setKeyHash)
                }
                Updaters.update(inputsMaterialized, composer, setModifier)
                // Portrait tablet fields are smaller than landscape: height 65, minimum 30,
                // spacing 2.2, radius 15, 15 scaled sp text and 18 scaled sp labels, shared by
                // location and notes.
                val locationValue = location.value as String?
                val locationLabel = Strings.stringResource(2131886749, composer)
                val locationRegex = REGEX_ALPHANUMBERIC
                val locationTextSize = UiUtils.scaledSp(15f, composer)
                val locationLabelSize = UiUtils.scaledSp(18f, composer)
                val fieldTop = 4f
                val locationModifier = PaddingKt.padding(
                    SizeKt.fillMaxWidth(modifier, 1f),
                    bottomPadding, fieldTop, endPadding, 0f, 8
                )
                // Location uses tag 10 and notes uses tag 11 in this branch.
                val locationCallback = PrivoNixCallback(viewModel, 10)
                val maxLength: Int? = 60
                val fieldRadius = 15f
                val locationIcon = PrivoNixComposables.locationIconTablet
                val fieldMinHeight = 30f
                val fieldSpacing = 2.2f
                val fieldHeight = 65f
                InputFields.inputField(
                    locationValue, locationLabel, "Location", locationCallback, locationModifier,
                    null, null, null, null, maxLength, null, locationRegex, locationIcon,
                    null, fieldRadius, null, null, null, false, fieldHeight, fieldMinHeight, locationTextSize,
                    fieldSpacing, locationLabelSize, null, null, false, false, false, null, false, null, null,
                    composer, 805306752, 805331392, 390, 0, 2131207648, 3
                )
                // The notes label here comes from another string resource than in landscape; the
                // placeholder text stays the same.
                val notesValue = viewModel.notes.value as String?
                val notesLabel = Strings.stringResource(2131886601, composer)
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesTextSize = UiUtils.scaledSp(15f, composer)
                val notesLabelSize = UiUtils.scaledSp(18f, composer)
                val notesModifier = PaddingKt.padding(
                    SizeKt.fillMaxWidth(modifier, 1f),
                    bottomPadding, fieldTop, endPadding, 0f, 8
                )
                InputFields.inputField(
                    notesValue, notesLabel, "Enter notes", PrivoNixCallback(viewModel, 11), notesModifier,
                    null, null, null, null, 60, null, notesRegex,
                    ComposableLambdas.rememberLambda(1901420476, NotesTrailingContent(viewModel, 1), composer),
                    null, fieldRadius, null, null, null, false, fieldHeight, fieldMinHeight, notesTextSize,
                    fieldSpacing, notesLabelSize, null, null, false, false, false, null, false, null, null,
                    composer, 805306752, 805331392, 390, 0, 2131207648, 3
                )
                // Both AnimatedVisibility calls in this column use the same condition,
                // useLastDocuments, and differ in the LoadingContent tag (1 and 2), so they show
                // and hide together.
                AnimatedVisibilityKt.AnimatedVisibility(
                    viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(-2002397000, LoadingContent(viewModel, 1), composer),
                    composer, 1572870, 30
                )
                AnimatedVisibilityKt.AnimatedVisibility(
                    viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(1230253857, LoadingContent(viewModel, 2), composer),
                    composer, 1572870, 30
                )
                // Closes the inputs column, so the action buttons below are placed in the outer
                // column and not inside the inputs column as in landscape.
                composer.end(true)
                // Shown only when useLastDocuments is false, which is the opposite of the loading
                // views above.
                AnimatedVisibilityKt.AnimatedVisibility(
                    !viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1464904722, ActionButtonsContent(dutyActions, 1), composer),
                    composer, 1572870, 30
                )
                // Closes the portrait replace group; the end(true) after it closes the outer
                // column opened before the orientation split.
                composer.end(false)
            }
            composer.end(true)
        }
    }

    /**
     * Draws the duty layout at phone sizes with the same scrolling outer column as tabletContent
     * but the smaller statusSelector and dailyTimers composables and zeros in the inputField size
     * arguments. Landscape checks UserPref.zoomEnabled: zoomed stacks the status selector over the
     * timers, otherwise both share one row, and location and notes then share a row. Portrait
     * orders status and timers by isCompact and stacks full-width location and notes.
     */
    private fun phoneContent(paddingScope: ColumnScope, composer: Composer, changed: Int) {
        // Same dirty computation and skip rule as tabletContent: the body is skipped only when
        // dirty and 0x5b equals 18 and the composer is skipping.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierRoot.instance
            val screenModifier = ScreenModifiers.withScreenInsets(
                composer,
                AppHelpers.verticalScroll(
                    SizeKt.fillMaxSize(PaddingKt.padding(modifier, paddingScope), 1f),
                    AppHelpers.rememberScrollState(composer)
                )
            )
            val topArrangement = Arrangements.top
            val startAlignment = Alignments.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, screenModifier)
            val nodeFactory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.update(columnPolicy, composer, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updaters.update(localMap, composer, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.update(materialized, composer, setModifier)
            // Same casts as tabletContent, relying on the duty constructor having supplied a
            // PrivoNixViewModel and a DutyStatusScreen.
            val viewModel = model as PrivoNixViewModel
            val rectangleShape = ColorUtils.rectangleShape
            val landscape = isLandscape
            val location = viewModel.location
            val preference = viewModel.preference
            val dataFlows = viewModel.dataFlows
            val dutyActions = actions as DutyStatusScreen
            if (landscape) {
                composer.startReplaceGroup(1894847824)
                // zoomEnabled is read during composition; when true the status selector and timers
                // card stack vertically at full width, each 120 tall.
                if (UserPref.zoomEnabled.value as Boolean) {
                    composer.startReplaceGroup(1894631010)
                    val sidePadding = 6f
                    val spacing = 12f
                    // Zoomed status selector: padding 6 at start and end and 12 at the top, full
                    // width, 120 tall.
                    val statusPadded = PaddingKt.padding(modifier, sidePadding, spacing, sidePadding, 0f, 8)
                    val cardHeight = 120f
                    val statusModifier = SizeKt.fillMaxWidth(SizeKt.height(statusPadded, cardHeight), 1f)
                    val log = dataFlows.lastLogLiveData.value as Log?
                    val loadYardEnabled = preference.loadYardEnabled()
                    val loadPersonalEnabled = preference.loadPersonalEnabled()
                    val status = viewModel.selectedStatus.value as String?
                    val user = dataFlows.userFlow.value as User?
                    val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                    val statusCallback = PrivoNixCallback(viewModel, 16)
                    DutyStatusSelectors.statusSelector(
                        24640, 0, 1056, log, status, composer, StatusChangeCallback(viewModel, 16), statusCallback,
                        statusModifier, loadYardEnabled, loadPersonalEnabled, false, false, sleepDisabled, false
                    )
                    // Zoomed timers card: padding 12 horizontally and vertically, full width and
                    // 120 tall, clipped below with a 12-radius shape.
                    val timersShadowed = UiUtils.shadowed(
                        0f, 0, 127, 0L, composer,
                        SizeKt.fillMaxWidth(
                            SizeKt.height(PaddingKt.padding(modifier, spacing, spacing), cardHeight),
                            1f
                        )
                    )
                    val borderWidth = 0.5f
                    MergedComposables.dailyTimers(
                        AppHelpers.horizontalScroll(
                            BackgroundKt.background(
                                InputFields.clip(
                                    PaddingKt.padding(timersShadowed, borderWidth, borderWidth, borderWidth, 1.5f),
                                    RoundedShapes.rounded(spacing)
                                ),
                                (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                                rectangleShape
                            ),
                            AppHelpers.rememberScrollState(composer)
                        ),
                        (if (!(PowerOnState.active.value as Boolean) &&
                            !(NetworkConnection.isOffline.value as Boolean)
                        ) dataFlows.dailyTimersLiveData.value else dataFlows.offlineTimers.value) as DailyTimersResponse?,
                        composer,
                        64
                    )
                    composer.end(false)
                } else {
                    // Non-zoomed landscape: a row aligned to the top holds both cards, and each
                    // card goes through the same DropdownMenuScope.weight call so they share the
                    // row between them.
                    composer.startReplaceGroup(1896823702)
                    val topRowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val topRowKeyHash = composer.compoundKeyHash.hashCode()
                    val topRowLocals = composer.currentCompositionLocalMap()
                    val topRowMaterialized = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(topRowPolicy, composer, setMeasurePolicy)
                    Updaters.update(topRowLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != topRowKeyHash) {
                        CompositeKeys.updateKeyHash(topRowKeyHash, composer, topRowKeyHash, setKeyHash)
                    }
                    Updaters.update(topRowMaterialized, composer, setModifier)
                    val spacing = 12f
                    // Status side of the row: 8 at the start and 12 at the top, no end or bottom
                    // padding, 120 tall; it uses PrivoNixCallback tag 20 with StatusChangeCallback
                    // tag 17.
                    val statusPadded = PaddingKt.padding(modifier, 8f, spacing, 0f, 0f, 12)
                    val cardHeight = 120f
                    val statusModifier = DropdownMenuScope.weight(SizeKt.height(statusPadded, cardHeight))
                    val log = dataFlows.lastLogLiveData.value as Log?
                    val loadYardEnabled = preference.loadYardEnabled()
                    val loadPersonalEnabled = preference.loadPersonalEnabled()
                    val status = viewModel.selectedStatus.value as String?
                    val user = dataFlows.userFlow.value as User?
                    val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                    val statusCallback = PrivoNixCallback(viewModel, 20)
                    DutyStatusSelectors.statusSelector(
                        24640, 0, 1056, log, status, composer, StatusChangeCallback(viewModel, 17), statusCallback,
                        statusModifier, loadYardEnabled, loadPersonalEnabled, false, false, sleepDisabled, false
                    )
                    val sidePadding = 6f
                    // Timers side: 6 horizontal and 12 vertical padding plus another 6 at the end,
                    // giving 12 at the end and 6 at the start, 120 tall.
                    val timersShadowed = UiUtils.shadowed(
                        0f, 0, 127, 0L, composer,
                        DropdownMenuScope.weight(
                            SizeKt.height(
                                PaddingKt.padding(
                                    PaddingKt.padding(modifier, sidePadding, spacing),
                                    0f, 0f, sidePadding, 0f, 11
                                ),
                                cardHeight
                            )
                        )
                    )
                    val borderWidth = 0.5f
                    MergedComposables.dailyTimers(
                        AppHelpers.horizontalScroll(
                            BackgroundKt.background(
                                InputFields.clip(
                                    PaddingKt.padding(timersShadowed, borderWidth, borderWidth, borderWidth, 1.5f),
                                    RoundedShapes.rounded(spacing)
                                ),
                                (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                                rectangleShape
                            ),
                            AppHelpers.rememberScrollState(composer)
                        ),
                        (if (!(PowerOnState.active.value as Boolean) &&
                            !(NetworkConnection.isOffline.value as Boolean)
                        ) dataFlows.dailyTimersLiveData.value else dataFlows.offlineTimers.value) as DailyTimersResponse?,
                        composer,
                        64
                    )
                    // Closes the row and then the non-zoomed replace group; the zoomed branch ends
                    // only its replace group because it opens no node of its own.
                    composer.end(true)
                    composer.end(false)
                }
                // Both landscape variants continue with the same inputs column and location/notes
                // row structure as the tablet landscape layout.
                val bottomPadding = 12f
                val inputsModifier = PaddingKt.padding(modifier, 0f, 0f, 0f, bottomPadding, 7)
                val inputsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val inputsKeyHash = composer.compoundKeyHash.hashCode()
                val inputsLocals = composer.currentCompositionLocalMap()
                val inputsMaterialized = ComposedModifiers.materialize(composer, inputsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.update(inputsPolicy, composer, setMeasurePolicy)
                Updaters.update(inputsLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != inputsKeyHash) {
                    CompositeKeys.updateKeyHash(inputsKeyHash, composer, inputsKeyHash, setKeyHash)
                }
                Updaters.update(inputsMaterialized, composer, setModifier)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.update(rowPolicy, composer, setMeasurePolicy)
                Updaters.update(rowLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    CompositeKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updaters.update(rowMaterialized, composer, setModifier)
                val locationValue = location.value as String?
                val locationLabel = Strings.stringResource(2131886749, composer)
                val locationRegex = REGEX_ALPHANUMBERIC
                val halfWidth = SizeKt.fillMaxWidth(modifier, 0.5f)
                val fieldTop = 4f
                val fieldGap = 6f
                val locationModifier = PaddingKt.padding(halfWidth, bottomPadding, fieldTop, fieldGap, 0f, 8)
                // Phone location field: half width, tag 21, the landscape location icon, and zeros
                // in the size arguments where the tablet calls pass explicit heights and text
                // sizes; the trailing integer arguments differ from the tablet calls to match.
                InputFields.inputField(
                    locationValue, locationLabel, "Location", PrivoNixCallback(viewModel, 21), locationModifier,
                    null, null, null, null, 60, null, locationRegex, PrivoNixComposables.locationIconLandscape,
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null,
                    null, false, false, false, null, false, null, null, composer, 805306752, 448, 0, 0, 2147476960, 3
                )
                val notesValue = viewModel.notes.value as String?
                val notesLabel = Strings.stringResource(2131886598, composer)
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesModifier = PaddingKt.padding(
                    SizeKt.fillMaxWidth(modifier, 1f),
                    fieldGap, fieldTop, bottomPadding, 0f, 8
                )
                // Notes field uses tag 22 and a trailing composable from NotesTrailingContent tag
                // 3, with the same zero sizes as the location field.
                InputFields.inputField(
                    notesValue, notesLabel, "Enter notes", PrivoNixCallback(viewModel, 22), notesModifier,
                    null, null, null, null, 60, null, notesRegex,
                    ComposableLambdas.rememberLambda(2059286986, NotesTrailingContent(viewModel, 3), composer),
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, false, false, null,
                    false, null, null, composer, 805306752, 448, 0, 0, 2147476960, 3
                )
                // Closes the location/notes row; the loading and action views below belong to the
                // inputs column.
                composer.end(true)
                // Complementary pair: loading content while useLastDocuments is true and action
                // buttons while it is false.
                AnimatedVisibilityKt.AnimatedVisibility(
                    viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(-998697814, LoadingContent(viewModel, 3), composer),
                    composer, 1572870, 30
                )
                AnimatedVisibilityKt.AnimatedVisibility(
                    !viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(-2061014253, ActionButtonsContent(dutyActions, 3), composer),
                    composer, 1572870, 30
                )
                // Closes the inputs column and then the landscape replace group.
                composer.end(true)
                composer.end(false)
            } else {
                // Portrait phone order: status selector first when not compact, the timers card
                // always in the middle, status selector last when compact. Each conditional is
                // wrapped in its own replace group that is started and ended whether or not it
                // draws.
                composer.startReplaceGroup(1905758894)
                composer.startReplaceGroup(-1324004621)
                val compact = isCompact
                if (!compact) {
                    val sidePadding = 8f
                    // Inside this branch compact is false, so the height expression yields 120;
                    // the selector is padded 8 at start and end and 12 at the top.
                    val statusModifier = SizeKt.fillMaxWidth(
                        SizeKt.height(
                            PaddingKt.padding(modifier, sidePadding, 12f, sidePadding, 0f, 8),
                            if (compact) 100f else 120f
                        ),
                        1f
                    )
                    val log = dataFlows.lastLogLiveData.value as Log?
                    val loadYardEnabled = preference.loadYardEnabled()
                    val loadPersonalEnabled = preference.loadPersonalEnabled()
                    val status = viewModel.selectedStatus.value as String?
                    val user = dataFlows.userFlow.value as User?
                    val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                    val statusCallback = PrivoNixCallback(viewModel, 23)
                    DutyStatusSelectors.statusSelector(
                        24640, 0, 1024, log, status, composer, StatusChangeCallback(viewModel, 18), statusCallback,
                        statusModifier, loadYardEnabled, loadPersonalEnabled, false, compact, sleepDisabled, false
                    )
                }
                composer.end(false)
                // Timers card height follows compact: 100 when compact, 120 otherwise, with 12
                // padding on all sides and a 12-radius clip.
                val spacing = 12f
                val timersShadowed = UiUtils.shadowed(
                    0f, 0, 127, 0L, composer,
                    SizeKt.fillMaxWidth(
                        SizeKt.height(PaddingKt.padding(modifier, spacing), if (compact) 100f else 120f),
                        1f
                    )
                )
                val borderWidth = 0.5f
                MergedComposables.dailyTimers(
                    AppHelpers.horizontalScroll(
                        BackgroundKt.background(
                            InputFields.clip(
                                PaddingKt.padding(timersShadowed, borderWidth, borderWidth, borderWidth, 1.5f),
                                RoundedShapes.rounded(spacing)
                            ),
                            (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                            rectangleShape
                        ),
                        AppHelpers.rememberScrollState(composer)
                    ),
                    (if (!(PowerOnState.active.value as Boolean) &&
                        !(NetworkConnection.isOffline.value as Boolean)
                    ) dataFlows.dailyTimersLiveData.value else dataFlows.offlineTimers.value) as DailyTimersResponse?,
                    composer,
                    64
                )
                composer.startReplaceGroup(-1323933145)
                // Compact phone: status selector after the timers, padded 14 at start and end with
                // no top padding; compact is true here, so its height is 100.
                if (compact) {
                    val sidePadding = 14f
                    val statusModifier = SizeKt.fillMaxWidth(
                        SizeKt.height(
                            PaddingKt.padding(modifier, sidePadding, 0f, sidePadding, 0f, 10),
                            if (compact) 100f else 120f
                        ),
                        1f
                    )
                    val log = dataFlows.lastLogLiveData.value as Log?
                    val loadYardEnabled = preference.loadYardEnabled()
                    val loadPersonalEnabled = preference.loadPersonalEnabled()
                    val status = viewModel.selectedStatus.value as String?
                    val user = dataFlows.userFlow.value as User?
                    val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
                    val statusCallback = PrivoNixCallback(viewModel, 17)
                    DutyStatusSelectors.statusSelector(
                        24640, 0, 1024, log, status, composer, StatusChangeCallback(viewModel, 15), statusCallback,
                        statusModifier, loadYardEnabled, loadPersonalEnabled, false, compact, sleepDisabled, false
                    )
                }
                composer.end(false)
                // Inputs column padded 6 at the end and 12 at the bottom; both fields are full
                // width and stacked.
                val endPadding = 6f
                val inputsModifier = PaddingKt.padding(modifier, 0f, 0f, endPadding, spacing, 3)
                val inputsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val inputsKeyHash = composer.compoundKeyHash.hashCode()
                val inputsLocals = composer.currentCompositionLocalMap()
                val inputsMaterialized = ComposedModifiers.materialize(composer, inputsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.update(inputsPolicy, composer, setMeasurePolicy)
                Updaters.update(inputsLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != inputsKeyHash) {
                    CompositeKeys.updateKeyHash(inputsKeyHash, composer, inputsKeyHash, setKeyHash)
                }
                Updaters.update(inputsMaterialized, composer, setModifier)
                val locationValue = location.value as String?
                val locationLabel = Strings.stringResource(2131886749, composer)
                val locationRegex = REGEX_ALPHANUMBERIC
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1f)
                val fieldTop = 4f
                // Location padding is 12 at the start, 4 at the top and 6 at the end; it uses tag
                // 18 and the plain location icon, while notes below uses tag 19.
                val locationModifier = PaddingKt.padding(fullWidth, spacing, fieldTop, endPadding, 0f, 8)
                InputFields.inputField(
                    locationValue, locationLabel, "Location", PrivoNixCallback(viewModel, 18), locationModifier,
                    null, null, null, null, 60, null, locationRegex, PrivoNixComposables.locationIcon,
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null,
                    null, false, false, false, null, false, null, null, composer, 805306752, 448, 0, 0, 2147476960, 3
                )
                val notesValue = viewModel.notes.value as String?
                val notesLabel = Strings.stringResource(2131886601, composer)
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesModifier = PaddingKt.padding(
                    SizeKt.fillMaxWidth(modifier, 1f),
                    spacing, fieldTop, endPadding, 0f, 8
                )
                InputFields.inputField(
                    notesValue, notesLabel, "Enter notes", PrivoNixCallback(viewModel, 19), notesModifier,
                    null, null, null, null, 60, null, notesRegex,
                    ComposableLambdas.rememberLambda(-787176827, NotesTrailingContent(viewModel, 4), composer),
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, false, false, null,
                    false, null, null, composer, 805306752, 448, 0, 0, 2147476960, 3
                )
                // These two calls share the condition useLastDocuments and differ only in the
                // LoadingContent tag (4 and 5).
                AnimatedVisibilityKt.AnimatedVisibility(
                    viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(317139585, LoadingContent(viewModel, 4), composer),
                    composer, 1572870, 30
                )
                AnimatedVisibilityKt.AnimatedVisibility(
                    viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(-2066086102, LoadingContent(viewModel, 5), composer),
                    composer, 1572870, 30
                )
                // Closes the inputs column; the action buttons that follow are placed in the outer
                // column, as in tablet portrait.
                composer.end(true)
                AnimatedVisibilityKt.AnimatedVisibility(
                    !viewModel.useLastDocuments, null, null, null, null,
                    ComposableLambdas.rememberLambda(643955511, ActionButtonsContent(dutyActions, 2), composer),
                    composer, 1572870, 30
                )
                // Closes the portrait replace group.
                composer.end(false)
            }
            // Closes the outer column opened before the orientation split.
            composer.end(true)
        }
    }

    /**
     * Entry point called with the parent column scope, the composer and the change flags. Modes 0
     * and 1 delegate to the duty layouts; any other value renders the regeneration flow here,
     * casting model to RegenViewModel and actions to DpfActions. That flow shows an animation and
     * a warning while EldEvents.dpfRegenActive is true, and otherwise a step screen chosen from
     * viewModel.step.
     */
    override fun invoke(paddingScope: ColumnScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> tabletContent(paddingScope, composer, changed)
            1 -> phoneContent(paddingScope, composer, changed)
            else -> {
                // Same dirty computation and skip test as the duty layouts, applied to
                // paddingScope.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierRoot.instance
                    // The background choice sits in its own replace group because it depends on
                    // dpfRegenActive: while regeneration runs the whole body gets the theme card
                    // background over a rectangle, otherwise the plain modifier is used.
                    composer.startReplaceGroup(-2082140838)
                    val events = EldEvents
                    val backgroundModifier = if (events.dpfRegenActive.value as Boolean) {
                        BackgroundKt.background(
                            modifier,
                            (composer.consume(ThemeLocals.localColors) as AppColors).cardBackground,
                            ColorUtils.rectangleShape
                        )
                    } else {
                        modifier
                    }
                    composer.end(false)
                    // paddingScope padding is applied first, then 16 horizontal padding. This
                    // outer column does not scroll; only the running column below and the model
                    // list supply scrolling.
                    val paddedModifier = PaddingKt.padding(backgroundModifier, paddingScope)
                    val horizontalPadding = 16f
                    val screenModifier = PaddingKt.padding(paddedModifier, horizontalPadding, 0f, 2)
                    val topArrangement = Arrangements.top
                    val startAlignment = Alignments.start
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, screenModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.update(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    Updaters.update(localMap, composer, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.update(materialized, composer, setModifier)
                    // The running state takes priority over the step: while dpfRegenActive is true
                    // the step value is not read and DpfActions is not cast.
                    val regenActive = events.dpfRegenActive.value as Boolean
                    val landscape = isLandscape
                    if (regenActive) {
                        composer.startReplaceGroup(350505461)
                        // compositionResult is a state object obtained at this call position; its
                        // value is read further down, when the animation is drawn.
                        val compositionResult = MergedComposables.rememberLottieComposition(RawResSpec(2131820549), composer)
                        val fullSize = SizeKt.fillMaxSize(modifier, 1f)
                        val bottomSpacing = 12f
                        val cornerRadius = bottomSpacing
                        // Running column fills the available size, keeps 12 at the bottom and
                        // scrolls vertically; its children are centred vertically and horizontally
                        // by the policy below.
                        val contentModifier = AppHelpers.verticalScroll(
                            PaddingKt.padding(fullSize, 0f, 0f, 0f, bottomSpacing, 7),
                            AppHelpers.rememberScrollState(composer)
                        )
                        val centerArrangement = Arrangements.center
                        val centerHorizontally = Alignments.centerHorizontally
                        val centeredPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                        val centeredKeyHash = composer.compoundKeyHash.hashCode()
                        val centeredLocals = composer.currentCompositionLocalMap()
                        val centeredMaterialized = ComposedModifiers.materialize(composer, contentModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.update(centeredPolicy, composer, setMeasurePolicy)
                        Updaters.update(centeredLocals, composer, setLocals)
                        if (composer.inserting || composer.rememberedValue() != centeredKeyHash) {
                            CompositeKeys.updateKeyHash(centeredKeyHash, composer, centeredKeyHash, setKeyHash)
                        }
                        Updaters.update(centeredMaterialized, composer, setModifier)
                        val composition = compositionResult.value
                        // The animation is drawn in a square whose side is 200 passed through
                        // UiUtils.scaledDp.
                        val animationModifier = SizeKt.size(modifier, UiUtils.scaledDp(200, composer))
                        LottieViews.lottieAnimation(
                            composition, animationModifier, true, true, 0f, Int.MAX_VALUE, false, false, false, null,
                            false, null, null, false, composer, 1576328
                        )
                        composer.startReplaceGroup(1860172932)
                        // Portrait only: a 40-high spacer separates the animation from the title;
                        // landscape places the title directly below the animation.
                        if (!landscape) {
                            Spacers.spacer(composer, SizeKt.height(modifier, 40f))
                        }
                        composer.end(false)
                        // Title text: 48 scaled sp with a 70 scaled sp line height, bold, in the
                        // theme accent colour.
                        val titleSize = UiUtils.scaledSp(48f, composer)
                        val titleLineHeight = UiUtils.scaledSp(70f, composer)
                        val bold = FontWeights.bold
                        val colorsLocal = ThemeLocals.localColors
                        StateValue.text(
                            "Regen In process ...", null, (composer.consume(colorsLocal) as AppColors).accent, titleSize,
                            null, bold, FontFamilies.familyOf(Fonts.font(2131296259, null, 14)), 0L, null,
                            TextAlignment(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 1572870, 0, 258858
                        )
                        Spacers.spacer(composer, SizeKt.height(modifier, 32f))
                        // Warning box: in landscape the width is bounded between 200 and 500
                        // through sizeIn, in portrait it fills the width. The warning background
                        // uses 12-radius corners, and the 16 horizontal and 12 vertical padding
                        // comes after the background, so it sits inside the coloured area.
                        val warningModifier = PaddingKt.padding(
                            BackgroundKt.background(
                                if (landscape) SizeKt.sizeIn(modifier, 200f, 0f, 500f, 0f, 10)
                                else SizeKt.fillMaxWidth(modifier, 1f),
                                (composer.consume(colorsLocal) as AppColors).warningBackground,
                                RoundedShapes.rounded(cornerRadius)
                            ),
                            horizontalPadding,
                            cornerRadius
                        )
                        // Warning column stacks from the top and centres its icon and text
                        // horizontally.
                        val warningPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48)
                        val warningKeyHash = composer.compoundKeyHash.hashCode()
                        val warningLocals = composer.currentCompositionLocalMap()
                        val warningMaterialized = ComposedModifiers.materialize(composer, warningModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.update(warningPolicy, composer, setMeasurePolicy)
                        Updaters.update(warningLocals, composer, setLocals)
                        if (composer.inserting || composer.rememberedValue() != warningKeyHash) {
                            CompositeKeys.updateKeyHash(warningKeyHash, composer, warningKeyHash, setKeyHash)
                        }
                        Updaters.update(warningMaterialized, composer, setModifier)
                        // The icon is drawn at 24 square, followed by 8 of space and the warning
                        // text.
                        Images.image(
                            AppHelpers.painterResource(2131230984, composer, 0), "", SizeKt.size(modifier, 24f),
                            null, null, 0f, null, composer, 440, 120
                        )
                        Spacers.spacer(composer, SizeKt.height(modifier, 8f))
                        // The warning text size takes 15 through scaledDp and then through
                        // scaledSp.
                        val warningTextSize = UiUtils.scaledSp(UiUtils.scaledDp(15, composer), composer)
                        StateValue.text(
                            "Do not turn off your engine until DPF regeneration is complete. Interrupting the process may cause performance problems or require additional service.",
                            null, (composer.consume(colorsLocal) as AppColors).textPrimary, warningTextSize, null, null,
                            FontFamilies.familyOf(Fonts.font(2131296256, null, 14)), 0L, null, TextAlignment(3), 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 260970
                        )
                        // Closes the warning box, then the running column, then the running
                        // replace group.
                        composer.end(true)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // Not running: the step decides the content. IDLE and PREPARATION both
                        // draw the Preparation title, description and a card, differing only in
                        // group key and RegenStepContent tag (0 or 1); any other step draws model
                        // selection.
                        composer.startReplaceGroup(353442308)
                        val viewModel = model as RegenViewModel
                        val step = viewModel.step.value
                        val idle = RegenStep.IDLE
                        // DpfActions is needed only by the RegenStepContent card bodies of the
                        // first two steps.
                        val dpfActions = actions as DpfActions
                        if (step == idle) {
                            composer.startReplaceGroup(353222704)
                            val stepPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                            val stepKeyHash = composer.compoundKeyHash.hashCode()
                            val stepLocals = composer.currentCompositionLocalMap()
                            val stepMaterialized = ComposedModifiers.materialize(composer, modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            Updaters.update(stepPolicy, composer, setMeasurePolicy)
                            Updaters.update(stepLocals, composer, setLocals)
                            if (composer.inserting || composer.rememberedValue() != stepKeyHash) {
                                CompositeKeys.updateKeyHash(stepKeyHash, composer, stepKeyHash, setKeyHash)
                            }
                            Updaters.update(stepMaterialized, composer, setModifier)
                            // Title size is 22 passed through scaledDp then scaledSp, bold, in
                            // textPrimary; the description uses 16 the same way, medium weight, in
                            // textSecondary, with 8 between them and 24 before the card.
                            val titleSize = UiUtils.scaledSp(UiUtils.scaledDp(22, composer), composer)
                            val colorsLocal = ThemeLocals.localColors
                            val titleColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                            val titleFont = FontFamilies.familyOf(Fonts.font(2131296259, null, 14))
                            StateValue.text(
                                "Preparation", null, titleColor, titleSize, null, FontWeights.bold, titleFont, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261930
                            )
                            Spacers.spacer(composer, SizeKt.height(modifier, 8f))
                            val descriptionSize = UiUtils.scaledSp(UiUtils.scaledDp(16, composer), composer)
                            val descriptionFont = FontFamilies.familyOf(Fonts.font(2131296256, null, 14))
                            val medium = FontWeights.medium
                            StateValue.text(
                                "Aftertreatment Diesel Particulate Filter (DPF) regeneration cleans soot from the particulate filter.",
                                null, (composer.consume(colorsLocal) as AppColors).textSecondary, descriptionSize, null,
                                medium, descriptionFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1572870, 0, 261930
                            )
                            Spacers.spacer(composer, SizeKt.height(modifier, 24f))
                            // Card with default shape and colours whose body is RegenStepContent
                            // tag 0, built from the actions and the view model.
                            Cards.card(
                                null, 0f, null, null,
                                ComposableLambdas.rememberLambda(1758526104, RegenStepContent(dpfActions, viewModel, 0), composer),
                                composer, 24576, 15
                            )
                            // Closes the step column and the IDLE replace group.
                            composer.end(true)
                            composer.end(false)
                        } else if (viewModel.step.value == RegenStep.PREPARATION) {
                            // PREPARATION repeats the IDLE content with another group key;
                            // step.value is read again for this comparison.
                            composer.startReplaceGroup(355142937)
                            val stepPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                            val stepKeyHash = composer.compoundKeyHash.hashCode()
                            val stepLocals = composer.currentCompositionLocalMap()
                            val stepMaterialized = ComposedModifiers.materialize(composer, modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            Updaters.update(stepPolicy, composer, setMeasurePolicy)
                            Updaters.update(stepLocals, composer, setLocals)
                            if (composer.inserting || composer.rememberedValue() != stepKeyHash) {
                                CompositeKeys.updateKeyHash(stepKeyHash, composer, stepKeyHash, setKeyHash)
                            }
                            Updaters.update(stepMaterialized, composer, setModifier)
                            val titleSize = UiUtils.scaledSp(UiUtils.scaledDp(22, composer), composer)
                            val colorsLocal = ThemeLocals.localColors
                            val titleColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                            val titleFont = FontFamilies.familyOf(Fonts.font(2131296259, null, 14))
                            StateValue.text(
                                "Preparation", null, titleColor, titleSize, null, FontWeights.bold, titleFont, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261930
                            )
                            Spacers.spacer(composer, SizeKt.height(modifier, 8f))
                            val descriptionSize = UiUtils.scaledSp(UiUtils.scaledDp(16, composer), composer)
                            val descriptionFont = FontFamilies.familyOf(Fonts.font(2131296256, null, 14))
                            val medium = FontWeights.medium
                            StateValue.text(
                                "Aftertreatment Diesel Particulate Filter (DPF) regeneration cleans soot from the particulate filter.",
                                null, (composer.consume(colorsLocal) as AppColors).textSecondary, descriptionSize, null,
                                medium, descriptionFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1572870, 0, 261930
                            )
                            Spacers.spacer(composer, SizeKt.height(modifier, 24f))
                            // Card body here is RegenStepContent tag 1.
                            Cards.card(
                                null, 0f, null, null,
                                ComposableLambdas.rememberLambda(-448566065, RegenStepContent(dpfActions, viewModel, 1), composer),
                                composer, 24576, 15
                            )
                            // Closes the step column and the PREPARATION replace group.
                            composer.end(true)
                            composer.end(false)
                        } else {
                            // Model selection: title, 12 of space, the models as a card row or as
                            // a list, and a Continue button below them.
                            composer.startReplaceGroup(357514468)
                            val stepPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                            val stepKeyHash = composer.compoundKeyHash.hashCode()
                            val stepLocals = composer.currentCompositionLocalMap()
                            val stepMaterialized = ComposedModifiers.materialize(composer, modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            Updaters.update(stepPolicy, composer, setMeasurePolicy)
                            Updaters.update(stepLocals, composer, setLocals)
                            if (composer.inserting || composer.rememberedValue() != stepKeyHash) {
                                CompositeKeys.updateKeyHash(stepKeyHash, composer, stepKeyHash, setKeyHash)
                            }
                            Updaters.update(stepMaterialized, composer, setModifier)
                            val titleSize = UiUtils.scaledSp(UiUtils.scaledDp(22, composer), composer)
                            val titleColor = (composer.consume(ThemeLocals.localColors) as AppColors).textPrimary
                            val titleFont = FontFamilies.familyOf(Fonts.font(2131296259, null, 14))
                            StateValue.text(
                                "Select Model", null, titleColor, titleSize, null, FontWeights.bold, titleFont, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261930
                            )
                            // The 12 spacing is used both for the spacer under the title and for
                            // the gap between cards in the row.
                            val spacing = 12f
                            Spacers.spacer(composer, SizeKt.height(modifier, spacing))
                            // Wide seven-inch tablets show the models as cards in a row, otherwise as a list
                            if (DeviceProperties.isSevenInchTablet(
                                    composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                                ) && !isCompact && landscape
                            ) {
                                composer.startReplaceGroup(1837431981)
                                // The card row takes the remaining column height through weight
                                // and places its children 12 apart, aligned to the top.
                                val modelsModifier = ColumnWeights.weight(modifier)
                                val modelsPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(
                                    Arrangements.spacedBy(spacing), Alignments.top, composer, 6
                                )
                                val modelsKeyHash = composer.compoundKeyHash.hashCode()
                                val modelsLocals = composer.currentCompositionLocalMap()
                                val modelsMaterialized = ComposedModifiers.materialize(composer, modelsModifier)
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                Updaters.update(modelsPolicy, composer, setMeasurePolicy)
                                Updaters.update(modelsLocals, composer, setLocals)
                                if (composer.inserting || composer.rememberedValue() != modelsKeyHash) {
                                    CompositeKeys.updateKeyHash(modelsKeyHash, composer, modelsKeyHash, setKeyHash)
                                }
                                Updaters.update(modelsMaterialized, composer, setModifier)
                                composer.startReplaceGroup(-1285947008)
                                // One box per entry of RegenModel.models, in list order. An empty
                                // list draws no cards, and the last() call inside the loop is then
                                // never reached.
                                for (regenModel in RegenModel.models) {
                                    // Each model box is padded 4 vertically and keeps its child at
                                    // the top start.
                                    val itemModifier = PaddingKt.padding(modifier, 0f, 4f, 1)
                                    val itemPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                                    val itemKeyHash = composer.compoundKeyHash.hashCode()
                                    val itemLocals = composer.currentCompositionLocalMap()
                                    val itemMaterialized = ComposedModifiers.materialize(composer, itemModifier)
                                    val itemNodeFactory = NodeSetters.nodeFactory
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(itemNodeFactory)
                                    } else {
                                        composer.useNode()
                                    }
                                    Updaters.update(itemPolicy, composer, NodeSetters.setMeasurePolicy)
                                    Updaters.update(itemLocals, composer, NodeSetters.setCompositionLocals)
                                    val itemSetKeyHash = NodeSetters.setKeyHash
                                    if (composer.inserting || composer.rememberedValue() != itemKeyHash) {
                                        CompositeKeys.updateKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash)
                                    }
                                    Updaters.update(itemMaterialized, composer, NodeSetters.setModifier)
                                    // Every model card gets this same white ColorValue as its
                                    // third argument. Each card is 240 tall, padded 16, and
                                    // handles taps through noRippleClick with ClickAction tag 24
                                    // carrying this regenModel.
                                    val white = ColorUtils.color(4294967295L)
                                    // The last model takes the full width, the others half of it
                                    val cardModifier = PaddingKt.padding(
                                        UiUtils.noRippleClick(
                                            SizeKt.height(modifier, 240f).then(
                                                if (RegenModel.models.last() == regenModel) SizeKt.fillMaxWidth(modifier, 1f)
                                                else SizeKt.fillMaxWidth(modifier, 0.5f)
                                            ),
                                            ClickAction(24, viewModel, regenModel)
                                        ),
                                        horizontalPadding
                                    )
                                    // The fourth card argument is the accent colour only for the
                                    // model equal to selectedModel and null for all others; the
                                    // comparison uses ==, so selection follows the model's equals.
                                    composer.startReplaceGroup(1543986599)
                                    val selectedColor: ColorValue?
                                    if (viewModel.selectedModel.value == regenModel) {
                                        val accent = (composer.consume(ThemeLocals.localColors) as AppColors).accent
                                        selectedColor = ColorValue(accent)
                                    } else {
                                        selectedColor = null
                                    }
                                    composer.end(false)
                                    // Card body comes from RegenModelContent with this regenModel,
                                    // the view model and tag 0.
                                    Cards.card(
                                        cardModifier, 0f, ColorValue(white), selectedColor,
                                        ComposableLambdas.rememberLambda(
                                            1941046247, RegenModelContent(regenModel, viewModel, 0), composer
                                        ),
                                        composer, 24960, 2
                                    )
                                    // Closes the model box; after the loop the per-model group,
                                    // the row and the card-row replace group are closed in turn.
                                    composer.end(true)
                                }
                                composer.end(false)
                                composer.end(true)
                                composer.end(false)
                            } else {
                                // List variant: a lazy column weighted to fill the remaining
                                // height, with its items supplied by RegenModelList tag 2.
                                composer.startReplaceGroup(1840579442)
                                AppHelpers.lazyColumn(
                                    ColumnWeights.weight(modifier), null, null, false, null, null, null, false, null,
                                    RegenModelList(viewModel, 2), composer, 0, 510
                                )
                                composer.end(false)
                            }
                            // Continue is enabled only while a model is selected; when
                            // selectedModel is null the button receives false. RegenAction tag 5
                            // is passed as its action.
                            val modelSelected = viewModel.selectedModel.value != null
                            val continueAction = RegenAction(viewModel, 5)
                            Buttons.button(
                                null, "Continue", continueAction, modelSelected, null, 0L, 0L, 0L, null, 0f, 0f, 0L,
                                null, composer, 48, 0, 8177
                            )
                            // Closes the model-selection column and its replace group.
                            composer.end(true)
                            composer.end(false)
                        }
                        // Closes the not-running replace group.
                        composer.end(false)
                    }
                    // Closes the outer regeneration column.
                    composer.end(true)
                }
            }
        }
    }
}
