package app.sticker.detail;

import android.graphics.drawable.Drawable;

import engine.GlideException;

import jvm.Intrinsics;

import load.DataSource;

import request.RequestListener;

import target.Target;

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
