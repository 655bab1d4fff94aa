package accessibility;

/**
 * Node provider below API 26, backed by its host.
 */
public final class LegacyNodeProvider {

    /**
     * The host this provider answers for, fixed at construction.
     */
    public final Object host;

    public LegacyNodeProvider(Object host) {
        this.host = host;
    }
}
