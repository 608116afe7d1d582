package unnamed;

import android.view.ViewGroup;

/**
 * What one ad request hands its loaders: the container a splash ad is put in.
 */
public class AdContext {
    private final ViewGroup container;

    public AdContext(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
