/*
 * Message type holding two ints, first and second, each with a presence bit in bitField0 (1 for
 * first, 2 for second). The parsing constructor fills them from an h8.e_2 stream and keeps
 * unrecognized data as unknownFields, while a WrapperBuilder of type 0 builds and merges
 * instances. a() computes and caches the serialized size, and d() writes only the present fields
 * followed by the unknown fields.
 */
package proto;

import a5.m;

import h8.n_2;
import h8.q_2;

import java.io.IOException;

public final class IntPairFirst extends n_2 {
    public static final b8.a_2 PARSER = new b8.a_2(24);
    public static final IntPairFirst DEFAULT_INSTANCE = new IntPairFirst();

    /**
     * -1 means not yet checked; isInitialized caches 1 for true and 0 for false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; a() stores its result here.
     */
    public int memoizedSerializedSize = -1;

    public final h8.d_2 unknownFields;
    public int first;
    public int second;
    public int bitField0;

    static {
        // The presence bits stay clear, so the default instance writes only its unknown fields.
        DEFAULT_INSTANCE.first = 0;
        DEFAULT_INSTANCE.second = 0;
    }

    public IntPairFirst() {
        unknownFields = h8.d_2.m;
    }

    public IntPairFirst(h8.e_2 input) {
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
                    // Tag 8 sets first and tag 16 sets second, and a repeated tag overwrites the
                    // earlier value. Zero, or a nonzero tag for which input.q returns false, ends
                    // the loop.
                    if (tag != 0) {
                        if (tag == 8) {
                            bitField0 |= 1;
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
                e.m = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures are rewrapped as q_2 with the same message and the partial
                // message attached.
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
                    // Runs even on failure, so a partial message still gets the unknown data
                    // gathered so far.
                    unknownFields = unknownFieldsOutput.e();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public IntPairFirst(WrapperBuilder wrapperBuilder) {
        unknownFields = wrapperBuilder.m;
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
        // Example: bitField0 = 2 leaves n at 0, so the size is m.c(2, second) plus
        // unknownFields.size().
        int n2 = (bitField0 & 2) == 2 ? n + m.c(2, second) : n;
        return this.memoizedSerializedSize = unknownFields.size() + n2;
    }

    @Override
    public final h8.i_2 b() {
        return new WrapperBuilder(0);
    }

    @Override
    public final h8.i_2 c() {
        final WrapperBuilder builder = new WrapperBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void d(m codedOutput) {
        // Fills the size cache before anything is written.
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
