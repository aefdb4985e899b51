package markers

/**
 * A unique marker value, compared by identity, e.g. the "no thread elements" state of the thread
 * context helpers. [kind] tells the places that share this class apart.
 */
class Marker(@JvmField val symbol: String, @JvmField val kind: Int) {
    /**
     * The text is for debugging only; equality stays by identity.
     */
    override fun toString(): String = "<$symbol>"
}
