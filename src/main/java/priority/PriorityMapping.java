/*
 * Keeps a fixed two-way mapping between Priority constants and integers: DEFAULT is 0, VERY_LOW is
 * 1 and HIGHEST is 2.
 */
package priority;

import android.util.SparseArray;

import app.event.Priority;

import java.util.HashMap;

/**
 * PriorityMapping is a single source of truth for the relationship between Priority values and
 * Priority integers.
 */
public final class PriorityMapping {

    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {

        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The reverse table is built from the forward map, so adding an entry to priorityToValue
        // alone keeps both directions consistent.
        for (Priority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int getPriorityValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        // Any Priority without an entry, including null, ends here as an IllegalStateException.
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        } else {
            return value;
        }
    }

    public static Priority getPriority(int value) {
        Priority priority = valueToPriority.get(value);
        // Integers outside 0 to 2, such as 3 or -1, have no entry and raise
        // IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException(
                    "Unknown Priority for value " + value);
        } else {
            return priority;
        }
    }
}
