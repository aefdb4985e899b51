package radio;

import android.view.View;

import java.util.ArrayList;

/**
 * One choice of a RadioGroupController: the view that is tapped and the views that show its
 * selected state along with it.
 */
public class RadioItem {
    public View view;
    /**
     * final, so the list is never replaced and callers add to it in place.
     */
    public final ArrayList<View> views = new ArrayList<>();
}
