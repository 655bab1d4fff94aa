/*
 * Seven untyped view slots for the signature screen, final once set.
 */
package databinding;

/**
 * The views of activity_signature in layout order, h the root.
 */
public final class ActivitySignatureBinding {

    /**
     * The fields are Objects, so each use casts to the layout's view type; a wrong cast throws a
     * ClassCastException at run time.
     */
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;

    public ActivitySignatureBinding(Object h, Object i, Object j, Object k, Object l, Object m, Object n) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
