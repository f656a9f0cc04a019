package app.lanleria;

import app.codec.ValueDecoder;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.caltevik.DefectsViewModel;


/**
 * Button body with the same "Truck defects plus" label as TruckDefectsPlusFirst, but it uses
 * DefectsDialogAction variant 7 and shows truckDefectsLambda.
 */
public final class TruckDefectsPlusSecond implements Function2<Object, Object, Object> {

    public final MutableIntState tabState;

    public final DefectsViewModel viewModel;
    public final MutableState<Boolean> holder;

    public TruckDefectsPlusSecond(MutableIntState mutableStateCell, DefectsViewModel defectsViewModel, MutableState<Boolean> mutableState) {
        this.tabState = mutableStateCell;
        this.viewModel = defectsViewModel;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierA = TestTagKt.testTag(Modifier.Companion, "Truck defects plus");
            composer.startReplaceGroup(1136803963);
            // The ValueDecoder(22) is built only when the stored value is k0.n_2.a, and is then
            // stored with l0, so later passes reuse one instance.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ValueDecoder(22);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1<SemanticsPropertyReceiver, Unit> unaryLambda = (Function1<SemanticsPropertyReceiver, Unit>) objRememberedValue;
            composer.endReplaceGroup();
            Modifier taggedModifier = SemanticsModifierKt.semantics(modifierA, false, unaryLambda);
            MutableState<Boolean> mutableState = this.holder;
            MutableIntState mutableStateCell = this.tabState;
            DefectsViewModel defectsViewModel = this.viewModel;
            IconButtonKt.IconButton(new DefectsDialogAction(mutableStateCell, defectsViewModel, mutableState, 7), taggedModifier, false, null, (Function2) ComposableLambdas.truckDefectsLambda, composer, 24576, 12);
        }
        return Unit.INSTANCE;
    }
}
