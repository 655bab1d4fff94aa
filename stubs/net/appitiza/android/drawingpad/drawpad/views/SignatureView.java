// Small stand-in for the drawing-pad library's SignatureView, written for this app;
// it draws the finger's strokes and tells a SignatureListener about them.
package net.appitiza.android.drawingpad.drawpad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import signature.SignatureListener;

/**
 * A view to sign on with the finger.
 */
public class SignatureView extends DrawingView {

    private SignatureListener listener;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the listener told when signing starts, ends, or the pad is cleared.
     */
    public void setOnSignedListener(SignatureListener listener) {
        this.listener = listener;
    }

    /**
     * Removes every stroke and tells the listener.
     */
    public void clear() {
        path.reset();
        invalidate();
        if (listener != null) {
            listener.onSignCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (listener != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onSignStart();
        } else if (listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            listener.onSigned();
        }
        return handled;
    }
}
