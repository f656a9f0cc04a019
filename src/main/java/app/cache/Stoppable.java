package app.cache;

/**
 * A component that reports whether it is active and can be shut down.
 */
public interface Stoppable {
    void shutdown();
    /**
     * True until shutdown has taken effect.
     */
    boolean isActive();
}
