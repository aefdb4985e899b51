/*
 * Implements c_2 by taking the encoded bytes held in a GifDrawable's buffer and returning them as
 * a BytesResource. When the buffer's backing array matches exactly, it is handed over as is;
 * otherwise the bytes are copied out.
 */
package w5;

import com.bumptech.glide.load.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

// Copies the raw bytes backing a GIF resource into a byte resource.
public final class b_2 implements c_2 {

    @Override
    public final Resource m(Resource resource, Options options) {
        ByteBuffer data = ((com.bumptech.glide.load.resource.gif.GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = new AtomicReference();

        SafeArray wrappedBuffer;
        if (!data.isReadOnly() && data.hasArray()) {
            byte[] array = data.array();
            int arrayOffset = data.arrayOffset();
            int limit = data.limit();
            wrappedBuffer = new SafeArray(array, arrayOffset, limit);
        } else {
            wrappedBuffer = null;
        }

        byte[] bytes;
        // The backing array is reused only when the wrapper spans all of it, from offset 0 to the
        // array's full length.
        if (wrappedBuffer != null && wrappedBuffer.offset == 0 && wrappedBuffer.limit == wrappedBuffer.data.length) {
            bytes = data.array();
        } else {
            // Copies from position 0 up to limit, so a limit of 4096 gives a 4096-byte array.
            ByteBuffer copy = data.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }
}
