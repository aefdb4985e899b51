/*
 * Mutable pair of a list and a count; nothing keeps the two in step.
 */
package ui.flexbox;

import java.util.List;

public final class ItemHolder {
    public List items;
    public int count;
}
