package app.lanleria;

/**
 * Each slot body is wrapped once. truckDefectsLambda through trailerDefectsPlusLambda all show the
 * same truck icon, and plainLambda shows nothing.
 */
public abstract class ComposableLambdas {
    public static final s0.b_2 truckDefectsLambda = new s0.b_2(ComposeSlotLambda.FirstContent, false, -204001614);
    public static final s0.b_2 trailerDefectsLambda = new s0.b_2(ComposeSlotLambda.SecondContent, false, -1946225455);
    public static final s0.b_2 truckDefectsPlusLambda = new s0.b_2(ComposeSlotLambda.ThirdContent, false, 1853641286);
    public static final s0.b_2 trailerDefectsPlusLambda = new s0.b_2(ComposeSlotLambda.FourthContent, false, -261108177);
    public static final s0.b_2 sharedLambda = new s0.b_2(ListUpdateAction.INSTANCE, false, 1523551808);
    public static final s0.b_2 plainLambda = new s0.b_2(ComposeSlotLambda.FifthContent, false, -1436281695);
}
