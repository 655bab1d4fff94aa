package tasks;

/**
 * An update request that failed with the store API's error code (-9: the API is not available).
 */
public final class UpdateApiException extends Exception {

    public final int errorCode;

    public UpdateApiException(int errorCode, int kind) {
        // Example: errorCode -9 gives the message "Update API error -9".
        super("Update API error " + errorCode);
        this.errorCode = errorCode;
    }
}
