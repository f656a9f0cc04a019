/*
 * Builds a composable form, run through invoke, that places three text fields, up to two clear
 * cards and a Save button inside one container on a shared root modifier. Field values and text
 * lengths come from the HomeViewModel's documents, trailers and notes states. Each edit, focus
 * change, trailing-content tap and clear tap goes to a handler object that receives the view model
 * and the matching error and show holders. The Save button's enabled flag is derived from both
 * error holders, and the Save press, the Notes keyboard action and the root pointer handler all
 * receive onSave. Every layout node is emitted through the same fixed sequence of composer calls,
 * so the steps around each node stay in that order.
 */
package app.documents

import E0.K_2
import I.p_2
import I.w_2
import Q.d0
import Q.e0
import R0.D_2
import Y0.q0_2
import app.compose.buttons.SaveButton
import app.compose.card.RoundedCard
import app.compose.groups.ComposeGroupHelpers
import app.compose.modifiers.ModifierHelpers
import app.compose.nodes.NodeHelpers
import app.compose.util.SearchBar
import app.dashboard.HomeViewModel
import app.focus.FocusChangeHandler
import app.theme.AppTheme
import app.ui.compose2.HomeClickAction
import app.ui.compose2.SemanticsBlock
import app.ui.support.AppHelpers
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.core.prefs.AppStatePref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref.BooleanRef
import app.state.runtime.*
import androidx.compose.ui.Modifier

/**
 * Renders the trip details form: Documents, Trailers and Notes fields, a clear card for each
 * section whose show flag is set, and a Save button. isTablet chooses between the stacked branch
 * and the branch with Documents and Trailers in one row. Both branches hand the same MutableState error and
 * visibility holders to their handlers, so either layout reads and changes one shared state.
 */
class TripDetailsForm(
    @JvmField val paddingState: MutableState<u1.f_2>,
    @JvmField val onDocumentsAction: BooleanRef,
    @JvmField val onTrailersAction: BooleanRef,
    @JvmField val onNotesAction: BooleanRef,
    @JvmField val formViewModel: HomeViewModel,
    @JvmField val onSave: HomeClickAction,
    @JvmField val isTablet: Boolean,
    @JvmField val documentsError: MutableState<Boolean>,
    @JvmField val trailersError: MutableState<Boolean>,
    @JvmField val showDocumentsSection: MutableState<Boolean>,
    @JvmField val showTrailersSection: MutableState<Boolean>
) : (Composer, Int) -> Unit {

    /**
     * Runs with a Composer and the changed flags and either bypasses the body or rebuilds every
     * node and SearchBar from current state. The error holders, show flags, view model fields and
     * night-mode preference are read afresh on each pass that does not take the bypass, so a
     * handler that writes to one of them affects what a later pass draws.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only when the flags masked with 11 equal 2 and composer.D() returns true does the method
        // call composer.U() and emit nothing else. Every other combination runs the full layout
        // below.
        if ((changed and 11) == 2 && composer.D()) {
            composer.U()
        } else {
            // focusManager is read once per pass and shared by FormPointerInputHandler and every
            // FocusMoveAction, so the root pointer handler and the Documents and Trailers keyboard
            // actions all receive the same object.
            val focusManager = composer.j(q0_2.i)
            val centerAlignment = x0.c_2.z
            val arrangement = I.j_2.e
            val modifier = Modifier
            // The root chain pads Modifier by 16, applies c_2.f with fraction 1.0, then passes the
            // m field of paddingState.value to c_2.h. A new value in paddingState therefore
            // changes the root modifier on the next pass.
            val rootModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 16f), 1.0f),
                paddingState.value.m
            )
            // The pointer handler gets all three BooleanRef holders, focusManager, the view model
            // and onSave. BooleanRef is a mutable holder passed by reference, so a value the
            // handler writes into a ref is the same value that TextFieldTrailingContent,
            // TextFieldFocusHandler and FocusChangeHandler see through their copies of that ref.
            val pointerModifier = D_2.b(
                rootModifier,
                Unit,
                FormPointerInputHandler(onDocumentsAction, onTrailersAction, onNotesAction, focusManager, formViewModel, onSave)
            )
            composer.a0(-54381277)
            // A SemanticsBlock is created only when the value read back is the Composer.Empty sentinel.
            // Otherwise the value read back is cast and reused, so later passes keep the same
            // instance.
            var semanticsValue = composer.O()
            val empty = Composer.Empty
            if (semanticsValue === empty) {
                semanticsValue = SemanticsBlock(26)
                composer.l0(semanticsValue)
            }
            // The cast only works while the object stored for this slot is a one-argument
            // function, as SemanticsBlock is used here. Any other type stored at this position
            // would fail the cast at runtime on a later pass.
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = semanticsValue as (Any?) -> Unit
            composer.p(false)
            // f1.m.a wraps the pointer modifier with the cached semantics block, and
            // ModifierHelpers.applyState then adds the state returned by rememberModifierState.
            // The result becomes the outer column's modifier.
            val columnModifier = ModifierHelpers.applyState(
                f1.m.a(pointerModifier, false, semanticsBlock),
                ModifierHelpers.rememberModifierState(composer)
            )

            // Outer column node
            val columnPolicy = w_2.a(arrangement, centerAlignment, composer, 54)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnContent = x0.a_2.d(composer, columnModifier)
            val constructor = X0.j_2.b
            // Every node in this method follows the same sequence. First its policy, key hash,
            // locals and modifier are computed. Then composer.e0() runs, followed by
            // composer.k(constructor) when composer.S is true or composer.o0() otherwise. Finally
            // the policy, locals and modifier go to k0.b_2.x with the matching X0.j_2 setter. The
            // hash goes to updateCompositeKeyHash only when composer.S is true or composer.O()
            // differs from it. A new node added here copies this order.
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
            val setLocals = X0.j_2.e
            k0.b_2.x(columnLocals, composer, setLocals)
            val setHash = X0.j_2.g
            if (composer.S || composer.O() != columnHash) {
                NodeHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = X0.j_2.d
            k0.b_2.x(columnContent, composer, setModifier)
            // topStart is the alignment passed to p_2.d for the inner container and for every
            // clear-card container in both branches, so all of these share one alignment
            // reference.
            val topStart = x0.c_2.m

            // The true branch stacks the three fields in one container using second a_2.j values
            // of 0, 110 and 215. The false branch puts Documents and Trailers in a row and places
            // Notes with a value of 110 below that row.
            if (isTablet) {
                composer.a0(120195788)
                val maxWidth: Float
                if (isTablet) {
                    composer.a0(119956716)
                    maxWidth = AppHelpers.scaledDp(350, composer)
                    composer.p(false)
                } else {
                    composer.a0(120045004)
                    maxWidth = AppHelpers.scaledDp(450, composer)
                    composer.p(false)
                }
                // The container is sized by c_2.q, with maxWidth as its third value and mask 11,
                // and by c_2.h with scaled 390. It then gets the background from
                // AppTheme.localColors and the shape P.e_2.b(8).
                val boxModifier = androidx.compose.foundation.a_2.a(
                    I.c_2.l(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 0.0f, maxWidth, 0.0f, 11),
                            AppHelpers.scaledDp(390, composer)
                        )
                    ),
                    composer.j(AppTheme.localColors).background,
                    P.e_2.b(8)
                )
                val boxPolicy = p_2.d(topStart, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxContent = x0.a_2.d(composer, boxModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                k0.b_2.x(boxLocals, composer, setLocals)
                if (composer.S || composer.O() != boxHash) {
                    NodeHelpers.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                k0.b_2.x(boxContent, composer, setModifier)

                // Documents field
                val documentsValue = formViewModel.documents.value
                val documentsInvalid = documentsError.value
                val fieldWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                val horizontalPadding = 12f
                val documentsModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(fieldWidth, horizontalPadding, 0.0f, 2),
                    formViewModel.documentsFocus
                )
                // The counter is rebuilt on every pass from the length of documents.value.a.n. For
                // example, 7 characters gives "7/40", and an empty value gives "0/40". The 40 in
                // the text matches the literal 40 passed to SearchBar further on.
                val documentsCounter = "${formViewModel.documents.value.a.n.length}/40"
                val documentsRegex = REGEX_ALPHANUMBERIC
                val documentsOptions = e0(0, 6, 119)
                // d0 gets null first and FocusMoveAction(focusManager, 0) second, with 59 as its
                // last value. Notes reverses this: its KeyboardDoneAction goes first, null second,
                // and 62 last.
                val documentsActions = d0(null, FocusMoveAction(focusManager, 0), 59)
                // The trailing content comes from TextFieldTrailingContent wrapped by s0.c_2.e
                // with its own integer key. documentsInvalid, the value of documentsError read at
                // the top of this block, is passed near the end of the argument list.
                SearchBar(
                    documentsValue, "Documents", null,
                    TextFieldChangeHandler(1, showDocumentsSection, documentsError, formViewModel),
                    documentsModifier, null, documentsOptions, documentsCounter,
                    "Please fill out this field.", null, 40, 18, documentsRegex,
                    s0.c_2.e(
                        1481240634,
                        TextFieldTrailingContent(0, documentsError, showDocumentsSection, onDocumentsAction, formViewModel),
                        composer
                    ),
                    null, null, null, null,
                    TextFieldFocusHandler(1, documentsError, showDocumentsSection, onDocumentsAction, formViewModel),
                    false, null, documentsActions, false, false, documentsInvalid, null, false, null, null,
                    composer, 102236208, 3638, 0, 517718564
                )

                // Trailers field
                val trailersState = formViewModel.trailers
                val trailersValue = trailersState.value
                // The second value passed to a_2.j is 110 here, 215 for Notes, 120 and 220 for the
                // clear cards and 320 for Save, all inside the same 390-sized container. Moving
                // one element means checking these values together.
                val trailersOffset = AppHelpers.scaledDp(110, composer)
                val zeroOffset = 0f
                val trailersModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, trailersOffset),
                            1.0f
                        ),
                        horizontalPadding, 0.0f, 2
                    ),
                    formViewModel.trailersFocus
                )
                val trailersInvalid = trailersError.value
                val trailersRegex = REGEX_ALPHANUMBERIC
                // The Trailers counter caps its text at 32. For example, 12 characters gives
                // "12/32", and the literal 32 also appears in the SearchBar arguments.
                val trailersCounter = "${trailersState.value.a.n.length}/32"
                val trailersOptions = e0(0, 6, 119)
                val trailersActions = d0(null, FocusMoveAction(focusManager, 1), 59)
                SearchBar(
                    trailersValue, "Trailers", null,
                    TextFieldChangeHandler(2, trailersError, showTrailersSection, formViewModel),
                    trailersModifier, null, trailersOptions, trailersCounter,
                    "Please fill out this field.", null, 32, 12, trailersRegex,
                    s0.c_2.e(
                        -1207511517,
                        TextFieldTrailingContent(1, trailersError, showTrailersSection, onTrailersAction, formViewModel),
                        composer
                    ),
                    null, null, null, null,
                    TextFieldFocusHandler(2, trailersError, showTrailersSection, onTrailersAction, formViewModel),
                    false, null, trailersActions, false, false, trailersInvalid, null, false, null, null,
                    composer, 102236208, 3638, 0, 517718564
                )

                // Notes field
                val notesState = formViewModel.notes
                val notesValue = notesState.value
                // Notes is the only field whose modifier gets a focus-change handler through
                // focus.a_2.b, here FocusChangeHandler(onNotesAction, 3). Documents and Trailers
                // pass their focus handling to SearchBar as TextFieldFocusHandler instead.
                val notesModifier = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, AppHelpers.scaledDp(215, composer)),
                                1.0f
                            ),
                            horizontalPadding, 0.0f, 2
                        ),
                        formViewModel.notesFocus
                    ),
                    FocusChangeHandler(onNotesAction, 3)
                )
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesCounter = "${notesState.value.a.n.length}/60"
                val notesOptions = e0(0, 7, 119)
                // KeyboardDoneAction receives the view model, both error holders and onSave, which
                // are the same four inputs SaveFormHandler gets for the Save button. The keyboard
                // path and the button path therefore work on the same state.
                val notesActions = d0(KeyboardDoneAction(formViewModel, documentsError, trailersError, onSave, 1), null, 62)
                // Notes passes null for the message and the trailing content, and false where the
                // other fields pass their error flag, so no error state reaches this SearchBar.
                // NotesChangeHandler gets only the view model and an index, with no error or show
                // holder.
                SearchBar(
                    notesValue, "Notes", null, NotesChangeHandler(formViewModel, 1), notesModifier, null,
                    notesOptions, notesCounter, null, null, 60, 12, notesRegex,
                    null, null, null, null, null, null, false, null, notesActions, false, false, false,
                    null, false, null, null, composer, 1572912, 566, 0, 534766372
                )

                // Each clear card is built only while its show flag is true. The Documents check
                // reads showDocumentsSection.value directly. The Trailers check takes its Boolean
                // from ComposeGroupHelpers.endGroupAndRead, which is called with the composer,
                // false, a key and showTrailersSection.
                composer.a0(1886218920)
                if (showDocumentsSection.value) {
                    val clearBoxModifier = androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, AppHelpers.scaledDp(120, composer))
                    val clearBoxPolicy = p_2.d(topStart, false)
                    val clearBoxHash = composer.T.hashCode()
                    val clearBoxLocals = composer.l()
                    val clearBoxContent = x0.a_2.d(composer, clearBoxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(clearBoxPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(clearBoxLocals, composer, setLocals)
                    if (composer.S || composer.O() != clearBoxHash) {
                        NodeHelpers.updateCompositeKeyHash(clearBoxHash, composer, clearBoxHash, setHash)
                    }
                    k0.b_2.x(clearBoxContent, composer, setModifier)
                    // The clickable area gets ClearFieldClickHandler(2, showDocumentsSection,
                    // documentsError, formViewModel). That handler therefore holds the same show
                    // flag that decides whether this card exists and the same error flag that
                    // feeds saveEnabled.
                    val clearModifier = AppHelpers.clickableModifier(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.a_2.n(modifier, 14f, 0.0f, 2),
                            1.0f
                        ),
                        ClearFieldClickHandler(2, showDocumentsSection, documentsError, formViewModel)
                    )
                    // When AppStatePref.nightModeState.value is true the colour is E0.u_2.c;
                    // otherwise it is K_2.d applied to a fixed long. All four clear cards repeat
                    // this same choice.
                    val clearColor = if (AppStatePref.nightModeState.value) E0.u_2.c else K_2.d(4292602362L)
                    RoundedCard(
                        clearModifier, P.e_2.b(AppHelpers.scaledDp(10, composer)), clearColor, 0.0f,
                        ClearIcons.tabletDocuments, composer, 1572864, 56
                    )
                    composer.p(true)
                }
                // The result of endGroupAndRead is cast to Boolean, so the helper has to return a
                // Boolean for showTrailersSection, or this line fails at runtime.
                if (ComposeGroupHelpers.endGroupAndRead(composer, false, 1886275023, showTrailersSection) as Boolean) {
                    val clearBoxModifier = androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, AppHelpers.scaledDp(220, composer))
                    val clearBoxPolicy = p_2.d(topStart, false)
                    val clearBoxHash = composer.T.hashCode()
                    val clearBoxLocals = composer.l()
                    val clearBoxContent = x0.a_2.d(composer, clearBoxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(clearBoxPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(clearBoxLocals, composer, setLocals)
                    if (composer.S || composer.O() != clearBoxHash) {
                        NodeHelpers.updateCompositeKeyHash(clearBoxHash, composer, clearBoxHash, setHash)
                    }
                    k0.b_2.x(clearBoxContent, composer, setModifier)
                    val clearModifier = AppHelpers.clickableModifier(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.a_2.n(modifier, 14f, 0.0f, 2),
                            1.0f
                        ),
                        ClearFieldClickHandler(3, showTrailersSection, trailersError, formViewModel)
                    )
                    val clearColor = if (AppStatePref.nightModeState.value) E0.u_2.c else K_2.d(4292602362L)
                    RoundedCard(
                        clearModifier, P.e_2.b(AppHelpers.scaledDp(10, composer)), clearColor, 0.0f,
                        ClearIcons.tabletTrailers, composer, 1572864, 56
                    )
                    composer.p(true)
                }
                composer.p(false)

                val saveModifier = androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, AppHelpers.scaledDp(320, composer))
                // Save is enabled only when both errors are false. For example, documentsError
                // true with trailersError false gives false, and both false gives true. The flags
                // are read during composition, so a handler that changes either holder changes the
                // button on a later pass.
                val saveEnabled = !documentsError.value && !trailersError.value
                composer.a0(1886331204)
                // A new SaveClickHandler is built only when composer.f(onSave) returns true or
                // composer.O() returns Composer.Empty. Otherwise the stored handler is reused, and
                // the cast below recovers its function type.
                val saveTargetChanged = composer.f(onSave)
                var clickValue = composer.O()
                if (saveTargetChanged || clickValue === empty) {
                    clickValue = SaveClickHandler(onSave, 1)
                    composer.l0(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val saveClick = clickValue as () -> Unit
                composer.p(false)
                // SaveButton receives two callbacks: saveClick, which wraps only onSave, and
                // SaveFormHandler, which holds the view model, both error holders and onSave.
                // saveEnabled is passed right after them.
                SaveButton(
                    null, "Save", 0L, 0L, 0L, 0L, null, null, saveClick,
                    SaveFormHandler(formViewModel, documentsError, trailersError, onSave, 1), saveEnabled,
                    false, false, false, false, 0, 0.0f, 0L, 0.0f, saveModifier, composer, 48, 0, 522493
                )
                composer.p(true)
                composer.p(false)
            } else {
                // The container in this branch has a fixed scaled height of 290 and takes its
                // width from c_2.r. Inside it, the row holds Documents and Trailers at the top,
                // and Notes and the Save button are placed with second a_2.j values of 110 and
                // 220.
                composer.a0(133547116)
                val boxWidth: Float
                if (isTablet) {
                    composer.a0(133272332)
                    boxWidth = AppHelpers.scaledDp(330, composer)
                    composer.p(false)
                } else {
                    composer.a0(133360620)
                    boxWidth = AppHelpers.scaledDp(450, composer)
                    composer.p(false)
                }
                val boxModifier = androidx.compose.foundation.a_2.a(
                    I.c_2.l(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.r(modifier, boxWidth),
                            AppHelpers.scaledDp(290, composer)
                        )
                    ),
                    composer.j(AppTheme.localColors).background,
                    P.e_2.b(8)
                )
                val boxPolicy = p_2.d(topStart, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxContent = x0.a_2.d(composer, boxModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                k0.b_2.x(boxLocals, composer, setLocals)
                if (composer.S || composer.O() != boxHash) {
                    NodeHelpers.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                k0.b_2.x(boxContent, composer, setModifier)

                // Documents and trailers side by side
                val rowPolicy = I.q0_2.a(I.j_2.a, x0.c_2.v, composer, 0)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowContent = x0.a_2.d(composer, modifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
                k0.b_2.x(rowLocals, composer, setLocals)
                if (composer.S || composer.O() != rowHash) {
                    NodeHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                k0.b_2.x(rowContent, composer, setModifier)

                val documentsValue = formViewModel.documents.value
                val documentsInvalid = documentsError.value
                // Documents uses fraction 0.5 with a_2.p values (12, 0, 4, 0), and Trailers uses
                // fraction 1.0 with (4, 0, 12, 0). These values mirror each other, so a change to
                // one side is normally made on the other side too.
                val halfWidth = androidx.compose.foundation.layout.c_2.f(modifier, 0.5f)
                val outerPadding = 12f
                val innerPadding = 4f
                val documentsModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.p(halfWidth, outerPadding, 0.0f, innerPadding, 0.0f, 10),
                    formViewModel.documentsFocus
                )
                val documentsCounter = "${formViewModel.documents.value.a.n.length}/40"
                val documentsRegex = REGEX_ALPHANUMBERIC
                val documentsOptions = e0(0, 6, 119)
                // Each call site passes its own index. FocusMoveAction gets 0 and 1 in the stacked
                // branch and 2 and 3 here. The handler classes also get different leading integers
                // in each branch, for example TextFieldChangeHandler gets 1 and 2 there and 3 and
                // 0 here.
                val documentsActions = d0(null, FocusMoveAction(focusManager, 2), 59)
                SearchBar(
                    documentsValue, "Documents", null,
                    TextFieldChangeHandler(3, showDocumentsSection, documentsError, formViewModel),
                    documentsModifier, null, documentsOptions, documentsCounter,
                    "Please fill out this field.", null, 40, 16, documentsRegex,
                    s0.c_2.e(
                        808802349,
                        TextFieldTrailingContent(2, documentsError, showDocumentsSection, onDocumentsAction, formViewModel),
                        composer
                    ),
                    null, null, null, null,
                    TextFieldFocusHandler(3, documentsError, showDocumentsSection, onDocumentsAction, formViewModel),
                    false, null, documentsActions, false, false, documentsInvalid, null, false, null, null,
                    composer, 102236208, 3638, 0, 517718564
                )

                val trailersState = formViewModel.trailers
                val trailersValue = trailersState.value
                val trailersModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        innerPadding, 0.0f, outerPadding, 0.0f, 10
                    ),
                    formViewModel.trailersFocus
                )
                val trailersInvalid = trailersError.value
                val trailersRegex = REGEX_ALPHANUMBERIC
                val trailersCounter = "${trailersState.value.a.n.length}/32"
                val trailersOptions = e0(0, 6, 119)
                val trailersActions = d0(null, FocusMoveAction(focusManager, 3), 59)
                SearchBar(
                    trailersValue, "Trailers", null,
                    TextFieldChangeHandler(0, trailersError, showTrailersSection, formViewModel),
                    trailersModifier, null, trailersOptions, trailersCounter,
                    "Please fill out this field.", null, 32, 16, trailersRegex,
                    s0.c_2.e(
                        1883227286,
                        TextFieldTrailingContent(3, trailersError, showTrailersSection, onTrailersAction, formViewModel),
                        composer
                    ),
                    null, null, null, null,
                    TextFieldFocusHandler(0, trailersError, showTrailersSection, onTrailersAction, formViewModel),
                    false, null, trailersActions, false, false, trailersInvalid, null, false, null, null,
                    composer, 102236208, 3638, 0, 517718564
                )
                composer.p(true)

                // Notes field below the row
                val notesState = formViewModel.notes
                val notesValue = notesState.value
                // Notes uses 110 here, compared with 215 in the stacked branch, because this
                // branch places only the row above it.
                val notesOffset = AppHelpers.scaledDp(110, composer)
                val zeroOffset = 0f
                val notesModifier = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, notesOffset),
                                1.0f
                            ),
                            outerPadding, 0.0f, 2
                        ),
                        formViewModel.notesFocus
                    ),
                    FocusChangeHandler(onNotesAction, 2)
                )
                val notesCounter = "${notesState.value.a.n.length}/60"
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesOptions = e0(0, 7, 119)
                val notesActions = d0(KeyboardDoneAction(formViewModel, documentsError, trailersError, onSave, 0), null, 62)
                SearchBar(
                    notesValue, "Notes", null, NotesChangeHandler(formViewModel, 0), notesModifier, null,
                    notesOptions, notesCounter, null, null, 60, 12, notesRegex,
                    null, null, null, null, null, null, false, null, notesActions, false, false, false,
                    null, false, null, null, composer, 1572912, 566, 0, 534766372
                )

                composer.a0(1886647328)
                // Both clear boxes in this branch use a second a_2.j value of 120, and the
                // Trailers box also uses 215 as its first value. Both cards are sized with c_2.r
                // to scaledDp(207), where the stacked branch uses c_2.f with fraction 1.0.
                if (showDocumentsSection.value) {
                    val clearBoxModifier = androidx.compose.foundation.layout.a_2.j(modifier, zeroOffset, AppHelpers.scaledDp(120, composer))
                    val clearBoxPolicy = p_2.d(topStart, false)
                    val clearBoxHash = composer.T.hashCode()
                    val clearBoxLocals = composer.l()
                    val clearBoxContent = x0.a_2.d(composer, clearBoxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(clearBoxPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(clearBoxLocals, composer, setLocals)
                    if (composer.S || composer.O() != clearBoxHash) {
                        NodeHelpers.updateCompositeKeyHash(clearBoxHash, composer, clearBoxHash, setHash)
                    }
                    k0.b_2.x(clearBoxContent, composer, X0.j_2.d())
                    val clearModifier = AppHelpers.clickableModifier(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.a_2.n(modifier, 14f, 0.0f, 2),
                            AppHelpers.scaledDp(207, composer)
                        ),
                        ClearFieldClickHandler(0, showDocumentsSection, documentsError, formViewModel)
                    )
                    val clearColor = if (AppStatePref.nightModeState.value) E0.u_2.c else K_2.d(4292602362L)
                    RoundedCard(
                        clearModifier, P.e_2.b(AppHelpers.scaledDp(10, composer)), clearColor, 0.0f,
                        ClearIcons.phoneDocuments, composer, 1572864, 56
                    )
                    composer.r()
                }
                composer.s()

                composer.a0(1886702177)
                if (showTrailersSection.value) {
                    val clearBoxOffsetY = AppHelpers.scaledDp(120, composer)
                    val clearBoxModifier = androidx.compose.foundation.layout.a_2.j(modifier, AppHelpers.scaledDp(215, composer), clearBoxOffsetY)
                    val clearBoxPolicy = p_2.d(topStart, false)
                    // The Trailers clear box takes its hash from k0.b_2.q(composer), its locals
                    // from composer.y() and its constructor from X0.j_2.a(). It sets policy and
                    // locals through ComposeGroupHelpers.applyPolicyAndLocals, whose return value
                    // is the setter passed to updateCompositeKeyHash.
                    val clearBoxHash = k0.b_2.q(composer).hashCode()
                    val clearBoxLocals = composer.y()
                    val clearBoxContent = x0.a_2.d(composer, clearBoxModifier)
                    val clearBoxConstructor = X0.j_2.a()
                    composer.e0()
                    if (composer.C()) {
                        composer.k(clearBoxConstructor)
                    } else {
                        composer.o0()
                    }
                    val setClearBoxHash = ComposeGroupHelpers.applyPolicyAndLocals(composer, clearBoxPolicy, composer, clearBoxLocals)
                    if (composer.C() || composer.O() != clearBoxHash) {
                        NodeHelpers.updateCompositeKeyHash(clearBoxHash, composer, clearBoxHash, setClearBoxHash)
                    }
                    k0.b_2.x(clearBoxContent, composer, X0.j_2.d())
                    val clearModifier = AppHelpers.clickableModifier(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.a_2.n(modifier, 14f, 0.0f, 2),
                            AppHelpers.scaledDp(207, composer)
                        ),
                        ClearFieldClickHandler(1, showTrailersSection, trailersError, formViewModel)
                    )
                    val clearColor = if (AppStatePref.nightModeState.value) E0.u_2.c else K_2.d(4292602362L)
                    RoundedCard(
                        clearModifier, P.e_2.b(AppHelpers.scaledDp(10, composer)), clearColor, 0.0f,
                        ClearIcons.phoneTrailers, composer, 1572864, 56
                    )
                    composer.r()
                }
                composer.s()

                val saveModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0f, AppHelpers.scaledDp(220, composer))
                // The same enabled rule applies as in the stacked branch. Both errors false gives
                // true, and either error true gives false. Save sits at a second a_2.j value of
                // 220 here, compared with 320 in the stacked branch.
                val saveEnabled = !documentsError.value && !trailersError.value
                composer.a0(1886757924)
                val saveTargetChanged = composer.f(onSave)
                var clickValue = composer.O()
                if (saveTargetChanged || clickValue === empty) {
                    // SaveClickHandler receives index 0 here and 1 in the stacked branch. It is
                    // rebuilt under the same two conditions and otherwise reused.
                    clickValue = SaveClickHandler(onSave, 0)
                    composer.l0(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val saveClick = clickValue as () -> Unit
                composer.s()
                // SaveFormHandler gets index 0 in this branch, and KeyboardDoneAction gets 0 as
                // well. Both still receive the same view model, error holders and onSave as in the
                // stacked branch.
                SaveButton(
                    null, "Save", 0L, 0L, 0L, 0L, null, null, saveClick,
                    SaveFormHandler(formViewModel, documentsError, trailersError, onSave, 0), saveEnabled,
                    false, false, false, false, 0, 0.0f, 0L, 0.0f, saveModifier, composer, 48, 0, 522493
                )
                composer.r()
                composer.s()
            }
            composer.r()
        }
    }
}
