package app.sticker.repository;

import android.database.Cursor;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import javax.inject.Inject;

import app.sticker.dao.PackDaoImpl;
import app.sticker.dao.WhatsappPackSuspendFunction;
import repository.StickerRepository2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;

/**
 * WhatsappOfflineRepositoryImpl
 *
 * Repository quản lý [whatsapp_pack_offline].
 */
public final class WhatsappOfflineRepositoryImpl implements StickerRepository2 {

    public final WhatsappPackSuspendFunction whatsappLocalDao;
    public final CoroutineDispatcher ioDispatcher;

    @Inject
    public WhatsappOfflineRepositoryImpl(WhatsappPackSuspendFunction whatsappLocalDao,
                                         CoroutineDispatcher ioDispatcher) {
        this.whatsappLocalDao = whatsappLocalDao;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public Object refreshPack(String packId, Continuation $completion) {
        // Runs on ioDispatcher; a suspended marker is passed back as is, otherwise Unit.
        RefreshPackLambda block = new RefreshPackLambda(this, packId, null);
        Object result = BuildersKt.G($completion, ioDispatcher, block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setPackAnimated(String packId, boolean animated, Continuation $completion) {
        SetPackAnimatedLambda block = new SetPackAnimatedLambda(packId, animated, this, null);
        // Unlike refreshPack, this returns the block's own result directly.
        return BuildersKt.G($completion, ioDispatcher, block);
    }

    @Override
    public PackWithStickers getPackById(String packId) {

        // The injected DAO must be a PackDaoImpl; otherwise the cast throws.
        PackDaoImpl dao = (PackDaoImpl) whatsappLocalDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM whatsapp_pack_offline WHERE packId = ?");
        query.p(1, packId);
        RoomDatabase db = dao.db;
        // The read is wrapped in a transaction so the pack row and the sticker and cross-ref
        // lookups see one consistent state.
        db.b();
        db.c();
        PackWithStickers packWithStickers;
        try {
            Cursor cursor = ResultKt.c0(db, query, true);
            try {
                int packIdIndex = LifecycleOwnerKt.D(cursor, "packId");
                int nameIndex = LifecycleOwnerKt.D(cursor, "name");
                int isAnimatedIndex = LifecycleOwnerKt.D(cursor, "isAnimated");
                int countIndex = LifecycleOwnerKt.D(cursor, "count");
                int isOnlinePackIndex = LifecycleOwnerKt.D(cursor, "isOnlinePack");
                int isPrivatePackIndex = LifecycleOwnerKt.D(cursor, "isPrivatePack");
                int imageDataVersionIndex = LifecycleOwnerKt.D(cursor, "imageDataVersion");
                int lastModifiedIndex = LifecycleOwnerKt.D(cursor, "lastModified");
                androidx.collection.b_2 stickersMap = new androidx.collection.b_2();
                androidx.collection.b_2 crossRefsMap = new androidx.collection.b_2();
                // First pass only collects every packId as a key with an empty list, so the
                // related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String stickersKey = cursor.getString(packIdIndex);
                    if (!stickersMap.containsKey(stickersKey)) {
                        stickersMap.put(stickersKey, new ArrayList<>());
                    }
                    String crossRefsKey = cursor.getString(packIdIndex);
                    if (!crossRefsMap.containsKey(crossRefsKey)) {
                        crossRefsMap.put(crossRefsKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so moveToFirst below reads from the start after
                // the first pass.
                cursor.moveToPosition(-1);
                // Fills the prepared lists in place, keyed by packId.
                dao.fetchStickers(stickersMap);
                dao.fetchCrossRefs(crossRefsMap);
                // Only the first row is turned into a result; an empty cursor yields null.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(packIdIndex);
                    String name = cursor.getString(nameIndex);
                    // Booleans are stored as integers; any non-zero value reads as true.
                    boolean isAnimated = cursor.getInt(isAnimatedIndex) != 0;
                    int count = cursor.getInt(countIndex);
                    boolean isOnlinePack = cursor.getInt(isOnlinePackIndex) != 0;
                    boolean isPrivatePack = cursor.getInt(isPrivatePackIndex) != 0;
                    WhatsappPackLocal pack = new WhatsappPackLocal(id, name, isAnimated, count, isOnlinePack, isPrivatePack);
                    pack.setImageDataVersion(cursor.getInt(imageDataVersionIndex));
                    pack.setLastModified(cursor.getLong(lastModifiedIndex));
                    ArrayList stickers = (ArrayList) stickersMap.get(cursor.getString(packIdIndex));
                    ArrayList crossRefs = (ArrayList) crossRefsMap.get(cursor.getString(packIdIndex));
                    packWithStickers = new PackWithStickers(pack, stickers, crossRefs);
                } else {
                    packWithStickers = null;
                }
                // Marks the transaction successful; without it the finally block ends it without
                // commit.
                db.o();
            } finally {
                cursor.close();
                // Releases the query after the cursor is closed, even when reading throws.
                query.k();
            }
        } finally {
            // Always ends the transaction, whether or not it was marked successful.
            db.f();
        }
        return packWithStickers;
    }

    @Override
    public PackWithStickers getAnimatedPrivatePack(boolean first) {

        PackDaoImpl dao = (PackDaoImpl) whatsappLocalDao;
        // Only private packs match; the flag chooses animated (1) or static (0).
        RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM whatsapp_pack_offline WHERE isAnimated = ? AND isPrivatePack = 1");
        // With first true the bound value is 1L, so animated private packs are returned.
        query.S(1, first ? 1L : 0L);
        RoomDatabase db = dao.db;
        db.b();
        db.c();
        PackWithStickers packWithStickers;
        try {
            Cursor cursor = ResultKt.c0(db, query, true);
            try {
                int packIdIndex = LifecycleOwnerKt.D(cursor, "packId");
                int nameIndex = LifecycleOwnerKt.D(cursor, "name");
                int isAnimatedIndex = LifecycleOwnerKt.D(cursor, "isAnimated");
                int countIndex = LifecycleOwnerKt.D(cursor, "count");
                int isOnlinePackIndex = LifecycleOwnerKt.D(cursor, "isOnlinePack");
                int isPrivatePackIndex = LifecycleOwnerKt.D(cursor, "isPrivatePack");
                int imageDataVersionIndex = LifecycleOwnerKt.D(cursor, "imageDataVersion");
                int lastModifiedIndex = LifecycleOwnerKt.D(cursor, "lastModified");
                androidx.collection.b_2 stickersMap = new androidx.collection.b_2();
                androidx.collection.b_2 crossRefsMap = new androidx.collection.b_2();
                while (cursor.moveToNext()) {
                    String stickersKey = cursor.getString(packIdIndex);
                    if (!stickersMap.containsKey(stickersKey)) {
                        stickersMap.put(stickersKey, new ArrayList<>());
                    }
                    String crossRefsKey = cursor.getString(packIdIndex);
                    if (!crossRefsMap.containsKey(crossRefsKey)) {
                        crossRefsMap.put(crossRefsKey, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                dao.fetchStickers(stickersMap);
                dao.fetchCrossRefs(crossRefsMap);
                // Several private packs may match, but only the first row is returned; stickers
                // are still prefetched for all of them.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(packIdIndex);
                    String name = cursor.getString(nameIndex);
                    boolean isAnimated = cursor.getInt(isAnimatedIndex) != 0;
                    int count = cursor.getInt(countIndex);
                    boolean isOnlinePack = cursor.getInt(isOnlinePackIndex) != 0;
                    boolean isPrivatePack = cursor.getInt(isPrivatePackIndex) != 0;
                    WhatsappPackLocal pack = new WhatsappPackLocal(id, name, isAnimated, count, isOnlinePack, isPrivatePack);
                    pack.setImageDataVersion(cursor.getInt(imageDataVersionIndex));
                    pack.setLastModified(cursor.getLong(lastModifiedIndex));
                    ArrayList stickers = (ArrayList) stickersMap.get(cursor.getString(packIdIndex));
                    ArrayList crossRefs = (ArrayList) crossRefsMap.get(cursor.getString(packIdIndex));
                    packWithStickers = new PackWithStickers(pack, stickers, crossRefs);
                } else {
                    packWithStickers = null;
                }
                db.o();
            } finally {
                cursor.close();
                query.k();
            }
        } finally {
            db.f();
        }
        return packWithStickers;
    }

}
