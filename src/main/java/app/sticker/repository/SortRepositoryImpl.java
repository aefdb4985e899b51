package app.sticker.repository;

import app.sticker.dao.SortModelDao;
import app.sticker.dao.WhatsappCategoryWriter;
import callables.SortModelCallable;
import repository.ExportRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Inject;

public final class SortRepositoryImpl implements ExportRepository {

    public final WhatsappCategoryWriter sortDao;
    public final CoroutineDispatcher ioDispatcher;

    @Inject
    public SortRepositoryImpl(WhatsappCategoryWriter sortDao,
                              CoroutineDispatcher ioDispatcher) {
        this.sortDao = sortDao;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public RoomTrackingLiveData observeSort() {

        // The injected WhatsappCategoryWriter must really be a SortModelDao or this cast fails at
        // call time.
        SortModelDao dao = (SortModelDao) sortDao;
        // LIMIT 1 means only a single sort row is observed even if the table holds more.
        RoomSQLiteQuery query = RoomSQLiteQuery.h(0, "SELECT * FROM sort_model LIMIT 1");
        // Re-emits whenever sort_model changes.
        return dao.db.e.b(new String[]{"sort_model"}, false, new SortModelCallable(dao, query, 11));
    }
}
