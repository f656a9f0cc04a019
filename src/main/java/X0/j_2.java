// Compose's ComposeUiNode.Companion under its minified name: the layout node's factory and setters that compiler-emitted layouts hand to the composer (ComposeUiNode is hidden from Kotlin, so this holder is Java).
package X0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /** ComposeUiNode.Constructor: creates a layout node. */
    public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<?, ?, ?> d = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<?, ?, ?> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<?, ?, ?> g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Constructor (the getter form the emitted code also calls). */
    public static Function0<?> a() {
        return b;
    }

    /** ComposeUiNode.SetCompositeKeyHash (the getter form of an inlined node update). */
    public static Function2<?, ?, ?> b() {
        return g;
    }

    /** ComposeUiNode.SetMeasurePolicy (the getter form of an inlined node update). */
    public static Function2<?, ?, ?> c() {
        return f;
    }

    /** ComposeUiNode.SetModifier (the getter form of an inlined node update). */
    public static Function2<?, ?, ?> d() {
        return d;
    }

    /** ComposeUiNode.SetResolvedCompositionLocals (the getter form of an inlined node update). */
    public static Function2<?, ?, ?> e() {
        return e;
    }
}
