package app.func;

/**
 * Functional interface that encapsulates a block of code with exactly three parameters.
 */
public interface TernaryLambda extends f7.c_2 {

    /**
     * Executes the logic of this lambda with the provided arguments.
     *
     * @param t1 The first parameter.
     * @param t2 The second parameter.
     * @param t3 The third parameter.
     * @return The result of the operation.
     */
    Object invoke(Object t1, Object t2, Object t3);
}
