package paths;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

public final class PathUtils {

    /**
     * One instance is shared by all callers, since it holds no fields.
     */
    public static final MeasureCache measureCache = new MeasureCache();

    /**
     * Trims path to [start, end] (fractions of its length), shifted by offset.
     */
    public static void applyTrim(Path path, float start, float end, float offset) {
        // Example: start 0.25 and end 0.75 keep the middle half.
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
