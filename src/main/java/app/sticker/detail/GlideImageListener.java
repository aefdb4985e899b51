/*
 * Glide request listener that only checks its arguments and returns false from both callbacks, so
 * Glide's own handling proceeds: the loaded drawable is set on the target, and a failed load takes
 * Glide's normal failure path.
 */
package app.sticker.detail;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class GlideImageListener implements RequestListener {
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request loads a Drawable; any other resource type fails here.
        Drawable drawable = (Drawable)resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // false: Glide still sets the drawable on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }
}
