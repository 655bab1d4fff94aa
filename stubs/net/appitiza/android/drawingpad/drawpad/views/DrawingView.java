// Small stand-in for the drawing-pad library's DrawingView, written for this app;
// it draws the finger's strokes.
package net.appitiza.android.drawingpad.drawpad.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import drawing.DrawingListener;

/**
 * A view that draws the strokes made with the finger.
 */
public class DrawingView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawingListener listener;

    /**
     * Creates the view from code.
     *
     * @param context the context the view runs in
     */
    public DrawingView(Context context) {
        this(context, null);
    }

    /**
     * Creates the view when a layout is inflated.
     *
     * @param context the context the view runs in
     * @param attrs   the attributes from the layout
     */
    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Sets the listener of this view; the view only keeps it.
     *
     * @param listener the listener, or null
     */
    public void setOnDrawingListener(DrawingListener listener) {
        this.listener = listener;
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
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }
}
