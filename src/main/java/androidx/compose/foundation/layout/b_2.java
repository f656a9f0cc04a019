// compose-foundation-layout's BoxScopeInstance (the scope a box's content is given) under its minified name.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
