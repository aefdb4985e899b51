package textutils;

/**
 * Values read by position; ItemClickFunction's kind 22 maps an index to its value through it.
 */
public interface IndexedValues {
    /**
     * Which indices are valid is up to each implementation.
     */
    Object valueAt(int index);
}
