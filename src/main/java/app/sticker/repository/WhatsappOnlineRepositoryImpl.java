/*
 * Provides the online WhatsApp sticker categories: observable Room queries on
 * whatsapp_category_online, a category sync, a single pack lookup and a plain file download. The
 * queries cast the injected FontWriter to WhatsappCategoryDao to reach its database. The sync runs
 * as a job on the IO dispatcher, and the pack lookup is delegated to a shared helper.
 */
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
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function2;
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
     * Saves what pathUrl returns into targetFile's parent folder under targetFile's name, with a
     * progress callback that ignores progress. targetFile needs a parent path, since getParentFile
     * gives null for a bare name.
     */
    public File downloadFile(File targetFile, String pathUrl) {
        return FileUtils.downloadFile(downloadClient, pathUrl, targetFile.getParentFile(), targetFile.getName(),
                (bytesRead, contentLength) -> Unit.INSTANCE);
    }

    @Override
    public LiveData getAllCategories() {

        // Throws ClassCastException if the injected FontWriter is some other implementation.
        WhatsappCategoryDao dao = (WhatsappCategoryDao) whatsappOnlineDao;
        // Rows come in ascending priority, and the LiveData reruns this query whenever
        // whatsapp_category_online is invalidated.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_category_online ORDER BY priority ASC", 0);
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"whatsapp_category_online"}, false,
                new WhatsappCategoryQueryCallable(dao, query, 0));
    }

    @Override
    public Object syncCategories(Continuation $completion) {

        Function2 block = (scope, cont) -> new SyncCategoriesJob(this).invoke((Continuation) cont);
        // A finished sync result is replaced by Unit, and only the suspension marker is passed
        // through.
        Object result = BuildersKt.withContext(ioDispatcher, block, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public LiveData getCategoryBySlug(String categorySlug) {

        WhatsappCategoryDao dao = (WhatsappCategoryDao) whatsappOnlineDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_category_online WHERE slug = ?", 1);
        query.bindString(1, categorySlug);
        // Watches whatsapp_pack_online as well as the category table, so pack changes also refresh
        // the result. The true flag makes Room run the query inside a transaction.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"whatsapp_pack_online", "whatsapp_category_online"}, true,
                new WhatsappCategoryQueryCallable(dao, query, 1));
    }

    @Override
    public Object getPackById(long onlinePackId, Continuation $completion) {
        // Suspends through the shared helper with the DAO and the id, and returns its result
        // unchanged.
        return OnlineDaoCallsKt.getOnlinePack(whatsappOnlineDao, onlinePackId, $completion);
    }
}
