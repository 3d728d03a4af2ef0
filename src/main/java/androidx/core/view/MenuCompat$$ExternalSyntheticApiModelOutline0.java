/*
 * Static factories, each passing its arguments unchanged to one Android platform constructor and
 * returning the new object. They cover display cutouts, window-insets builders, and
 * insets-animation bounds and animations. No state is shared, so call order does not matter.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final /* synthetic */ class MenuCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * The four rectangles give the cutout bounds on the left, top, right and bottom edges; the
     * overload below adds waterfall insets as a sixth argument.
     */
    public static /* synthetic */ DisplayCutout m(Insets safeInsets, Rect boundingRectLeft, Rect boundingRectTop, Rect boundingRectRight, Rect boundingRectBottom) {
        return new DisplayCutout(safeInsets, boundingRectLeft, boundingRectTop, boundingRectRight, boundingRectBottom);
    }

    public static /* synthetic */ DisplayCutout m(Insets safeInsets, Rect boundingRectLeft, Rect boundingRectTop, Rect boundingRectRight, Rect boundingRectBottom, Insets waterfallInsets) {
        return new DisplayCutout(safeInsets, boundingRectLeft, boundingRectTop, boundingRectRight, boundingRectBottom, waterfallInsets);
    }

    public static /* synthetic */ WindowInsets.Builder m() {
        return new WindowInsets.Builder();
    }

    /**
     * Seeds the builder with the values of an existing insets object instead of starting empty.
     */
    public static /* synthetic */ WindowInsets.Builder m(WindowInsets inset) {
        return new WindowInsets.Builder(inset);
    }

    /**
     * The animation moves between the lower and upper insets.
     */
    public static /* synthetic */ WindowInsetsAnimation.Bounds m(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * The type mask selects which inset types animate, over durationMillis with the given
     * interpolator.
     */
    public static /* synthetic */ WindowInsetsAnimation m(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Does nothing when called, as does m$1 below.
     */
    public static /* synthetic */ void m_4() {
    }

    public static /* synthetic */ void m$1() {
    }
}
