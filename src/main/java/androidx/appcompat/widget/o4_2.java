package androidx.appcompat.widget;

import providers.Providers;
import updatemodule.AppUpdateModule;

/**
 * Seven views of a screen in layout order (h the root, then i to n), or the app-update component,
 * whose n provides the update manager.
 */
public final class o4_2 {

    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;

    public o4_2(Object h, Object i, Object j, Object k, Object l, Object m, Object n) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    public o4_2(AppUpdateModule module) {
        this.n = Providers.wrap(module);
    }
}
