/*
 * Identity c_2 that returns the given resource unchanged. A single shared instance is kept in f.
 */
package w5;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

// Returns the resource unchanged.
public final class f_2 implements c_2 {

    public static final f_2 f = new f_2();

    @Override
    public final Resource m(Resource resource, Options options) {
        return resource;
    }
}
