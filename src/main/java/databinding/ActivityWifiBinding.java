package databinding;

/**
 * The views of activity_wifi that the Wi-Fi screen keeps, in layout order, h the root.
 */
public final class ActivityWifiBinding {

    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    /**
     * q is cast to TextView by the Wi-Fi receiver to show the state.
     */
    public final Object q;

    public ActivityWifiBinding(Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
