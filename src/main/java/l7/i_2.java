// Kotlin's SuspendLambda (the base of a compiled suspend lambda) under its minified name, for the Java classes that extend it.
package l7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
