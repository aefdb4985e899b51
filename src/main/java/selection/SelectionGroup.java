package selection;

import radio.RadioItem;

/**
 * A tool tab of the cut screen: its container is the tapped view, and its icon and label show
 * the selected state.
 */
public final class SelectionGroup extends RadioItem {
}
