// Kotlin's Unit under the name the log edit screen's Java lambdas (ErrorDialogContent, RetryDialogContent) import.
package app.lang;

public final class Unit {
    private Unit() {
    }

    /** kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
