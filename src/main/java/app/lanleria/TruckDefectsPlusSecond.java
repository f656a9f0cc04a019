package app.lanleria;

import app.codec.ValueDecoder;

import app.caltevik.DefectsViewModel;

import app.belrovan.u0_2;

import app.state.runtime.Z_2;
import app.state.runtime.e0;

/**
 * Button body with the same "Truck defects plus" label as TruckDefectsPlusFirst, but it uses
 * DefectsDialogAction variant 7 and shows truckDefectsLambda.
 */
public final class TruckDefectsPlusSecond implements s7.n_2 {

    public final e0 tabState;

    public final DefectsViewModel viewModel;
    public final Z_2 holder;

    public TruckDefectsPlusSecond(e0 mutableStateCell, DefectsViewModel defectsViewModel, Z_2 mutableState) {
        this.tabState = mutableStateCell;
        this.viewModel = defectsViewModel;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.s_2 composer = (k0.s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.U();
        } else {
            x0.r_2 modifierA = androidx.compose.ui.platform.a_2.a(x0.o_2.a, "Truck defects plus");
            composer.a0(1136803963);
            // The ValueDecoder(22) is built only when the stored value is k0.n_2.a, and is then
            // stored with l0, so later passes reuse one instance.
            Object objRememberedValue = composer.O();
            if (objRememberedValue == k0.n_2.a) {
                objRememberedValue = new ValueDecoder(22);
                composer.l0(objRememberedValue);
            }
            s7.k_2 unaryLambda = (s7.k_2) objRememberedValue;
            composer.p(false);
            x0.r_2 taggedModifier = f1.m.a(modifierA, false, unaryLambda);
            Z_2 mutableState = this.holder;
            e0 mutableStateCell = this.tabState;
            DefectsViewModel defectsViewModel = this.viewModel;
            u0_2.a(new DefectsDialogAction(mutableStateCell, defectsViewModel, mutableState, 7), taggedModifier, false, null, ComposableLambdas.truckDefectsLambda, composer, 24576, 12);
        }
        return f7.r_2.a;
    }
}
