/*
 * Exposes the stored sort settings as observable data and saves them off the calling thread. Reads
 * go through Room's invalidation tracker on the sort_model table, and writes are handed to the
 * SortDao on the IO dispatcher.
 */
package app.sticker.repository;

import app.sticker.dao.SortModelDao;
import dao.SortDao;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import callables.SortModelCallable;
import repository.ExportRepository;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Inject;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

public final class SortRepositoryImpl implements ExportRepository {

    public final SortDao sortDao;
    public final CoroutineDispatcher ioDispatcher;

    @Inject
    public SortRepositoryImpl(SortDao sortDao,
                              @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        this.sortDao = sortDao;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public LiveData observeSort() {

        // The injected SortDao must really be a SortModelDao or this cast fails at
        // call time.
        SortModelDao dao = (SortModelDao) sortDao;
        // LIMIT 1 keeps the result to at most one row. The LiveData reruns this query whenever
        // sort_model is invalidated.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sort_model LIMIT 1", 0);
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"sort_model"}, false, new SortModelCallable(dao, query, 11));
    }

    @Override
    public Object saveSortModel(SortModel model, Continuation $completion) {
        // withContext returns the DAO's result, or the suspension marker when it has to wait, and
        // the caller resumes on its own context afterwards.
        return BuildersKt.withContext(ioDispatcher, (Function2) (scope, cont) -> sortDao.saveSortModel(model, (Continuation) cont), $completion);
    }
}
