package banner;

/**
 * Requests a banner ad for a configuration; the answer's c holds the loaded ad, read with d().
 */
public abstract class BannerRequester {

    /**
     * adConfig and c stay null until something assigns them.
     */
    public Object adConfig;
    public BannerRequester c;

    public abstract BannerRequester requestAd(Object adConfig, Object listener, String format, Object size, Object extras);

    public abstract Object d();
}
