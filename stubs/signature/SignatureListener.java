// Small stand-in for the drawing-pad library's signature listener, written for this app;
// SignatureView tells it when the finger starts signing, finishes a stroke, or the pad is cleared.
package signature;

/**
 * Receives the events of a {@link net.appitiza.android.drawingpad.drawpad.views.SignatureView}.
 */
public interface SignatureListener {

    /** Called when the finger touches the pad and a new stroke starts. */
    void onSignStart();

    /** Called after the pad has been cleared. */
    void onSignCleared();

    /** Called when the finger is lifted and the stroke is finished. */
    void onSigned();
}
