package w5;

import android.graphics.Bitmap;

import i5.p_2;

import java.io.ByteArrayOutputStream;

import k5.p0_2;

import r5.i0_2;

// Encodes a Bitmap resource as JPEG bytes at quality 100.
public final class a_2 implements c_2 {

    public final Bitmap.CompressFormat f = Bitmap.CompressFormat.JPEG;
    public final int g = 100;

    @Override
    public final p0_2 m(p0_2 resource, p_2 options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(f, g, stream);
        // The Bitmap resource is released once its bytes are in the stream, so it must not be used
        // after this call.
        resource.e();
        return new i0_2(stream.toByteArray());
    }
}
