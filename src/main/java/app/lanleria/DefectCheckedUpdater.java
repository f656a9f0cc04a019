package app.lanleria;

import com.caltafen.domain.model.DefectsData;

import java.util.ArrayList;
import java.util.Collection;

import app.state.runtime.e0;
import app.state.runtime.h0_2;

import app.caltevik.DefectsViewModel;

/**
 * Sets the last DefectsData field of the entry at $selectedTabIndex to the Boolean it receives. It
 * works on the list for the tab currently held in $vm$delegate.
 */
public final class DefectCheckedUpdater implements s7.k_2 {
    public final int $selectedTabIndex;
    public final e0 $vm$delegate;
    public final DefectsViewModel $viewModel;

    public DefectCheckedUpdater(e0 mutableStateCellAsState, DefectsViewModel defectsViewModel, int i) {
        this.$vm$delegate = mutableStateCellAsState;
        this.$viewModel = defectsViewModel;
        this.$selectedTabIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here on unboxing.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        e0 mutableStateCell = this.$vm$delegate;
        int iTabIndex = mutableStateCell.h();
        int i = this.$selectedTabIndex;
        DefectsViewModel defectsViewModel = this.$viewModel;
        // Tab 0 updates the unit defects, tab 1 the trailer defects
        if (iTabIndex == 0) {
            h0_2 mutableStateHolder = defectsViewModel.unitDefects;
            // Example: tab 1, index 2 and value true replace trailerDefects entry 2 with a new
            // DefectsData that keeps name, type and checked, then set the list back. Other entries
            // are unchanged, and an index outside the list throws from get.
            ArrayList arrayListCopyList = g7.q_2.A0((Collection) mutableStateHolder.getValue());
            DefectsData defectsData = (DefectsData) arrayListCopyList.get(i);
            arrayListCopyList.set(i, new DefectsData(defectsData.getName(), defectsData.getType(), defectsData.getChecked(), Boolean.valueOf(zBooleanValue)));
            mutableStateHolder.setValue(arrayListCopyList);
        } else if (iTabIndex == 1) {
            h0_2 mutableStateHolder2 = defectsViewModel.trailerDefects;
            ArrayList arrayListCopyList2 = g7.q_2.A0((Collection) mutableStateHolder2.getValue());
            DefectsData defectsData2 = (DefectsData) arrayListCopyList2.get(i);
            arrayListCopyList2.set(i, new DefectsData(defectsData2.getName(), defectsData2.getType(), defectsData2.getChecked(), Boolean.valueOf(zBooleanValue)));
            mutableStateHolder2.setValue(arrayListCopyList2);
        }
        // Any tab value other than 0 or 1 leaves both lists unchanged.
        return f7.r_2.a;
    }
}
