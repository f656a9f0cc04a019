/*
 * Holds six shared composable lambdas, each built once when the class initializes and reused by
 * every caller. Four wrap ComposeSlotLambda variants 0 to 3, which all draw the same grey truck
 * icon; one wraps ListUpdateAction.INSTANCE, and one wraps variant 4, which draws nothing.
 */
package app.lanleria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * The integer is a fixed key for each instance, and false is passed as the tracked flag.
     */
    public static final ComposableLambda truckDefectsLambda = ComposableLambdaKt.composableLambdaInstance(-204001614, false, ComposeSlotLambda.FirstContent);
    public static final ComposableLambda trailerDefectsLambda = ComposableLambdaKt.composableLambdaInstance(-1946225455, false, ComposeSlotLambda.SecondContent);
    public static final ComposableLambda truckDefectsPlusLambda = ComposableLambdaKt.composableLambdaInstance(1853641286, false, ComposeSlotLambda.ThirdContent);
    public static final ComposableLambda trailerDefectsPlusLambda = ComposableLambdaKt.composableLambdaInstance(-261108177, false, ComposeSlotLambda.FourthContent);
    public static final ComposableLambda sharedLambda = ComposableLambdaKt.composableLambdaInstance(1523551808, false, ListUpdateAction.INSTANCE);
    public static final ComposableLambda plainLambda = ComposableLambdaKt.composableLambdaInstance(-1436281695, false, ComposeSlotLambda.FifthContent);
}
