package app.layout.spec;

import app.jaltetro.FixedSpecBase;

public final class FixedSizeSpec extends FixedSpecBase {
    public final int value;

    public FixedSizeSpec(int initialValue) {
        this.value = initialValue;
    }

    /**
     * The array is never read, so this constructor always gives a value of 196608.
     */
    public FixedSizeSpec(byte[] nullChecks) {
        // The array is ignored; the default value is used
        this(196608);
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
