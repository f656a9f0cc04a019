/*
 * Builds and merges the two int-pair message types. The type field chooses which one a(), b(), c()
 * and clone() work on, while buildPartial, buildPartial2 and the two mergeFrom overloads are
 * called directly and ignore type. Merging only adds presence bits and copies the fields that the
 * other message has set, so a builder accumulates values across merges. Building copies both ints
 * and the bits into a fresh message whose unknownFields come from this builder's m.
 */
package proto;

import h8.n_2;
import h8.q_2;
import h8.u_2;

/** Builder shared by {@link IntPairFirst} (type 0) and {@link IntPairSecond} (any other type). */
public final class WrapperBuilder extends h8.i_2 implements u_2 {
    /**
     * Bit 1 marks first as set and bit 2 marks second; this class never clears either bit.
     */
    public int bitField0;
    public int first;
    public int second;
    public final int type;

    public WrapperBuilder(int i) {
        super();
        type = i;
    }

    @Override
    public final h8.a_2 a() {
        final int type = this.type;
        // Builds the message, then rejects it by throwing A3.e_2 if its isInitialized check fails.
        if (type != 0) {
            IntPairSecond message = buildPartial2();
            if (!message.isInitialized()) {
                throw new A3.e_2();
            }
            return message;
        } else {
            IntPairFirst message = buildPartial();
            if (!message.isInitialized()) {
                throw new A3.e_2();
            }
            return message;
        }
    }

    @Override
    public final h8.i_2 b(h8.e_2 input, h8.g_2 extensionRegistry) throws q_2 {
        final int type = this.type;
        if (type != 0) {
            IntPairSecond partial = null;
            IntPairSecond parsed;
            try {
                try {
                    if (false) {
                        throw (q_2) null;
                    }
                    IntPairSecond.PARSER.getClass();
                    parsed = new IntPairSecond(input);
                } catch (q_2 e) {
                    // The partial message attached by the parsing constructor is merged before the
                    // exception is rethrown, so fields read before the failure still reach this
                    // builder.
                    partial = (IntPairSecond) e.m;
                    throw e;
                }
            } catch (Throwable throwable) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw throwable;
            }
            mergeFrom(parsed);
            return this;
        } else {
            IntPairFirst partial = null;
            IntPairFirst parsed;
            try {
                try {
                    if (false) {
                        throw (q_2) null;
                    }
                    IntPairFirst.PARSER.getClass();
                    parsed = new IntPairFirst(input);
                } catch (q_2 e) {
                    partial = (IntPairFirst) e.m;
                    throw e;
                }
            } catch (Throwable throwable) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw throwable;
            }
            mergeFrom(parsed);
            return this;
        }
    }

    @Override
    public final h8.i_2 c(n_2 message) {
        final int type = this.type;
        if (type != 0) {
            // The cast must match type: an IntPairFirst passed to a builder of nonzero type fails
            // with ClassCastException.
            mergeFrom((IntPairSecond) message);
        } else {
            mergeFrom((IntPairFirst) message);
        }
        return this;
    }

    @Override
    public final Object clone() {
        final int type = this.type;
        WrapperBuilder wrapperBuilder2;
        if (type != 0) {
            // Any nonzero type clones as type 1, which selects the same IntPairSecond paths.
            wrapperBuilder2 = new WrapperBuilder(1);
            wrapperBuilder2.mergeFrom(buildPartial2());
        } else {
            wrapperBuilder2 = new WrapperBuilder(0);
            wrapperBuilder2.mergeFrom(buildPartial());
        }
        return wrapperBuilder2;
    }

    public IntPairFirst buildPartial() {
        IntPairFirst result = new IntPairFirst(this);
        int from = this.bitField0;
        int to = 1;
        // Example: bitField0 = 2 gives to = 0 and then bits = 2, so only second is marked present,
        // although both ints are copied.
        if ((from & 1) != 1) {
            to = 0;
        }
        result.first = this.first;
        int bits = (from & 2) == 2 ? to | 2 : to;
        result.second = this.second;
        result.bitField0 = bits;
        return result;
    }

    /**
     * Same bit translation as buildPartial, but it produces an IntPairSecond.
     */
    public IntPairSecond buildPartial2() {
        IntPairSecond result = new IntPairSecond(this);
        int from = this.bitField0;
        int to = 1;
        if ((from & 1) != 1) {
            to = 0;
        }
        result.first = this.first;
        int bits = (from & 2) == 2 ? to | 2 : to;
        result.second = this.second;
        result.bitField0 = bits;
        return result;
    }

    public void mergeFrom(IntPairFirst other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == IntPairFirst.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField0;
        if ((otherBits & 1) == 1) {
            int value = other.first;
            // Example: a builder with first = 7 and bits 1, merged with a message holding only
            // second = 4, ends with first = 7, second = 4 and bits 3.
            this.bitField0 = 1 | this.bitField0;
            this.first = value;
        }
        if ((otherBits & 2) == 2) {
            int value = other.second;
            this.bitField0 = 2 | this.bitField0;
            this.second = value;
        }
        m = m.c(other.unknownFields);
    }

    public void mergeFrom(IntPairSecond other) {
        // Same rules as the IntPairFirst overload: skip the default instance, copy only present
        // fields and OR in their bits.
        if (other == IntPairSecond.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField0;
        if ((otherBits & 1) == 1) {
            int value = other.first;
            this.bitField0 = 1 | this.bitField0;
            this.first = value;
        }
        if ((otherBits & 2) == 2) {
            int value = other.second;
            this.bitField0 = 2 | this.bitField0;
            this.second = value;
        }
        m = m.c(other.unknownFields);
    }
}
