/*
 * Room data-access code for the `sticker` table. The constructor builds statement adapters that
 * all share one database, one for each SQL variant. execute saves one StickerModel as a suspended
 * call: it wraps the model in a StickerSaveTask of kind 0, which updates the row matched by path,
 * and passes that callable to CoroutinesRoom with the transaction flag set.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;

import kotlin.coroutines.Continuation;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

public final class StickerDaoImpl implements StickerCategorySuspendFunction {
    public final RoomDatabase database;
    public final StickerInsertAdapter insertIgnoreAdapter;
    public final StickerInsertAdapter insertReplaceAdapter;
    public final StickerUpdateAdapter updateAdapter;
    public final EntityUpsertionAdapter upsertAdapter;

    public StickerDaoImpl(RoomDatabase database) {
        this.database = database;
        // Kind 0 inserts with OR IGNORE, and kind 1 with OR REPLACE.
        this.insertIgnoreAdapter = new StickerInsertAdapter(database, 0);
        this.insertReplaceAdapter = new StickerInsertAdapter(database, 1);
        new StickerUpdateAdapter(database, 0);
        // Kind 1 runs UPDATE OR ABORT keyed on the current path; StickerSaveTask kind 0 writes
        // through this adapter.
        this.updateAdapter = new StickerUpdateAdapter(database, 1);
        // The upsert adapter pairs the plain INSERT of insert kind 2 with the plain UPDATE of
        // update kind 2.
        this.upsertAdapter = new EntityUpsertionAdapter(new StickerInsertAdapter(database, 2), new StickerUpdateAdapter(database, 2));
        new StickerInsertAdapter(database, 2);
        new StickerUpdateAdapter(database, 2);
    }

    @Override
    public final Object execute(Object entities, Continuation continuation) {
        // Any argument that is not a StickerModel fails here with ClassCastException, before a
        // task is created.
        StickerModel stickerModel = (StickerModel) entities;
        StickerSaveTask stickerSaveTask = new StickerSaveTask(this, stickerModel, 0);
        RoomDatabase db = this.database;
        return CoroutinesRoom.execute(db, true, stickerSaveTask, continuation);
    }
}
