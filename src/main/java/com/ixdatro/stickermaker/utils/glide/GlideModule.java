/*
 * Registers a model loader with Glide so that Image objects load as InputStreams; prepend puts
 * this factory ahead of any loaders already registered for the same model and data types.
 */
package com.ixdatro.stickermaker.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.ixdatro.stickermaker.data.model.Image;

import java.io.InputStream;

import loaders.ImageModelLoaderFactory;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(Image.class, InputStream.class, new ImageModelLoaderFactory(context));
    }
}
