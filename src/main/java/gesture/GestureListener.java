package gesture;

/**
 * Receives the multi-finger gestures found by a CutoutPresenter. A gesture begins, then reports
 * scaling, turning and moving as the fingers change, and ends when they lift. The begin and end
 * calls are also offered as onScaleBegin and onUp; every call does nothing unless overridden.
 */
public abstract class GestureListener {
    public void onBegin(CutoutPresenter presenter) {
        // An override of onBegin skips onScaleBegin unless it calls super; onEnd and onUp work the
        // same way.
        onScaleBegin(presenter);
    }

    public void onEnd() {
        onUp();
    }

    public void onScale(CutoutPresenter presenter) {
    }

    public void onRotate(CutoutPresenter presenter) {
    }

    public void onMove(CutoutPresenter presenter) {
    }

    public void onScaleBegin(CutoutPresenter presenter) {
    }

    /**
     * Neither onBegin nor onEnd leads here.
     */
    public void onScaleEnd(CutoutPresenter presenter) {
    }

    public void onUp() {
    }
}
