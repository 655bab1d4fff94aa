package storage;

import providers.WrappedProvider;

/**
 * A store whose content comes from a provider.
 */
public final class ProvidedStore {

    public final WrappedProvider provider;

    /**
     * The content comes from the wrapper, which keeps its first non-null answer.
     */
    public ProvidedStore(WrappedProvider provider) {
        this.provider = provider;
    }
}
