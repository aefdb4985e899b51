/*
 * Holds an ArrayMap cache and an AtomicReference slot, both empty at start, plus one shared
 * default LoadPath.
 */
package registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

public final class DefaultRegistry {
    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    public final AtomicReference pending = new AtomicReference();
    /**
     * Typed Object for data, resource and transcode, with a single DecodePath that has no decoders
     * and a UnitTranscoder.
     */
    public static final LoadPath defaultComponent = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
}
