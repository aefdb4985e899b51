package app.sticker.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.pl2;
import com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;
import utils.ViewUtils;
import androidx.room.util.RelationUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import utils.BitmapUtils;

public final class PackDaoImpl implements WhatsappPackSuspendFunction {
    public final RoomDatabase __db;
    public final WhatsappPackInsertAdapter __insertAdapterOfWhatsappPackLocalAscomIxdatroStickermakerDataModelEntityDbWhatsappPackLocal;
    public final WhatsappPackUpdateAdapter __insertionAdapterOfPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef;
    public final WhatsappPackUpdateAdapter __insertionAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker;
    public final PackSqlStatement __preparedStmtOfDeleteCrossRef;
    public final PackSqlStatement __preparedStmtOfDeleteOrphanStickers;
    public final PackSqlStatement __updateAdapterOfWhatsappPackLocalAscomIxdatroStickermakerDataModelEntityDbWhatsappPackLocal;

    public PackDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfWhatsappPackLocalAscomIxdatroStickermakerDataModelEntityDbWhatsappPackLocal = new WhatsappPackInsertAdapter(database, 0);
        // Some adapters and statements are built without being kept in a field.
        new WhatsappPackInsertAdapter(database, 1);
        this.__insertionAdapterOfPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef = new WhatsappPackUpdateAdapter(database, 1);
        this.__insertionAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker = new WhatsappPackUpdateAdapter(database, 2);
        new PackSqlStatement(database, 0);
        this.__updateAdapterOfWhatsappPackLocalAscomIxdatroStickermakerDataModelEntityDbWhatsappPackLocal = new PackSqlStatement(database, 1);
        this.__preparedStmtOfDeleteOrphanStickers = new PackSqlStatement(database, 2);
        this.__preparedStmtOfDeleteCrossRef = new PackSqlStatement(database, 3);
        new WhatsappPackInsertAdapter(database, 2);
        new WhatsappPackUpdateAdapter(database, 0);
    }

    /**
     * Adds each pack's cross-ref rows to the list already in the map; packs with no rows keep
     * their empty list.
     */
    public final void __fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef(ArrayMap crossRefsByPack) {
        Set keySet = crossRefsByPack.keySet();
        // An empty key set would give an empty IN list, so nothing is queried.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches.
        if (crossRefsByPack.size() > 999) {
            RelationUtil.fetchInBatches(crossRefsByPack, new CollectionConsumerLambda(this, 1));
            return;
        }
        StringBuilder builder = pl2.m("SELECT `packId`,`stickerId`,`addedTimestamp` FROM `pack_sticker_cross_ref` WHERE `packId` IN (");
        int size = keySet.size();
        BitmapUtils.appendPlaceholders(size, builder);
        builder.append(")");
        // Placeholder count equals key count, so each key binds once starting at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size, builder.toString());
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            query.bindString(argIndex, (String) it.next());
            argIndex++;
        }
        Cursor cursor = ViewUtils.query(this.__db, query, false);
        try {
            int packIdIndex = BitmapUtils.getColumnIndex(cursor, "packId");
            // Without a packId column rows cannot be matched to a pack, so the lists stay as they
            // are.
            if (packIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) crossRefsByPack.get(cursor.getString(packIdIndex));
                if (list != null) {
                    // Reads by position in the select order: 0 packId, 1 stickerId, 2
                    // addedTimestamp.
                    list.add(new PackStickerCrossRef(cursor.getLong(1), cursor.getLong(2), cursor.getString(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds each pack's stickers through the cross-ref join; a sticker in several packs is added to
     * each of them.
     */
    public final void __fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker(ArrayMap stickersByPack) {
        Set keySet = stickersByPack.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches.
        if (stickersByPack.size() > 999) {
            RelationUtil.fetchInBatches(stickersByPack, new CollectionConsumerLambda(this, 0));
            return;
        }
        StringBuilder builder = pl2.m("SELECT `whatsapp_sticker`.`stickerId` AS `stickerId`,`whatsapp_sticker`.`path` AS `path`,`whatsapp_sticker`.`priority` AS `priority`,_junction.`packId` FROM `pack_sticker_cross_ref` AS _junction INNER JOIN `whatsapp_sticker` ON (_junction.`stickerId` = `whatsapp_sticker`.`stickerId`) WHERE _junction.`packId` IN (");
        int size = keySet.size();
        BitmapUtils.appendPlaceholders(size, builder);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size, builder.toString());
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            query.bindString(argIndex, (String) it.next());
            argIndex++;
        }
        Cursor cursor = ViewUtils.query(this.__db, query, false);
        try {
            while (cursor.moveToNext()) {
                // Column 3 is the junction packId that picks the target list.
                ArrayList list = (ArrayList) stickersByPack.get(cursor.getString(3));
                if (list != null) {
                    // Positions follow the select: 2 priority, 1 path, 0 stickerId.
                    list.add(new WhatsappSticker(cursor.getInt(2), cursor.getString(1), cursor.getLong(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object upsert(Object item, Continuation continuation) {
        WhatsappPackLocal whatsappPackLocal = (WhatsappPackLocal) item;
        // Kind 2 is the upsert path of the task and kind 0 the insert path.
        return CoroutinesRoom.execute(this.__db, new WhatsappPackTask(this, whatsappPackLocal, 2), continuation);
    }

    public final Object insert(Object item, Continuation continuation) {
        WhatsappPackLocal whatsappPackLocal = (WhatsappPackLocal) item;
        return CoroutinesRoom.execute(this.__db, new WhatsappPackTask(this, whatsappPackLocal, 0), continuation);
    }
}
