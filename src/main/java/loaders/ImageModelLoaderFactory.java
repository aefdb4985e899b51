/*
 * Plugs Image models into Glide: the factory builds a loader, the loader gives each image a cache
 * key and a fetcher, and the fetcher opens the stream in loadData and closes it in cleanup.
 */
package loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.ixdatro.stickermaker.data.model.Image;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets Glide load an Image (a picked photo or video) as a stream: from its content uri when it
 * has one, otherwise from its file path.
 */
public final class ImageModelLoaderFactory implements ModelLoaderFactory<Image, InputStream> {
    private final Context context;

    public ImageModelLoaderFactory(Context context) {
        // The application context is kept so a long-lived loader holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader<Image, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<Image, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(Image image, int width, int height, Options options) {
                // The uri wins over the path, so two Images with the same uri share one cache
                // entry even if their paths differ.
                Object key = image.getUri() != null ? image.getUri() : image.getPath();
                return new LoadData<>(new ObjectKey(key), new ImageFetcher(context, image));
            }

            @Override
            public boolean handles(Image image) {
                // An image with neither uri nor path is declined here instead of failing in
                // loadData.
                return image.getUri() != null || image.getPath() != null;
            }
        };
    }

    @Override
    public void teardown() {
    }

    private static final class ImageFetcher implements DataFetcher<InputStream> {
        private final Context context;
        private final Image image;
        private InputStream stream;

        ImageFetcher(Context context, Image image) {
            this.context = context;
            this.image = image;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                Uri uri = image.getUri();
                // A missing file throws FileNotFoundException, an IOException, so it reaches
                // onLoadFailed like a null stream.
                stream = uri != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(image.getPath());
                // openInputStream can return null when the provider has no data; that becomes a
                // failure here.
                if (stream == null) {
                    throw new IOException("No stream for " + uri);
                }
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // stream is set only once loadData has run; an error while closing is ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // Reported as a local source, which Glide's disk cache strategy takes into account.
            return DataSource.LOCAL;
        }
    }
}
