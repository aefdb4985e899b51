package radio;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Keeps one of its items selected, like a radio group: a tap on an item's view is first passed to
 * the listener, then marks that item's views selected and every other item's views not selected.
 */
public final class RadioGroupController {
    public Function1 listener;
    /**
     * groups below is this same list object, so a change through either name shows in both.
     */
    public final ArrayList<RadioItem> items = new ArrayList<>();
    /** The cut screen's name for items. */
    public final ArrayList groups = items;
}
