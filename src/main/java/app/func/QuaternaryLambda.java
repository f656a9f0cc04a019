package app.func;

/**
 * Functional interface that encapsulates a block of code with exactly four parameters.
 */
public interface QuaternaryLambda extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Runs this lambda with four arguments and returns its result.
     */
    public abstract Object invoke(Object t1, Object t2, Object t3, Object t4);
}
