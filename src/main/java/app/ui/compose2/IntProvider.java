/*
 * Zero-argument function that returns the stored int, boxed. kind is stored, but both branches
 * return the same value.
 */
package app.ui.compose2;

public final class IntProvider implements s7.a_2 {
    public final int value;

    public final int kind;

    public IntProvider(int i, int intValue) {
        this.kind = intValue;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }
}
