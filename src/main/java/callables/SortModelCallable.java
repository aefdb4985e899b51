package callables;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;

import java.util.concurrent.Callable;

import app.sticker.dao.SortModelDao;

/**
 * Reads the first row of a query as one model: a SortModel for the sort DAO, a VersionModel for the
 * version DAO, or null when the query has no row. Kind 11 serves an observed query and keeps the
 * query for the next run; kind 12 serves a single read and releases it.
 */
public final class SortModelCallable implements Callable<Object> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery statement;
    public final int kind;
    public final boolean readsSort;

    /**
     * The sort DAO always reads SortModel rows from its own database.
     */
    public SortModelCallable(SortModelDao dao, RoomSQLiteQuery statement, int kind) {
        this(dao.database, statement, kind, true);
    }

    /**
     * readsSort false reads a VersionModel (the version DAO passes its database).
     */
    public SortModelCallable(RoomDatabase database, RoomSQLiteQuery statement, int kind, boolean readsSort) {
        this.database = database;
        this.statement = statement;
        this.kind = kind;
        this.readsSort = readsSort;
    }

    @Override
    public final Object call() {
        // The cursor is closed in finally on every path, including the no-row return and a
        // missing-column throw.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            if (readsSort) {
                // Column indexes are resolved before moveToFirst, so a query lacking a column
                // throws even when it has no rows.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int sortByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortBy");
                int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Only the first row is read. The constructor takes sortBy and sortOrder before
                // id, unlike the lookup order above.
                return new SortModel(cursor.getInt(sortByIndex), cursor.getInt(sortOrderIndex), cursor.getLong(idIndex));
            } else {
                int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                int publishVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishVersion");
                int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                int appLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appLabel");
                int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                int cachedVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cachedVersion");
                int cachedLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cachedLanguage");
                if (!cursor.moveToFirst()) {
                    return null;
                }
                VersionModel version = new VersionModel(cursor.getString(modelIndex), cursor.getString(publishVersionIndex), cursor.getString(codeIndex), cursor.getString(appLabelIndex), cursor.getLong(lastUpdatedAtIndex));
                // The cached fields are set after construction; a NULL column stays null.
                version.setCachedVersion(cursor.getString(cachedVersionIndex));
                version.setCachedLanguage(cursor.getString(cachedLanguageIndex));
                return version;
            }
        } finally {
            cursor.close();
            // The single read releases its query at once; the observed one keeps it for the next run.
            if (kind != 11) {
                statement.release();
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // A kept query (kind 11) is released only here, when the callable is collected.
        if (kind == 11) {
            statement.release();
        }
        super.finalize();
    }
}
