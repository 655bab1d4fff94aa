// Small stand-in for the drawing-pad library's SignatureView, written for this app;
// it draws the finger's strokes and tells a SignatureListener about them.
package net.appitiza.android.drawingpad.drawpad.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import signature.SignatureListener;

/**
 * A view to sign on with the finger.
 */
public class SignatureView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SignatureListener listener;

    /**
     * Creates the view from code.
     *
     * @param context the context the view runs in
     */
    public SignatureView(Context context) {
        this(context, null);
    }

    /**
     * Creates the view when a layout is inflated.
     *
     * @param context the context the view runs in
     * @param attrs   the attributes from the layout
     */
    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Sets the listener told when signing starts, ends, or the pad is cleared.
     *
     * @param listener the listener, or null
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                if (listener != null) {
                    listener.onSignStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (listener != null) {
                    listener.onSigned();
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }
}
