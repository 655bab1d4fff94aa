package paths;

import android.graphics.PathMeasure;

public final class MeasureCache {
    public final PathMeasure pathMeasure = new PathMeasure();
}
