/*
 * Holds eleven views of the picker's layout as untyped final fields, set once in the constructor.
 */
package databinding;

/**
 * The views of activity_select_option that the drawing-mode picker keeps, in layout order, a the
 * root.
 */
public final class ActivitySelectOptionBinding {

    /**
     * Every field is an Object, so each use needs a cast to the view's real type; a wrong cast
     * fails only at run time with a ClassCastException.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;

    public ActivitySelectOptionBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
