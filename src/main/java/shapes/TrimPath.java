package shapes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * A trim of a path: start and end in percent, offset in degrees.
 */
public final class TrimPath {
    public boolean hidden;
    /**
     * Start and end count in percent, so 0 to 100.
     */
    public BaseKeyframeAnimation<?, Float> start;
    public BaseKeyframeAnimation<?, Float> end;
    public BaseKeyframeAnimation<?, Float> offset;
}
