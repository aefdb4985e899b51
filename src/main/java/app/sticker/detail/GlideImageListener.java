package app.sticker.detail;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Checks its parameters for null and does nothing else, on both success and failure.
 */
public final class GlideImageListener implements RequestListener {
    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
        Drawable drawable = (Drawable)resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }

    @Override
    public final void onLoadFailed(GlideException exception, Target target) {
        // Throws when target is null. A null exception is allowed.
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
