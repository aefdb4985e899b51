/*
 * Decodes a GIF given as an InputStream by reading all of its bytes into memory and passing them,
 * wrapped in a ByteBuffer, to a ByteBuffer-based GIF decoder. The header parser list and array
 * pool are used only by handles, which accepts a stream only when GIF animation is not disabled in
 * the options and the parsers report a GIF header.
 */
package gif.stream;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {

    public final List parsers;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
    public final ResourceDecoder bufferDecoder;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder bufferDecoder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        super();
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream stream = (InputStream) source;
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, stream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        byte[] data;
        Object buffer;
        InputStream stream = (InputStream) source;
        // Both the output buffer and the read chunk start at 16384 bytes and the output grows as
        // needed, so a 40000-byte GIF could arrive as reads of 16384, 16384 and 7232 bytes before
        // read returns -1.
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

        // Read the whole stream into memory, then hand the bytes to the ByteBuffer decoder.
        try {
            byte[] chunk = new byte[16384];

            while(true) {
                int bytesRead = stream.read(chunk);
                if (bytesRead == -1) {
                    output.flush();
                    break;
                }

                output.write(chunk, 0, bytesRead);
            }
            data = output.toByteArray();
        } catch (IOException e) {
            // A read failure is logged only when warnings (level 5, Log.WARN) are loggable for
            // this tag, and decode then returns null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", 5)){
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }

        if (data != null) {
            buffer = ByteBuffer.wrap(data);
            return this.bufferDecoder.decode(buffer, width, height, options);
        } else {
            return null;
        }
    }
}
