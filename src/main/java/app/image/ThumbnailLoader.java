/*
 * Coroutine body that loads one image URL as a Bitmap through Glide and returns it. It returns
 * null when the context is null or the URL is null or empty. The load is submitted and then waited
 * on with a blocking get(), so the coroutine has to run on a background dispatcher; Glide's future
 * rejects get() on the main thread while the load is unfinished. create() copies the captured
 * context, URL and size into a fresh instance for each run.
 */
package app.image;
import kotlin.ResultKt;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.util.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.FutureTarget;

import utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Edge in pixels for a square override: for example, 256 requests 256×256. Null loads at the
     * original size.
     */
    public final Integer size;
    public final String url;
    public final Context context;

    public ThumbnailLoader(Context context, String url, Integer size, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.url = url;
        this.size = size;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThumbnailLoader(this.context, this.url, this.size, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThumbnailLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resume. The body has no suspension point, so it runs
        // once to the end.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        if (context == null) {
            return null;
        }
        String url = this.url;
        if (url == null || url.length() == 0) {
            return null;
        }
        RequestBuilder request = Glide.with(context).asBitmap().load(url);
        BaseRequestOptions options = new RequestOptions();
        // AUTOMATIC lets Glide choose what to cache on disk based on the data source.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Number size = this.size;
        if (size != null) {
            int intValue = size.intValue();
            options.override(intValue, intValue);
        }
        RequestBuilder configuredRequest = request.apply(options);
        FutureTarget future = configuredRequest.submit();
        // submit() registers the future as target and listener; get() blocks until the load ends.
        try {
            return future.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            // Kotlin's get() throws these unchecked; the coroutine fails with the cause.
            throw new RuntimeException(e);
        }
    }
}
