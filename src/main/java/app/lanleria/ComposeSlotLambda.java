/*
 * Supplies composable content bodies chosen by an integer variant, each invoked by the Compose
 * runtime with the Composer and a changed-flags number. Variants 0 to 3 draw the same grey truck
 * painter, with no content description, at a size from UiUtils.scaledSize(24). Any other variant
 * draws nothing. The static block creates the five shared instances, and ComposableLambdas wraps
 * them.
 */
package app.lanleria;

import app.sidesheet.UiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.state.runtime.DvirFormMappings;

import com.dralator.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2<Object, Object, Object> {
    public static final ComposeSlotLambda FirstContent;
    public static final ComposeSlotLambda FifthContent;
    public static final ComposeSlotLambda FourthContent;
    public static final ComposeSlotLambda SecondContent;
    public static final ComposeSlotLambda ThirdContent;

    /**
     * Selects the branch in invoke; only 0 to 3 draw, and every other value falls to the default
     * case.
     */
    public final int variant;

    static {
        // One instance is made per variant 0 to 4 and assigned in that order to First through
        // Fifth, so FifthContent holds variant 4.
        ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(0);
        ComposeSlotLambda composeSlotLambda2 = new ComposeSlotLambda(1);
        ComposeSlotLambda composeSlotLambda3 = new ComposeSlotLambda(2);
        ComposeSlotLambda composeSlotLambda4 = new ComposeSlotLambda(3);
        ComposeSlotLambda composeSlotLambda5 = new ComposeSlotLambda(4);
        FirstContent = composeSlotLambda;
        SecondContent = composeSlotLambda2;
        ThirdContent = composeSlotLambda3;
        FourthContent = composeSlotLambda4;
        FifthContent = composeSlotLambda5;
    }

    public ComposeSlotLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Skips the content when the composer allows it and nothing changed
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DvirFormMappings.icon(PainterResources_androidKt.painterResource(R.drawable.icon_truck_grey, composer, 0), (String) null, UiUtils.scaledSize(24, composer), composer);
                }
                return unit;
            case 1:
                // With mask 11 (binary 1011), a flags value of 2 gives 2 and may skip, while 3
                // gives 3 and 0 gives 0, so both of those compose the icon.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The size is computed before the painter here, but the resulting call is the
                    // same as in variant 0.
                    int modifierN = UiUtils.scaledSize(24, composer);
                    DvirFormMappings.icon(PainterResources_androidKt.painterResource(R.drawable.icon_truck_grey, composer, 0), (String) null, modifierN, composer);
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DvirFormMappings.icon(PainterResources_androidKt.painterResource(R.drawable.icon_truck_grey, composer, 0), (String) null, UiUtils.scaledSize(24, composer), composer);
                }
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int modifierN2 = UiUtils.scaledSize(24, composer);
                    DvirFormMappings.icon(PainterResources_androidKt.painterResource(R.drawable.icon_truck_grey, composer, 0), (String) null, modifierN2, composer);
                }
                return unit;
            // Reached for variant 4 and any value outside 0 to 4; it never draws, even when
            // skipping is not allowed.
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
