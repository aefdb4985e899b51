/*
 * Loads a bitmap from a URL with Glide inside a coroutine body and returns it, or returns null
 * when there is no context or URL. The request decodes as a bitmap, caches everything on disk, and
 * is optionally sized to a square box. Then the coroutine waits on the resulting future. create
 * and invoke copy the lambda for a new continuation and run invokeSuspend directly, since the body
 * never suspends. Load failures are not turned into null; they propagate to the caller.
 */
package app.image;
import kotlin.ResultKt;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.bumptech.glide.util.Executors;

public final class LoadBitmapFromUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $url;
    public final Integer $upperSize;

    public LoadBitmapFromUrl(Context context, String url, Integer upperSize, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$url = url;
        this.$upperSize = upperSize;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadBitmapFromUrl(this.$context, this.$url, this.$upperSize, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapFromUrl) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Context context = this.$context;
        // A null context, or a null or empty URL, skips Glide entirely and falls through to return
        // null.
        if (context != null) {
            String url = this.$url;
            if (url != null && url.length() != 0) {
                RequestBuilder requestBuilder = Glide
                        .with(context)
                        // with() gives the RequestManager bound to this context
                        .asBitmap()
                        .load(url);

                BaseRequestOptions options = new RequestOptions();
                // ALL keeps both the fetched source data and the decoded result in Glide's disk
                // cache.
                options.diskCacheStrategy(DiskCacheStrategy.ALL);

                Number upperSize = this.$upperSize;
                // Without upperSize, Glide picks its own target size. With it, both sides use the
                // same value, e.g. 512 gives override(512, 512).
                if (upperSize != null) {
                    int size = upperSize.intValue();
                    options.override(size, size);
                }

                RequestBuilder sizedRequest = requestBuilder.apply(options);

                FutureTarget futureTarget = sizedRequest.submit();

                // The direct executor delivers the result on the thread that finishes the load, so
                // the future is completed without needing a main-thread hop.
                // submit() registers the future as target and listener; get() blocks until the load ends.

                // Blocks until Glide has delivered the bitmap
                try {
                    // A failed or interrupted load makes get() throw. That exception is passed on
                    // as is, so callers see Glide's ExecutionException or InterruptedException,
                    // not null.
                    return futureTarget.get();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
        // type. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
