/*
 * Handles a boolean change for one defect row by rebuilding that row in the list for the current
 * tab and writing the new list back to the view model's state. The tab is read from the shared
 * MutableIntState at call time, while the row position is fixed when the updater is built.
 */
package app.lanleria;

import com.caltafen.domain.model.DefectsData;

import java.util.ArrayList;
import java.util.Collection;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.caltevik.DefectsViewModel;

public final class DefectCheckedUpdater implements Function1<Object, Object> {
    /**
     * Used as the row position in the list, not as a tab.
     */
    public final int $selectedTabIndex;
    public final MutableIntState $vm$delegate;
    public final DefectsViewModel $viewModel;

    public DefectCheckedUpdater(MutableIntState mutableStateCellAsState, DefectsViewModel defectsViewModel, int i) {
        this.$vm$delegate = mutableStateCellAsState;
        this.$viewModel = defectsViewModel;
        this.$selectedTabIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        MutableIntState mutableStateCell = this.$vm$delegate;
        int iTabIndex = mutableStateCell.getIntValue();
        int i = this.$selectedTabIndex;
        DefectsViewModel defectsViewModel = this.$viewModel;
        // Tab 0 updates the unit defects, tab 1 the trailer defects
        if (iTabIndex == 0) {
            MutableState mutableStateHolder = defectsViewModel.getUnitDefects();
            // The copy is what gets passed to setValue, so the holder receives a new list object
            // rather than an in-place edit; a position outside the list throws
            // IndexOutOfBoundsException.
            ArrayList arrayListCopyList = new ArrayList((Collection) mutableStateHolder.getValue());
            DefectsData defectsData = (DefectsData) arrayListCopyList.get(i);
            // Name, type and checked carry over, and only the fourth value takes the new boolean;
            // for tab 0, position 2 and true, unit row 2 is rebuilt with true as its fourth value.
            arrayListCopyList.set(i, new DefectsData(defectsData.getName(), defectsData.getType(), defectsData.getChecked(), Boolean.valueOf(zBooleanValue)));
            mutableStateHolder.setValue(arrayListCopyList);
        } else if (iTabIndex == 1) {
            MutableState mutableStateHolder2 = defectsViewModel.getTrailerDefects();
            ArrayList arrayListCopyList2 = new ArrayList((Collection) mutableStateHolder2.getValue());
            DefectsData defectsData2 = (DefectsData) arrayListCopyList2.get(i);
            arrayListCopyList2.set(i, new DefectsData(defectsData2.getName(), defectsData2.getType(), defectsData2.getChecked(), Boolean.valueOf(zBooleanValue)));
            mutableStateHolder2.setValue(arrayListCopyList2);
        }
        // A tab value other than 0 or 1 leaves both lists unchanged.
        return Unit.INSTANCE;
    }
}
