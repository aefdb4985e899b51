/*
 * Serves the locally stored WhatsApp sticker packs in the whatsapp_pack_offline table. The suspend
 * methods each wrap a pack job or a query in withContext on the IO dispatcher. getPackById and
 * getAnimatedPrivatePack run blocking Room reads that cast the injected DAO to PackDaoImpl to
 * reach its database and relationship fetchers. Each read opens a transaction, looks up the pack
 * row, gathers the pack's sticker and cross-ref lists, and returns them together as one
 * PackWithStickers, or null when no row matches.
 */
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
import dao.WhatsappPackDao;
import repository.StickerRepository2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function2;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

/**
 * WhatsappOfflineRepositoryImpl
 *
 * Repository quản lý [whatsapp_pack_offline].
 */
public final class WhatsappOfflineRepositoryImpl implements StickerRepository2 {

    /**
     * Both blocking reads cast this to PackDaoImpl, so any other WhatsappPackDao implementation
     * makes them throw ClassCastException.
     */
    public final WhatsappPackDao whatsappLocalDao;
    public final CoroutineDispatcher ioDispatcher;
    /** The same DAO under the names the pack screens read it by. */
    public final WhatsappPackDao packDao;
    /**
     * A third name for the same DAO instance.
     */
    public final WhatsappPackDao dao;

    @Inject
    public WhatsappOfflineRepositoryImpl(WhatsappPackDao whatsappLocalDao,
                                         @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        this.whatsappLocalDao = whatsappLocalDao;
        this.ioDispatcher = ioDispatcher;
        this.packDao = whatsappLocalDao;
        this.dao = whatsappLocalDao;
    }

    @Override
    public Object refreshPack(String packId, Continuation $completion) {
        // A new StickerRefreshJob is built for this repository and pack id each time the block
        // runs.
        Function2 block = (scope, cont) -> new StickerRefreshJob(this, packId).invoke((Continuation) cont);
        Object result = BuildersKt.withContext(ioDispatcher, block, $completion);
        // If withContext has to wait, the suspension marker is passed up so the coroutine resumes
        // later. Otherwise the job's own result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setPackAnimated(String packId, boolean animated, Continuation $completion) {
        // The block's result is returned as is. The last argument is false here, while createPack
        // passes true.
        Function2 block = (scope, cont) -> OfflinePackJobsKt.createNamedPack(this, packId, animated, false, (Continuation) cont);
        return BuildersKt.withContext(ioDispatcher, block, $completion);
    }

    @Override
    public PackWithStickers getPackById(String packId) {

        PackDaoImpl dao = (PackDaoImpl) whatsappLocalDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_pack_offline WHERE packId = ?", 1);
        query.bindString(1, packId);
        RoomDatabase db = dao.database;
        // Throws if the current thread is inside a suspending Room transaction, so this read must
        // be called outside one.
        db.assertNotSuspendingTransaction();
        // The pack row and its related rows are read in one transaction, so they all come from the
        // same database state.
        db.beginTransaction();
        PackWithStickers packWithStickers;
        try {
            Cursor cursor = DBUtil.query(db, query, true, null);
            try {
                int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int isAnimatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
                int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                int isOnlinePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlinePack");
                int isPrivatePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivatePack");
                int imageDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageDataVersion");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                // Both maps are keyed by packId, and each key starts with an empty list. The two
                // relationship fetch methods below are given these maps, and the lists later
                // attached to the pack are whatever the maps hold for its id after those calls.
                ArrayMap stickersMap = new ArrayMap();
                ArrayMap crossRefsMap = new ArrayMap();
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
                // Rewinds the cursor so that moveToFirst can read the pack row again after the
                // key-collecting pass.
                cursor.moveToPosition(-1);
                dao.__fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker(stickersMap);
                dao.__fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef(crossRefsMap);
                // Only the first matching row becomes the result. With no row, the method returns
                // null.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(packIdIndex);
                    String name = cursor.getString(nameIndex);
                    // SQLite stores these flags as integers, so any nonzero value reads as true.
                    boolean isAnimated = cursor.getInt(isAnimatedIndex) != 0;
                    int count = cursor.getInt(countIndex);
                    boolean isOnlinePack = cursor.getInt(isOnlinePackIndex) != 0;
                    boolean isPrivatePack = cursor.getInt(isPrivatePackIndex) != 0;
                    WhatsappPackLocal pack = new WhatsappPackLocal(id, name, isAnimated, count, isOnlinePack, isPrivatePack);
                    // imageDataVersion and lastModified are not constructor parameters, so they
                    // are set after construction.
                    pack.setImageDataVersion(cursor.getInt(imageDataVersionIndex));
                    pack.setLastModified(cursor.getLong(lastModifiedIndex));
                    ArrayList stickers = (ArrayList) stickersMap.get(cursor.getString(packIdIndex));
                    ArrayList crossRefs = (ArrayList) crossRefsMap.get(cursor.getString(packIdIndex));
                    packWithStickers = new PackWithStickers(pack, stickers, crossRefs);
                } else {
                    packWithStickers = null;
                }
                // Reached only once the result is built. An exception before this point leaves the
                // transaction unmarked, so it is rolled back.
                db.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query is returned to Room's shared pool even when
                // reading fails. The query must not be used after release.
                cursor.close();
                query.release();
            }
        } finally {
            // Ends the transaction on every path, and commits only if it was marked successful.
            db.endTransaction();
        }
        return packWithStickers;
    }

    @Override
    public PackWithStickers getAnimatedPrivatePack(boolean first) {

        PackDaoImpl dao = (PackDaoImpl) whatsappLocalDao;
        // The flag fills the isAnimated placeholder, and only rows with isPrivatePack = 1 qualify.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_pack_offline WHERE isAnimated = ? AND isPrivatePack = 1", 1);
        // true binds 1 and false binds 0, matching how isAnimated is stored.
        query.bindLong(1, first ? 1L : 0L);
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        PackWithStickers packWithStickers;
        try {
            Cursor cursor = DBUtil.query(db, query, true, null);
            try {
                int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int isAnimatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
                int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                int isOnlinePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlinePack");
                int isPrivatePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivatePack");
                int imageDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageDataVersion");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                ArrayMap stickersMap = new ArrayMap();
                ArrayMap crossRefsMap = new ArrayMap();
                // Same key-collecting pass as in getPackById: one empty sticker list and one empty
                // cross-ref list per distinct packId, then handed to the DAO's two relationship
                // fetchers.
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
                dao.__fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker(stickersMap);
                dao.__fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef(crossRefsMap);
                // If several private packs share the flag, only the first row the cursor returns
                // is used.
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
                db.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            db.endTransaction();
        }
        return packWithStickers;
    }

    @Override
    public Object getPack(boolean isAnimated, Continuation $completion) {
        // Runs the blocking private-pack read on the IO dispatcher, passing isAnimated as its
        // flag.
        Function2 block = (scope, cont) -> getAnimatedPrivatePack(isAnimated);
        return BuildersKt.withContext(ioDispatcher, block, $completion);
    }

    @Override
    public Object createPack(boolean isAnimated, Continuation $completion) {
        // The private pack takes an empty name; the sticker app shows its own title for it.
        Function2 block = (scope, cont) -> OfflinePackJobsKt.createNamedPack(this, "", isAnimated, true, (Continuation) cont);
        // Same suspension handling as refreshPack: the marker is passed on, and any finished
        // result becomes Unit.
        Object result = BuildersKt.withContext(ioDispatcher, block, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updatePack(String packId, Continuation $completion) {
        Function2 block = (scope, cont) -> OfflinePackJobsKt.recountPack(this, packId, (Continuation) cont);
        // As with the other pack jobs, only the suspension marker or Unit leaves this method.
        Object result = BuildersKt.withContext(ioDispatcher, block, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deletePack(String packId, Continuation $completion) {
        // removePack is given this repository and the pack id. Its result is replaced by Unit once
        // it finishes.
        Function2 block = (scope, cont) -> OfflinePackJobsKt.removePack(this, packId, (Continuation) cont);
        Object result = BuildersKt.withContext(ioDispatcher, block, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
