/*
 * A completion callback whose onDone does nothing; the action argument is not stored.
 */
package app.clicklisteners;

public final class NoOpCallback implements callbacks.CompletionCallback {

    public NoOpCallback(int action) {
    }

    @Override
    public final void onDone() {
    }
}
