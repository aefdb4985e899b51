package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

/**
 * Writes SortModel rows through CoroutineRunner, off the calling thread.
 */
public final class SortModelDao implements WhatsappCategoryWriter {

    public final RoomDatabase database;
    public final SortModelInsertAdapter insertAdapter;
    public final SortModelWriteAdapter updateAdapter;

    public SortModelDao(RoomDatabase database) {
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
    public final Object execute(Object entity, Continuation completion) {
        SortModel it = (SortModel) entity;
        // Callable kind 0 runs the insert.
        return CoroutinesRoom.execute(database, true, new SortModelCallable(this, it, 0), completion);
    }

    public final Object saveSort(Object entity, Continuation completion) {
        SortModel it = (SortModel) entity;
        // Callable kind 1 runs the update adapter.
        return CoroutinesRoom.execute(database, true, new SortModelCallable(this, it, 1), completion);
    }
}
