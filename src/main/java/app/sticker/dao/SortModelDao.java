package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;

import continuation.Completion;
import db.CoroutineRunner;
import db.Database;

/**
 * Writes SortModel rows through CoroutineRunner, off the calling thread.
 */
public final class SortModelDao implements WhatsappCategoryWriter {

    public final Database database;
    public final SortModelInsertAdapter insertAdapter;
    public final SortModelWriteAdapter updateAdapter;

    public SortModelDao(Database database) {
        this.database = database;
        insertAdapter = new SortModelInsertAdapter(database, 0);
        // Adapters built here without being stored cannot be used by any method.
        new SortModelInsertAdapter(database, 1);
        new SortModelWriteAdapter(database, 0);
        updateAdapter = new SortModelWriteAdapter(database, 1);
        new SortModelInsertAdapter(database, 2);
        new SortModelWriteAdapter(database, 2);
    }

    @Override
    public final Object insert(Object entity, Completion completion) {
        SortModel it = (SortModel) entity;
        // Callable kind 0 runs the insert.
        return CoroutineRunner.execute(database, new SortModelCallable(this, it, 0), completion);
    }

    public final Object saveSort(Object entity, Completion completion) {
        SortModel it = (SortModel) entity;
        // Callable kind 1 runs the update adapter.
        return CoroutineRunner.execute(database, new SortModelCallable(this, it, 1), completion);
    }
}
