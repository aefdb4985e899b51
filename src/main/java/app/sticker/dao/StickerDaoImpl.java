package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;

import kotlin.coroutines.Continuation;

import statement.DaoSharedStatement;

public final class StickerDaoImpl implements StickerCategorySuspendFunction {
    public final h3.o0_2 database;
    public final StickerInsertAdapter insertIgnoreAdapter;
    public final StickerInsertAdapter insertReplaceAdapter;
    public final StickerUpdateAdapter updateAdapter;
    public final DaoSharedStatement upsertAdapter;

    /**
     * Only some adapters are kept; the others are built but not stored.
     */
    public StickerDaoImpl(h3.o0_2 database) {
        this.database = database;
        this.insertIgnoreAdapter = new StickerInsertAdapter(database, 0);
        this.insertReplaceAdapter = new StickerInsertAdapter(database, 1);
        new StickerUpdateAdapter(database, 0);
        this.updateAdapter = new StickerUpdateAdapter(database, 1);
        this.upsertAdapter = new DaoSharedStatement(this, database, 1);
        new StickerInsertAdapter(database, 2);
        new StickerUpdateAdapter(database, 2);
    }

    @Override
    public final Object execute(Object entities, Continuation continuation) {
        StickerModel stickerModel = (StickerModel) entities;
        StickerSaveTask stickerSaveTask = new StickerSaveTask(this, stickerModel, 0);
        h3.o0_2 db = this.database;
        return h3.h_2.b(db, stickerSaveTask, continuation);
    }
}
