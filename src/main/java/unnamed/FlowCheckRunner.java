package unnamed;

/** The filler routine that ControlFlowDemo.checkFloorAfterRunningChecks runs first; there is nothing for it to do. */
public final class FlowCheckRunner {
    private FlowCheckRunner() {
    }

    /**
     * Empty: calling it has no effect.
     */
    public static void runChecks() {
    }
}
