/*
 * Keeps bitmaps in one shared in-memory LRU cache that is backed by private app files. Each file
 * holds an 8-byte size header followed by 4 bytes per pixel. saveBitmap and put cache the bitmap
 * first and then write its file. loadBitmap checks the cache first, then reads and validates the
 * file and caches what it decodes. Because every method uses the same static cache, a bitmap that
 * was saved or loaded comes back as the same instance on later cache hits.
 */
package app.dordarex;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixdatro.stickermaker.application.AppContext;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapFileCache {
	/**
	 * The budget is in bytes, because sizeOf counts getByteCount. It is a quarter of the heap not
	 * yet in use, measured once when the class loads. Example: a 256 MB maximum with 56 MB in use
	 * gives 50 MB, enough for about fifty 512x512 ARGB_8888 bitmaps at 1 MB each.
	 */
	public static final BitmapLruCache cache = new BitmapLruCache(
		(int) ((Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())) / 4));

	// File layout: big-endian width and height (4 bytes each), then 4 bytes per ARGB pixel.
	public static Bitmap loadBitmap(String fileName) {
		Bitmap cachedBitmap = (Bitmap) cache.get(fileName);
		if (cachedBitmap != null) {
			return cachedBitmap;
		}
		Context appContext = AppContext.getAppContext();
		try {
			long start = System.currentTimeMillis();
			FileInputStream fis = appContext.openFileInput(fileName);
			int length = fis.available();
			byte[] data = new byte[length];
			fis.read(data);
			fis.close();
			long end = System.currentTimeMillis();
			// Returns null when the file is too short to hold the header, when its size does not
			// match the header, or when the file can't be opened or read.
			if (length < 8) {
				return null;
			}
			// Decodes big-endian. Masking bytes 1 to 3 with 0xFF stops sign extension from filling
			// the upper bits, so 00 00 01 2C gives 300.
			int width = (data[0] << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
			int height = (data[4] << 24) | ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 8) | (data[7] & 0xFF);
			int pixelCount = width * height;
			// Example: a 100x50 bitmap needs exactly 8 + 5000 * 4 = 20008 bytes.
			if (length != 8 + pixelCount * 4) {
				return null;
			}
			int[] pixels = new int[pixelCount];
			for (int i = 0; i < pixelCount; i++) {
				// The bytes are rejoined in stored order, so the saved ARGB int comes back
				// unchanged: FF 33 66 99 becomes 0xFF336699.
				int r = (data[8 + i * 4] << 24) & 0xFF000000;
				int g = (data[9 + i * 4] << 16) & 0xFF0000;
				int b = (data[10 + i * 4] << 8) & 0xFF00;
				int a = data[11 + i * 4] & 0xFF;
				pixels[i] = r | g | b | a;
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			long start2 = System.currentTimeMillis();
			// Later loads of the same name return this instance from the cache.
			cache.put(fileName, bitmap);
			long end2 = System.currentTimeMillis();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void saveBitmap(String fileName, Bitmap bitmap) {
		if (fileName == null) {
			throw new IllegalArgumentException("fileName must not be null");
		}
		// The bitmap is cached before the file is written, so it stays available under this name
		// even if the write below fails.
		cache.put(fileName, bitmap);
		long start = System.currentTimeMillis();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int pixelCount = width * height;
		int[] pixels = new int[pixelCount];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		long end = System.currentTimeMillis();
		// For 100x50 this gives 20008 bytes, the size loadBitmap checks for.
		byte[] data = new byte[8 + pixelCount * 4];
		data[0] = (byte) (width >>> 24);
		data[1] = (byte) ((width >>> 16) & 0xFF);
		data[2] = (byte) ((width >>> 8) & 0xFF);
		data[3] = (byte) (width & 0xFF);
		data[4] = (byte) (height >>> 24);
		data[5] = (byte) ((height >>> 16) & 0xFF);
		data[6] = (byte) ((height >>> 8) & 0xFF);
		data[7] = (byte) (height & 0xFF);
		for (int i = 0; i < pixelCount; i++) {
			int argb = pixels[i];
			data[8 + i * 4] = (byte) ((argb >>> 24) & 0xFF);
			data[9 + i * 4] = (byte) ((argb >>> 16) & 0xFF);
			data[10 + i * 4] = (byte) ((argb >>> 8) & 0xFF);
			data[11 + i * 4] = (byte) (argb & 0xFF);
		}
		long start2 = System.currentTimeMillis();
		Context appContext = AppContext.getAppContext();
		try {
			// Mode 0 is Context.MODE_PRIVATE, which replaces any existing file with this name.
			FileOutputStream fos = appContext.openFileOutput(fileName, 0);
			fos.write(data);
			fos.flush();
			fos.close();
			System.gc();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Stores an undo/redo state under its file name: in the cache and in app storage. */
	public static void put(String fileName, Bitmap bitmap) {
		saveBitmap(fileName, bitmap);
	}
}
