package accessibility;

/**
 * Node provider for API 26 and above, backed by its host.
 */
public final class ModernNodeProvider {

    /**
     * The host this provider answers for, fixed at construction.
     */
    public final Object host;

    public ModernNodeProvider(Object host) {
        this.host = host;
    }
}
