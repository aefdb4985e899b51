package app.sticker.repository;

import kotlinx.coroutines.BuildersKt;

import app.image.FileUtils;
import app.pack.model.PackAddToWhatsappHolder;
import app.sticker.dao.FontWriter;
import app.sticker.dao.WhatsappCategoryDao;
import app.sticker.dao.WhatsappCategoryQueryCallable;
import repository.StickerRepository2;
import repository.VersionRepository;
import repository.WhatsappOnlineRepository;
import repository.WhatsappStickerRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import app.network.ApiService;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * WhatsappOnlineRepositoryImpl
 *
 * Repository cho [whatsapp_category_online].
 */

public final class WhatsappOnlineRepositoryImpl implements WhatsappOnlineRepository {


    public final ApiService api;
    public final VersionRepository versionRepository;
    /**
     * Declared as FontWriter but every query casts it to WhatsappCategoryDao, so the injected
     * instance must be that class or the cast throws.
     */
    public final FontWriter whatsappOnlineDao;

    public final PackAddToWhatsappHolder addToWhatsappManager;
    public final CoroutineDispatcher ioDispatcher;

    public final OkHttpClient downloadClient;

    @Inject
    public WhatsappOnlineRepositoryImpl(ApiService apiService,
                                        VersionRepository versionRepository,
                                        WhatsappStickerRepository whatsappStickerRepository,
                                        StickerRepository2 whatsappPackOfflineRepository,
                                        FontWriter whatsappOnlineDao,
                                        PackAddToWhatsappHolder addToWhatsappManager,
                                        CoroutineDispatcher ioDispatcher,
                                        OkHttpClient downloadClient) {
        this.api = apiService;
        this.versionRepository = versionRepository;
        this.whatsappOnlineDao = whatsappOnlineDao;
        this.addToWhatsappManager = addToWhatsappManager;
        this.ioDispatcher = ioDispatcher;

        this.downloadClient = downloadClient;
    }

    /**
     * Writes into the target file's parent directory under its own name; the progress callback
     * ignores every update, so callers get no progress.
     */
    public File downloadFile(File targetFile, String pathUrl) {
        return FileUtils.INSTANCE.downloadFile(downloadClient, pathUrl, targetFile.getParentFile(), targetFile.getName(),
                (url, bytesRead, contentLength) -> Unit.INSTANCE);
    }

    @Override
    public RoomTrackingLiveData getAllCategories() {

        WhatsappCategoryDao dao = (WhatsappCategoryDao) whatsappOnlineDao;
        // Ordering by priority ascending means callers receive categories lowest priority value
        // first; the query takes no bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.h(0, "SELECT * FROM whatsapp_category_online ORDER BY priority ASC");
        // Observes only whatsapp_category_online, so the result is re-emitted when that table
        // changes and not for pack changes.
        return dao.db.e.b(new String[]{"whatsapp_category_online"}, false,
                new WhatsappCategoryQueryCallable(dao, query, 0));
    }

    @Override
    public Object syncCategories(Continuation $completion) {

        // The sync work runs on ioDispatcher; the null continuation is filled when the block is
        // started.
        SyncCategoriesLambda block = new SyncCategoriesLambda(this, null);
        Object result = BuildersKt.G($completion, ioDispatcher, block);
        // A suspended marker must be passed back unchanged so the caller resumes later; any other
        // result collapses to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public RoomTrackingLiveData getCategoryBySlug(String categorySlug) {

        WhatsappCategoryDao dao = (WhatsappCategoryDao) whatsappOnlineDao;
        // One bind slot: the slug is bound at index 1, matching the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM whatsapp_category_online WHERE slug = ?");
        query.p(1, categorySlug);
        // Watches both pack and category tables and passes true, so the result refreshes when
        // either changes.
        return dao.db.e.b(new String[]{"whatsapp_pack_online", "whatsapp_category_online"}, true,
                new WhatsappCategoryQueryCallable(dao, query, 1));
    }

    @Override
    public Object getPackById(long onlinePackId, Continuation $completion) {
        return OnlineDaoCallsKt.getOnlinePack(whatsappOnlineDao, onlinePackId, $completion);
    }
}
