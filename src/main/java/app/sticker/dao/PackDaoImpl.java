/*
 * Room data access for sticker packs. Each write is wrapped in a callable and handed to
 * CoroutinesRoom.execute with inTransaction set, so the caller suspends while Room runs the work
 * on its transaction executor. Rename, delete and the count refresh run their SQL inside
 * runInTransaction, through shared statements from PackSqlStatement or through raw execSQL. The
 * two __fetchRelationship methods serve PackWithStickersCallable. That callable fills two
 * ArrayMaps with an empty list for each pack id, and these methods append the sticker rows and
 * cross-reference rows of those ids to the matching lists.
 */
package app.sticker.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import dao.WhatsappPackDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

public final class PackDaoImpl implements WhatsappPackDao {
    /**
     * Used by every query and write here, and read directly by PackWithStickersCallable to open
     * its transaction.
     */
    public final RoomDatabase database;
    /** The same database under the name the pack list screen reads it by. */
    public final RoomDatabase db;
    public final WhatsappPackInsertAdapter insertAdapter;
    public final WhatsappPackUpdateAdapter deleteOrUpdateAdapter;
    public final WhatsappPackUpdateAdapter updateAdapter;
    /**
     * Kind 3 falls to PackSqlStatement's default branch, which deletes every cross-reference row
     * of the pack bound as parameter 1.
     */
    public final PackSqlStatement deleteCrossRefStatement;
    /**
     * Deletes each sticker that no cross-reference row points to, across all packs, and takes no
     * parameters.
     */
    public final PackSqlStatement deleteOrphanStickersStatement;
    /**
     * Sets a pack's name, with the new name as parameter 1 and the pack id as parameter 2.
     */
    public final PackSqlStatement renameStatement;

    /**
     * Both database fields receive the same instance, and the kind passed to each PackSqlStatement
     * fixes which SQL that field runs, per PackSqlStatement.createQuery.
     */
    public PackDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new WhatsappPackInsertAdapter(database, 0);
        new WhatsappPackInsertAdapter(database, 1);
        this.deleteOrUpdateAdapter = new WhatsappPackUpdateAdapter(database, 1);
        this.updateAdapter = new WhatsappPackUpdateAdapter(database, 2);
        new PackSqlStatement(database, 0);
        this.renameStatement = new PackSqlStatement(database, 1);
        this.deleteOrphanStickersStatement = new PackSqlStatement(database, 2);
        this.deleteCrossRefStatement = new PackSqlStatement(database, 3);
        new WhatsappPackInsertAdapter(database, 2);
        new WhatsappPackUpdateAdapter(database, 0);
    }

    /**
     * Appends to each pack's list the cross-reference rows whose packId is among the map's keys.
     * The caller must have put an empty ArrayList under every key, because rows whose key maps to
     * null are dropped. For more than 999 keys, recursiveFetchArrayMap splits the map and feeds
     * each part to a CollectionConsumerLambda of kind 1, keeping every statement within SQLite's
     * classic limit of 999 bound parameters.
     */
    public final void __fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef(ArrayMap crossRefsByPack) {
        Set keySet = crossRefsByPack.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches.
        if (crossRefsByPack.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(crossRefsByPack, true, new CollectionConsumerLambda(this, 1));
            return;
        }
        // With three keys the SQL ends in IN (?,?,?), and the keys bind to parameters 1 to 3 in
        // key-set order.
        StringBuilder builder = new StringBuilder("SELECT `packId`,`stickerId`,`addedTimestamp` FROM `pack_sticker_cross_ref` WHERE `packId` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            query.bindString(argIndex, (String) it.next());
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int packIdIndex = CursorUtil.getColumnIndex(cursor, "packId");
            // If the result has no packId column, nothing is appended and every list stays empty;
            // the finally block still closes the cursor.
            if (packIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) crossRefsByPack.get(cursor.getString(packIdIndex));
                if (list != null) {
                    // Column positions follow the SELECT order (0 packId, 1 stickerId, 2
                    // addedTimestamp), and the entity receives stickerId and addedTimestamp first
                    // and packId last.
                    list.add(new PackStickerCrossRef(cursor.getLong(1), cursor.getLong(2), cursor.getString(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each pack's list with the stickers linked to it through the cross-reference table. It
     * uses the same empty-list precondition and the same large-map path as the cross-reference
     * fetch, here with CollectionConsumerLambda kind 0. A sticker linked to several requested
     * packs comes back once per pack, as a separate object in each list.
     */
    public final void __fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker(ArrayMap stickersByPack) {
        Set keySet = stickersByPack.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches.
        if (stickersByPack.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(stickersByPack, true, new CollectionConsumerLambda(this, 0));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `whatsapp_sticker`.`stickerId` AS `stickerId`,`whatsapp_sticker`.`path` AS `path`,`whatsapp_sticker`.`priority` AS `priority`,_junction.`packId` FROM `pack_sticker_cross_ref` AS _junction INNER JOIN `whatsapp_sticker` ON (_junction.`stickerId` = `whatsapp_sticker`.`stickerId`) WHERE _junction.`packId` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            query.bindString(argIndex, (String) it.next());
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // Column 3 is the junction's packId, which picks the target list; each sticker is
                // built from priority, path and stickerId at positions 2, 1 and 0.
                ArrayList list = (ArrayList) stickersByPack.get(cursor.getString(3));
                if (list != null) {
                    list.add(new WhatsappSticker(cursor.getInt(2), cursor.getString(1), cursor.getLong(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object execute(Object item, Continuation continuation) {
        WhatsappPackLocal whatsappPackLocal = (WhatsappPackLocal) item;
        return CoroutinesRoom.execute(this.database, true, new WhatsappPackTask(this, whatsappPackLocal, 2), continuation);
    }

    /**
     * Untyped counterpart of insertPack, running task kind 0.
     */
    public final Object insert(Object item, Continuation continuation) {
        WhatsappPackLocal whatsappPackLocal = (WhatsappPackLocal) item;
        return CoroutinesRoom.execute(this.database, true, new WhatsappPackTask(this, whatsappPackLocal, 0), continuation);
    }

    @Override
    public final Object insertPack(WhatsappPackLocal pack, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new WhatsappPackTask(this, pack, 0), $completion);
    }

    @Override
    public final Object updatePack(WhatsappPackLocal pack, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new WhatsappPackTask(this, pack, 2), $completion);
    }

    @Override
    public final Object renamePack(String packId, String name, Continuation $completion) {
        // The binding order matches the SQL: parameter 1 is the new name and parameter 2 the pack
        // id. Releasing in finally hands the shared statement back even when the update throws.
        return CoroutinesRoom.execute(this.database, true, () -> this.database.runInTransaction(() -> {
            SupportSQLiteStatement statement = renameStatement.acquire();
            try {
                statement.bindString(1, name);
                statement.bindString(2, packId);
                statement.executeUpdateDelete();
            } finally {
                renameStatement.release(statement);
            }
            return Unit.INSTANCE;
        }), $completion);
    }

    @Override
    public final Object updateStickerPackViewCount(String packId, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, () -> this.database.runInTransaction(() -> {
            this.database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE whatsapp_pack_offline SET count = (SELECT COUNT(*) FROM pack_sticker_cross_ref WHERE packId = ?), imageDataVersion = imageDataVersion + 1, lastModified = ? WHERE packId = ?",
                    new Object[]{packId, System.currentTimeMillis(), packId});
            return Unit.INSTANCE;
        }), $completion);
    }

    @Override
    public final Object deletePack(String packId, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, () -> this.database.runInTransaction(() -> {
            SupportSQLiteStatement crossRefs = deleteCrossRefStatement.acquire();
            try {
                crossRefs.bindString(1, packId);
                crossRefs.executeUpdateDelete();
            } finally {
                deleteCrossRefStatement.release(crossRefs);
            }
            SupportSQLiteStatement orphans = deleteOrphanStickersStatement.acquire();
            try {
                // The orphan delete is not limited to this pack; it also removes any sticker that
                // was already unreferenced before this call.
                orphans.executeUpdateDelete();
            } finally {
                deleteOrphanStickersStatement.release(orphans);
            }
            this.database.getOpenHelper().getWritableDatabase().execSQL(
                    "DELETE FROM whatsapp_pack_offline WHERE packId = ?", new Object[]{packId});
            return Unit.INSTANCE;
        }), $completion);
    }
}
