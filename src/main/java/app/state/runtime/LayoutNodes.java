// The layout-node steps of compiler-emitted Column and Row code (R8 outlines B2.a_2, r3.b_2, k0.b_2.x, and the measure policies and weight that compose-foundation-layout keeps internal for its compiler's code), on ComposeUiNode, which Kotlin outside compose-ui may not name.
package app.state.runtime;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** I.w_2.a: the measure policy Column builds for these arrangement and alignment. */
    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** I.q0_2.a: the measure policy Row builds for these arrangement and alignment. */
    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** I.z_2.a: ColumnScope's weight(1f), the child takes the column's height the others leave. */
    public static Modifier weight(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** I.t0.a: RowScope's weight(1f), the child takes the row's width the others leave. */
    public static Modifier rowWeight(Modifier modifier) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** X0.j_2.a: the factory of a layout node. */
    public static Function0<?> factory() {
        return ComposeUiNode.Companion.getConstructor();
    }

    /** B2.a_2.k: starts a reusable layout node and gives the factory that creates it. */
    public static Function0<?> startLayoutNode(Composer composer) {
        composer.startReusableNode();
        return ComposeUiNode.Companion.getConstructor();
    }

    /** B2.a_2.i and j: sets the node's measure policy and composition locals, and gives the setter of its key hash. */
    public static Function2<?, ?, ?> setPolicyAndLocals(Composer composer, MeasurePolicy policy, CompositionLocalMap locals) {
        set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** r3.b_2.m: remembers the node's composite key hash and writes it to the node. */
    @SuppressWarnings("unchecked")
    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, (Function2<ComposeUiNode, Integer, kotlin.Unit>) setter);
    }

    /** r3.b_2.m: remembers the hash and writes the value (the same hash) to the node with the setter. */
    @SuppressWarnings("unchecked")
    public static void setKeyHash(int hash, int value, Composer composer, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<ComposeUiNode, Integer, kotlin.Unit>) setter);
    }

    /** k0.b_2.x with ComposeUiNode.SetModifier: sets the node's modifier. */
    public static void setModifier(Modifier modifier, Composer composer) {
        set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
    }

    /** k0.b_2.x: Updater.set with any of ComposeUiNode's setters (the emitted code passes them untyped). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(Composer composer, Object value, Function2<?, ?, ?> block) {
        set(composer, value, (Function2<ComposeUiNode, Object, kotlin.Unit>) (Function2) block);
    }

    /** Updater.set: writes the value to the node when it is new or differs from the remembered one. */
    private static <V> void set(Composer composer, V value, Function2<ComposeUiNode, V, kotlin.Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
