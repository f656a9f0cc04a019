package app.func;

/**
 * Functional interface that encapsulates a block of code with exactly five parameters.
 */
public interface QuinaryLambda extends f7.c_2 {

    /**
     * Executes the logic of this lambda with the provided arguments.
     *
     * @param t1 The first parameter.
     * @param t2 The second parameter.
     * @param t3 The third parameter.
     * @param t4 The fourth parameter.
     * @param t5 The fifth parameter.
     * @return The result of the operation.
     */
    Object invoke(Object t1, Object t2, Object t3, Object t4, Object t5);
}
