package registry;

import app.transform.PassthroughEncoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.AdLoaderBuilderAdapter;
import pipeline.EncoderBinding;

public final class DefaultRegistry {
    public final androidx.collection.b_2 cache = new androidx.collection.b_2();
    public final AtomicReference pending = new AtomicReference();
    /**
     * Static, so every registry shares one fallback component: Object for all three types and one
     * passthrough encoder.
     */
    public static final AdLoaderBuilderAdapter defaultComponent = new AdLoaderBuilderAdapter(Object.class, Object.class, Object.class, Collections.singletonList(new EncoderBinding(Object.class, Object.class, Object.class, Collections.emptyList(), new PassthroughEncoder(), null)), null);
}
