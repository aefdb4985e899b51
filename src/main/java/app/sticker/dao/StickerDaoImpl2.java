/*
 * Room data access for stickers. It holds the insert adapters, update adapters and shared
 * statements that its task and callable classes read from its fields. PackTimestampUpdateCallable
 * takes deleteCrossRefStatement and updatePathStatement from it, together with database for its
 * transaction. Both methods shown cast the item to a sticker entity and hand a WhatsappStickerTask
 * to CoroutinesRoom.execute with inTransaction set: kind 2 for execute and kind 0 for insert.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

public final class StickerDaoImpl2 implements VersionSuspendFunction {
    public final RoomDatabase database;
    public final WhatsappStickerInsertAdapter insertAdapter;
    public final WhatsappStickerInsertAdapter listInsertAdapter;
    public final WhatsappStickerInsertAdapter crossRefInsertAdapter;
    /**
     * Kind 1 deletes the cross-reference row matching packId (parameter 1) and stickerId
     * (parameter 2).
     */
    public final StickerSqlStatement deleteCrossRefStatement;
    /**
     * Kind 2, the default branch, sets path (parameter 1) on the sticker whose stickerId is
     * parameter 2.
     */
    public final StickerSqlStatement updatePathStatement;
    public final WhatsappStickerUpdateAdapter updateAdapter;
    public final WhatsappStickerUpdateAdapter deleteOrUpdateAdapter;

    public StickerDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WhatsappStickerInsertAdapter(database, 0);
        this.listInsertAdapter = new WhatsappStickerInsertAdapter(database, 1);
        this.crossRefInsertAdapter = new WhatsappStickerInsertAdapter(database, 2);
        this.deleteOrUpdateAdapter = new WhatsappStickerUpdateAdapter(database, 1);
        this.updateAdapter = new WhatsappStickerUpdateAdapter(database, 2);
        new StickerSqlStatement(database, 0);
        this.deleteCrossRefStatement = new StickerSqlStatement(database, 1);
        this.updatePathStatement = new StickerSqlStatement(database, 2);
        new WhatsappStickerInsertAdapter(database, 3);
        new WhatsappStickerUpdateAdapter(database, 0);
    }

    @Override
    public final Object execute(Object item, Continuation continuation) {
        WhatsappSticker whatsappSticker = (WhatsappSticker) item;
        return CoroutinesRoom.execute(this.database, true, new WhatsappStickerTask(this, whatsappSticker, 2), continuation);
    }

    public final Object insert(Object item, Continuation continuation) {
        WhatsappSticker whatsappSticker = (WhatsappSticker) item;
        return CoroutinesRoom.execute(this.database, true, new WhatsappStickerTask(this, whatsappSticker, 0), continuation);
    }
}
