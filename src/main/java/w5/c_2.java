package w5;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

// Converts a resource into a resource of another type.
public interface c_2 {
    /**
     * Implementations may return the same resource or a new one, and may release the input.
     */
    Resource m(Resource resource, Options options);
}
