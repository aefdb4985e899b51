package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

/**
 * Sticker DAO; it holds the database, sticker insert and upsert adapters, and the two prepared
 * statements used by timestamp tasks.
 */
public final class StickerDaoImpl2 implements VersionSuspendFunction {
    public final RoomDatabase __db;
    public final WhatsappStickerInsertAdapter __insertAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker;
    public final WhatsappStickerInsertAdapter __insertAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappStickerOffline;
    public final WhatsappStickerInsertAdapter __insertAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappStickerOnline;
    public final StickerSqlStatement __preparedStmtOfDeleteCrossRefPair;
    public final StickerSqlStatement __preparedStmtOfUpdatePath;
    public final WhatsappStickerUpdateAdapter __upsertionAdapterOfPackStickerCrossRefEntity;
    public final WhatsappStickerUpdateAdapter __upsertionAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker;

    public StickerDaoImpl2(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker = new WhatsappStickerInsertAdapter(database, 0);
        this.__insertAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappStickerOffline = new WhatsappStickerInsertAdapter(database, 1);
        this.__insertAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappStickerOnline = new WhatsappStickerInsertAdapter(database, 2);
        this.__upsertionAdapterOfWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker = new WhatsappStickerUpdateAdapter(database, 1);
        this.__upsertionAdapterOfPackStickerCrossRefEntity = new WhatsappStickerUpdateAdapter(database, 2);
        // Some statements and adapters are built without being kept in a field.
        new StickerSqlStatement(database, 0);
        this.__preparedStmtOfDeleteCrossRefPair = new StickerSqlStatement(database, 1);
        this.__preparedStmtOfUpdatePath = new StickerSqlStatement(database, 2);
        new WhatsappStickerInsertAdapter(database, 3);
        new WhatsappStickerUpdateAdapter(database, 0);
    }

    @Override
    public final Object upsert(Object item, Continuation continuation) {
        WhatsappSticker whatsappSticker = (WhatsappSticker) item;
        // Upsert runs task kind 2 and insert runs task kind 0, both through the coroutine
        // executor.
        return CoroutinesRoom.execute(this.__db, new WhatsappStickerTask(this, whatsappSticker, 2), continuation);
    }

    public final Object insert(Object item, Continuation continuation) {
        WhatsappSticker whatsappSticker = (WhatsappSticker) item;
        return CoroutinesRoom.execute(this.__db, new WhatsappStickerTask(this, whatsappSticker, 0), continuation);
    }
}
