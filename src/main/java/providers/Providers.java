package providers;

public final class Providers {

    /**
     * A provider that asks the given one once and keeps its answer.
     */
    public static WrappedProvider wrap(Provider provider) {
        // Each call makes a new wrapper, so two wraps ask twice.
        return new WrappedProvider(provider);
    }
}
