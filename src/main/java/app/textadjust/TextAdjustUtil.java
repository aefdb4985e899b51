/*
 * Holds no state and offers no methods; both constructors leave the object empty.
 */
package app.textadjust;

/**
 * The int constructor takes only a marker value and delegates to the private constructor.
 */
public final class TextAdjustUtil {
	public TextAdjustUtil(int marker) {
		this();
	}

	private TextAdjustUtil() {
	}
}
