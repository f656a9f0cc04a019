// Compose's ComposedModifierKt under its minified name: d materializes a modifier for a layout node (materializeModifier, which compose-ui keeps for its compiler's code), b composes a modifier factory.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Function3<?, ?, ?, ?> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                (Function3<Modifier, Composer, Integer, Modifier>) factory);
    }

    /** b with a modifier the factory's form already gives (D.j_2): chained on. */
    public static Modifier b(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
