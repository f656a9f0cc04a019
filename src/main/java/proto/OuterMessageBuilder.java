/*
 * Builds OuterMessage values with five sub-message fields: first of type IntPairFirst and second
 * through fifth of type IntPairSecond, each marked present by one bit of bitField0 (1, 2, 4, 8,
 * 16). newBuilder starts every field at its type's default instance. buildPartial copies fields
 * and bits into a new message, and a() adds the initialization check. Parsing through b and
 * merging through c both end in mergeFrom, which combines sub-messages field by field when both
 * sides are set, instead of replacing them.
 */
package proto;

import h8.n_2;
import h8.q_2;
import h8.u_2;

public final class OuterMessageBuilder extends h8.i_2 implements u_2 {
    /**
     * Bit 1 marks first, 2 second, 4 third, 8 fourth and 16 fifth; in this class only mergeFrom
     * sets bits, and nothing clears them.
     */
    public int bitField0;
    public IntPairFirst first;
    public IntPairSecond second;
    public IntPairSecond third;
    public IntPairSecond fourth;
    public IntPairSecond fifth;

    public static OuterMessageBuilder newBuilder() {
        OuterMessageBuilder builder = new OuterMessageBuilder();
        builder.first = IntPairFirst.DEFAULT_INSTANCE;
        // All four IntPairSecond fields start as the same shared default instance.
        IntPairSecond v0 = IntPairSecond.DEFAULT_INSTANCE;
        builder.second = v0;
        builder.third = v0;
        builder.fourth = v0;
        builder.fifth = v0;
        return builder;
    }

    @Override
    public final h8.a_2 a() {
        OuterMessage buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            // Thrown when the built message reports that it is not initialized.
            throw new A3.e_2();
        }
        return buildPartial;
    }

    @Override
    public final h8.i_2 b(h8.e_2 input, h8.g_2 extensionRegistry) throws q_2 {
        OuterMessage partial = null;
        OuterMessage parsed;
        try {
            try {
                if (false) {
                    throw (q_2) null;
                }
                OuterMessage.PARSER.getClass();
                parsed = new OuterMessage(input, extensionRegistry);
            } catch (q_2 e) {
                // If the exception carries a partial message, its fields are merged into this
                // builder before the exception is rethrown.
                partial = (OuterMessage) e.m;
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

    @Override
    public final h8.i_2 c(n_2 message) {
        // Any message that is not an OuterMessage fails this cast with ClassCastException.
        mergeFrom((OuterMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        OuterMessageBuilder builder2 = OuterMessageBuilder.newBuilder();
        // The copy goes through buildPartial and mergeFrom, so the clone shares the sub-message
        // references rather than building new ones.
        builder2.mergeFrom(buildPartial());
        return builder2;
    }

    public final OuterMessage buildPartial() {
        OuterMessage result = new OuterMessage(this);
        int b0 = this.bitField0;
        int bits = 1;
        if ((b0 & 1) != 1) {
            bits = 0;
        }
        // Every sub-message reference is copied whether or not its bit is set, so an absent field
        // still carries the builder's current value.
        result.first = this.first;
        if ((b0 & 2) == 2) {
            bits |= 2;
        }
        result.second = this.second;
        if ((b0 & 4) == 4) {
            bits |= 4;
        }
        result.third = this.third;
        if ((b0 & 8) == 8) {
            bits |= 8;
        }
        result.fourth = this.fourth;
        // Example: bitField0 = 21 (bits 1, 4 and 16) yields a result with bitField0 = 21, with
        // first, third and fifth marked present.
        int allBits = (b0 & 0x10) == 16 ? bits | 0x10 : bits;
        result.fifth = this.fifth;
        result.bitField0 = allBits;
        return result;
    }

    public final void mergeFrom(OuterMessage other) {
        // The shared default instance is skipped entirely, including its unknown fields.
        if (other == OuterMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            IntPairFirst s1 = other.first;
            IntPairFirst current;
            // Merges field by field only when this builder already has a non-default first;
            // otherwise the other message's sub-message is taken as is, by reference.
            if ((this.bitField0 & 1) == 1 && (current = this.first) != IntPairFirst.DEFAULT_INSTANCE) {
                WrapperBuilder intPairBuilder = new WrapperBuilder(0);
                intPairBuilder.mergeFrom(current);
                intPairBuilder.mergeFrom(s1);
                this.first = intPairBuilder.buildPartial();
            } else {
                this.first = s1;
            }
            this.bitField0 |= 1;
        }

        if ((other.bitField0 & 2) == 2) {
            IntPairSecond s3 = other.second;
            IntPairSecond current;
            if ((this.bitField0 & 2) == 2 && (current = this.second) != IntPairSecond.DEFAULT_INSTANCE) {
                WrapperBuilder intPairBuilder = IntPairSecond.newBuilder(current);
                // Example: an existing second with first = 3 (bit 1) merged with one holding
                // second = 5 (bit 2) gives first = 3, second = 5 and bits 3; a value present in
                // both comes from other.
                intPairBuilder.mergeFrom(s3);
                this.second = intPairBuilder.buildPartial2();
            } else {
                this.second = s3;
            }
            this.bitField0 |= 2;
        }

        if ((other.bitField0 & 4) == 4) {
            IntPairSecond s2 = other.third;
            IntPairSecond current;
            if ((this.bitField0 & 4) == 4 && (current = this.third) != IntPairSecond.DEFAULT_INSTANCE) {
                WrapperBuilder intPairBuilder = IntPairSecond.newBuilder(current);
                intPairBuilder.mergeFrom(s2);
                this.third = intPairBuilder.buildPartial2();
            } else {
                this.third = s2;
            }
            this.bitField0 |= 4;
        }

        if ((other.bitField0 & 8) == 8) {
            IntPairSecond s3 = other.fourth;
            IntPairSecond current;
            if ((this.bitField0 & 8) == 8 && (current = this.fourth) != IntPairSecond.DEFAULT_INSTANCE) {
                WrapperBuilder intPairBuilder = IntPairSecond.newBuilder(current);
                intPairBuilder.mergeFrom(s3);
                this.fourth = intPairBuilder.buildPartial2();
            } else {
                this.fourth = s3;
            }
            this.bitField0 |= 8;
        }

        if ((other.bitField0 & 0x10) == 16) {
            IntPairSecond s1 = other.fifth;
            IntPairSecond current;
            if ((this.bitField0 & 0x10) == 16 && (current = this.fifth) != IntPairSecond.DEFAULT_INSTANCE) {
                WrapperBuilder intPairBuilder = IntPairSecond.newBuilder(current);
                intPairBuilder.mergeFrom(s1);
                this.fifth = intPairBuilder.buildPartial2();
            } else {
                this.fifth = s1;
            }
            this.bitField0 |= 0x10;
        }

        m = m.c(other.unknownFields);
    }
}
