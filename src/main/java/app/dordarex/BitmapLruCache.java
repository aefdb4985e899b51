/*
 * An LruCache whose maximum size is counted in bytes of bitmap memory, not in number of entries.
 */
package app.dordarex;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {

	/**
	 * Weighs each entry by its bitmap's byte count, so a 512x512 ARGB_8888 bitmap counts as
	 * 1,048,576.
	 */
	@Override
	public final int sizeOf(Object key, Object value) {
		String fileName = (String) key;
		Bitmap bitmap = (Bitmap) value;
		return bitmap.getByteCount();
	}

	public BitmapLruCache(int size) {
		super(size);
	}
}
