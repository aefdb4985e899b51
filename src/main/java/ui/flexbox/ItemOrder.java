/*
 * Sortable pair compared by order and then by index, so (1, 5) sorts before (2, 0). The int
 * constructor argument is ignored and both fields start at 0.
 */
package ui.flexbox;

public final class ItemOrder implements Comparable {
    public int order;
    public int index;

    public ItemOrder(int i) {
        this();
    }

    private ItemOrder() {}

    @Override
    public int compareTo(Object other) {
        ItemOrder o = (ItemOrder) other;
        if (this.order != o.order) {
            return this.order - o.order;
        }
        return this.index - o.index;
    }

    @Override
    public String toString() {
        return "Order{order=" + this.order + ", index=" + this.index + '}';
    }
}
