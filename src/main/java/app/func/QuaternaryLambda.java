package app.func;

/**
 * Functional interface that encapsulates a block of code with exactly four parameters.
 */
public interface QuaternaryLambda extends f7.c_2 {
    /**
     * Runs this lambda with four arguments and returns its result.
     */
    public abstract Object invoke(Object t1, Object t2, Object t3, Object t4);
}
