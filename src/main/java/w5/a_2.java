/*
 * Implements c_2 by compressing the resource's Bitmap to JPEG at quality 100 in memory and
 * wrapping the bytes in a new resource.
 */
package w5;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

// Encodes a Bitmap resource as JPEG bytes at quality 100.
public final class a_2 implements c_2 {

    public final Bitmap.CompressFormat f = Bitmap.CompressFormat.JPEG;
    public final int g = 100;

    @Override
    public final Resource m(Resource resource, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(f, g, stream);
        // The input is recycled once encoded, so the caller must not use it afterwards.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
