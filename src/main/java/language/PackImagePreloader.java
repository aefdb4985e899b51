/*
 * Coroutine body that warms Glide's cache for one category by walking at most the first five packs
 * and, in each, at most the first five image URLs, so one run starts no more than 25 preload
 * requests. It never suspends and returns Unit once every request has been started.
 */
package language;
import kotlin.ResultKt;

import com.bumptech.glide.request.target.PreloadTarget;

import android.content.Context;

import logging.AppLogger;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.RequestBuilder;
import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.CategoryWithRalviRen;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;

public final class PackImagePreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryWithRalviRen category;

    public PackImagePreloader(CategoryWithRalviRen category, Continuation continuation) {
        super(2, continuation);
        this.category = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackImagePreloader(this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackImagePreloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainApp.companion.getClass();
        // Fails fast with an uninitialized-property error when the application instance has not
        // been set, before any URL is logged or requested.
        if (MainApp.instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        List listWhatsAppPack = this.category.getListRalviRen();
        Intrinsics.checkNotNullParameter(listWhatsAppPack, "packs");
        // take returns the whole list when there are fewer than five packs, so a category with 3
        // packs yields 3; an empty list makes the loop do nothing.
        List splitPacks = CollectionsKt.take(listWhatsAppPack, 5);
        Iterator it = splitPacks.iterator();
        while (it.hasNext()) {
            List listUrls = ((WhatsappRalviRen) it.next()).getListUrls();
            // The same cap applies per pack: a pack with 8 URLs contributes only its first 5.
            List splitUrls = CollectionsKt.take(listUrls, 5);
            int i = 0;
            // Each of the first five URLs is logged, then loaded through Glide with the application
            // context, so the request is not tied to any screen's lifecycle.
            while (i < splitUrls.size()) {
                String url = (String) splitUrls.get(i);
                AppLogger logger = AppLogger.INSTANCE;
                logger.getClass();
                AppLogger.log("url: " + url);
                MainApp.companion.getClass();
                Context appContext = AppContext.getAppContext();
                RequestBuilder requestImage = Glide.with(appContext).load(url);
                requestImage.getClass();
                // preload fetches the image into Glide's caches without a target view, and the
                // call returns without waiting for the download.
                requestImage.preload();
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
