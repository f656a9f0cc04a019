// Compose's ComposeUiNode.Companion object under its minified name (`i`, the instance B2.a_2.k takes before starting a node).
package X0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    private k_2() {
    }

    /** ComposeUiNode.Companion. */
    public static final Object i = ComposeUiNode.Companion;
}
