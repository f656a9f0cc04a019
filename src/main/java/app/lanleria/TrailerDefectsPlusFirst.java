/*
 * Composes one defects control labelled "Trailer defects plus". It pairs a DefectsDialogAction of
 * variant 4 with the shared trailerDefectsLambda content, which draws the grey truck icon. The
 * modifier is built from the label and a remembered ValueDecoder(19), and the three captured
 * states are passed on to the action without being read here.
 */
package app.lanleria;

import app.codec.ValueDecoder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.caltevik.DefectsViewModel;

import app.belrovan.u0_2;

public final class TrailerDefectsPlusFirst implements Function2<Object, Object, Object> {

    public final MutableIntState tabState;

    public final DefectsViewModel viewModel;
    public final MutableState<Boolean> holder;

    /**
     * The tab state, view model and boolean holder are only forwarded to the DefectsDialogAction.
     */
    public TrailerDefectsPlusFirst(MutableIntState mutableStateCell, DefectsViewModel defectsViewModel, MutableState<Boolean> mutableState) {
        this.tabState = mutableStateCell;
        this.viewModel = defectsViewModel;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3, so flags of 2 or 6 both give 2 and can skip, while 3
        // gives 3 and composes.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierA = androidx.compose.ui.platform.a_2.a(Modifier.Companion, "Trailer defects plus");
            // This group must stay paired with endReplaceGroup below, and its key differs from
            // those in the three sibling defects-plus classes.
            composer.startReplaceGroup(1136919805);
            // The ValueDecoder is built only when the stored value is Composer.Empty, and is then stored
            // with l0, so later passes reuse one instance.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ValueDecoder(19);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1<SemanticsPropertyReceiver, Unit> unaryLambda = (Function1<SemanticsPropertyReceiver, Unit>) objRememberedValue;
            composer.endReplaceGroup();
            Modifier taggedModifier = f1.m.a(modifierA, false, unaryLambda);
            MutableState<Boolean> mutableState = this.holder;
            MutableIntState mutableStateCell = this.tabState;
            DefectsViewModel defectsViewModel = this.viewModel;
            // Among the siblings, the label, group key, decoder number, action variant and content
            // lambda change; here they pair action variant 4 with trailerDefectsLambda, while
            // false, null, 24576 and 12 are the same in all four.
            u0_2.a(new DefectsDialogAction(mutableStateCell, defectsViewModel, mutableState, 4), taggedModifier, false, null, ComposableLambdas.trailerDefectsLambda, composer, 24576, 12);
        }
        return Unit.INSTANCE;
    }
}
