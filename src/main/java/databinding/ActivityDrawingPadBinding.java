package databinding;

/**
 * The views of activity_drawing_pad that the drawing pad keeps, in layout order, a the root.
 */
public final class ActivityDrawingPadBinding {

    /**
     * The fields are untyped, so each must be cast to its view type before use.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public ActivityDrawingPadBinding(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
