package listener;

/**
 * The editor hosting a StickerFragment; the fragment keeps it when attached to such a host.
 */
public interface StickerListener {
}
