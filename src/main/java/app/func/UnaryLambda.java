package app.func;

/**
 * Functional interface that encapsulates a block of code with exactly one parameter.
 */
public interface UnaryLambda extends kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Executes the logic of this lambda with the provided argument.
     *
     * @param t1 The parameter.
     * @return The result of the operation.
     */
    Object invoke(Object t1);
}
