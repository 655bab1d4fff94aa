/*
 * Wraps a provider so that its first non-null answer is kept and returned on every later call; get
 * is synchronized, so two threads cannot both make the first call.
 */
package providers;

/**
 * Asks its provider once and keeps the answer.
 */
public final class WrappedProvider implements Provider {

    public final Provider provider;
    public Object instance;

    public WrappedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final synchronized Object get() {
        // A null answer is not kept, so the wrapped provider is asked again on the next call.
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}
