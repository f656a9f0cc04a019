/*
 * Message type with the same two-int layout as IntPairFirst: first and second, each flagged in
 * bitField0 by bit 1 or bit 2. Its constructor parses it from an h8.e_2 stream, a WrapperBuilder
 * of type 1 builds and merges it, and OuterMessageBuilder uses it for four of its five
 * sub-messages. a() caches the serialized size that d() computes first, and unrecognized input
 * survives in unknownFields.
 */
package proto;

import a5.m;

import h8.n_2;
import h8.q_2;

import java.io.IOException;

public final class IntPairSecond extends n_2 {
    public static final b8.a_2 PARSER = new b8.a_2(25);
    public static final IntPairSecond DEFAULT_INSTANCE = new IntPairSecond();

    /**
     * Cache for isInitialized: -1 unchecked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until a() first computes the size; that value is then returned on every later call.
     */
    public int memoizedSerializedSize = -1;

    public final h8.d_2 unknownFields;
    public int first;
    public int second;
    public int bitField0;

    static {
        DEFAULT_INSTANCE.first = 0;
        DEFAULT_INSTANCE.second = 0;
    }

    public IntPairSecond() {
        unknownFields = h8.d_2.m;
    }

    public IntPairSecond(h8.e_2 input) {
        try {
            boolean done = false;
            first = 0;
            second = 0;
            h8.c_2 unknownFieldsOutput = new h8.c_2();
            m output = m.r(unknownFieldsOutput, 1);
            try {
                while (!done) {
                    if (false) {
                        throw (q_2) null;
                    }
                    int tag = input.n();
                    // Reading stops on tag zero or when q returns false for an unrecognized tag;
                    // otherwise such tags are handed to q along with the unknown-field output.
                    if (tag != 0) {
                        if (tag == 8) {
                            bitField0 |= 1;
                            // A second tag 8 simply overwrites first and keeps bit 1 set.
                            first = input.k();
                            continue;
                        }
                        if (tag == 16) {
                            bitField0 |= 2;
                            second = input.k();
                            continue;
                        }
                        if (input.q(tag, output)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (q_2 e) {
                // Attaching the partial message lets WrapperBuilder.b merge whatever was read
                // before the failure.
                e.m = this;
                throw e;
            } catch (IOException e) {
                q_2 wrapped = new q_2(e.getMessage());
                wrapped.m = this;
                throw wrapped;
            } finally {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    output.j();
                } catch (IOException ignored) {
                } finally {
                    // Set in every outcome, including a thrown parse error, from the data
                    // collected in unknownFieldsOutput.
                    unknownFields = unknownFieldsOutput.e();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public IntPairSecond(WrapperBuilder b) {
        unknownFields = b.m;
    }

    /**
     * Returns a type 1 builder that already holds the present fields and unknown fields of the
     * given message; OuterMessageBuilder.mergeFrom uses it to merge into an existing sub-message.
     */
    public static WrapperBuilder newBuilder(IntPairSecond intPairSecond) {
        WrapperBuilder b = new WrapperBuilder(1);
        b.mergeFrom(intPairSecond);
        return b;
    }

    @Override
    public final int a() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n;
        if ((bitField0 & 1) == 1) {
            n = m.c(1, first);
        } else {
            n = 0;
        }
        // Example: bitField0 = 3 adds m.c(1, first) and m.c(2, second), then unknownFields.size().
        int i3 = (bitField0 & 2) == 2 ? n + m.c(2, second) : n;
        return this.memoizedSerializedSize = unknownFields.size() + i3;
    }

    @Override
    public final h8.i_2 b() {
        return new WrapperBuilder(1);
    }

    @Override
    public final h8.i_2 c() {
        return newBuilder(this);
    }

    @Override
    public final void d(m codedOutput) {
        // Called first so the size cache is filled before anything is written.
        a();
        if ((bitField0 & 1) == 1) {
            codedOutput.x(1, first);
        }
        if ((bitField0 & 2) == 2) {
            codedOutput.x(2, second);
        }
        codedOutput.C(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
