package app.valrafen;

/**
 * The int constructor takes only a marker value and delegates to the private constructor.
 */
public final class ValraFenUtil {
	public ValraFenUtil(int marker) {
		this();
	}

	private ValraFenUtil() {
	}
}
