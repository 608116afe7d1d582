package unnamed;

import android.view.View;

public final class TouchHelper {
    private TouchHelper() {
    }

    /**
     * Whether a touch at the given screen point falls on the view.
     */
    public static boolean isTouchInside(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Half-open bounds: the left and top edges count as inside, the right and bottom edges do
        // not. A view of zero size never matches.
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }
}
