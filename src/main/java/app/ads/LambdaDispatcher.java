/*
 * Provides one Function1 class whose behaviour is chosen by the type value. Type 0 reloads a
 * banner or native ad when the status map marks its place as true, type 1 forwards a sticker
 * insert, and type 2 forwards a version query, both with the continuation given to invoke. Any
 * other type handles the first non-empty category list for the language screen. The meaning of the
 * invoke argument and of the three stored arguments depends entirely on the type.
 */
package app.ads;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import admodel.AdType;
import adconfig.AdUnitConfig;
import app.rating.ActionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.VersionDaoImpl;
import dbhelpers.StickerInsertHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import utils.BitmapUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.textcolor.CallbackObserver;
import app.sticker.repository.WhatsappOnlineRepositoryImpl;

public final class LambdaDispatcher implements Function1{
    public final int type;
    /**
     * These hold different types depending on the type value. A mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The type value is the third constructor parameter, not the first.
     */
    public LambdaDispatcher(Object arg1, Object arg2, int type, Object arg3) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (type) {
            case 0: {
                AdUnitConfig adPlaceNameBanner = (AdUnitConfig) arg1;
                Function2 bannerLoader = (Function2) arg2;
                Function2 nativeLoader = (Function2) arg3;
                ConcurrentHashMap adStatus = (ConcurrentHashMap) arg0;

                // A missing key or a false value does nothing. For example, a map entry of banner
                // place to false skips both loaders.
                Boolean isOpen = (Boolean) adStatus.get(adPlaceNameBanner);
                if (isOpen != null && isOpen) {
                    AdType adType = adPlaceNameBanner.getAdType();
                    // Only BANNER, BANNER_COLLAPSIBLE and NATIVE are handled; any other ad type
                    // returns Unit without loading.
                    switch (adType) {
                        case BANNER:
                        case BANNER_COLLAPSIBLE:
                            // Each loader is called with null and true, and a null loader is
                            // skipped rather than failing.
                            if (bannerLoader != null) bannerLoader.invoke(null, true);
                            break;
                        case NATIVE:
                            if (nativeLoader != null) nativeLoader.invoke(null, true);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                StickerDaoImpl self = (StickerDaoImpl) arg1;
                String id = (String) arg2;
                List stickers = (List) arg3;
                Continuation cont = (Continuation) arg0;
                self.getClass();
                // Returns the helper's result unchanged, so the continuation passed to invoke
                // determines how the result reaches the caller.
                return StickerInsertHelper.insertStickers(self, id, stickers, cont);
            }

            case 2: {
                VersionDaoImpl self = (VersionDaoImpl) arg1;
                String packageName = (String) arg2;
                String version = (String) arg3;
                Continuation cont = (Continuation) arg0;
                self.getClass();
                return BitmapUtils.queryVersion(self, packageName, version, cont);
            }

            default: {
                BooleanRef done = (BooleanRef) arg1;
                LanguageViewModel self = (LanguageViewModel) arg2;
                BooleanRef alreadyLoaded = (BooleanRef) arg3;
                List categories = (List) arg0;

                // A null list throws here before the done flag is checked.
                Intrinsics.checkNotNull(categories);
                // Only the first non-empty category list triggers the lookup
                if (!categories.isEmpty() && !done.element) {
                    // The flag is set before observing, so later non-empty lists do not register a
                    // second observer. The alreadyLoaded reference is handed on to the
                    // ActionCallback.
                    done.element = true;
                    WhatsappCategoryOnline online = (WhatsappCategoryOnline) CollectionsKt.first(categories);
                    ((WhatsappOnlineRepositoryImpl) self.whatsappOnlineRepository).getCategoryBySlug(online.getSlug())
                            .observeForever(new CallbackObserver(9, new ActionCallback(alreadyLoaded, 21, self)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
