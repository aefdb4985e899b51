/*
 * Supplies Room with INSERT statements and bindings for writing a SortModel into the sort_model
 * table, with mode choosing the conflict clause. All modes bind id, sortBy and sortOrder as longs
 * at indexes 1 to 3. The Object overload of bind casts to SortModel before forwarding to the typed
 * overload.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SortModelInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0: insert or ignore, 1: insert or replace, otherwise plain insert
    public final int mode;

    public SortModelInsertAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL. So id 0 is stored as NULL, which
                // an INTEGER PRIMARY KEY column replaces with a new rowid, while id 7 is stored as
                // 7.
                return "INSERT OR IGNORE INTO `sort_model` (`id`,`sortBy`,`sortOrder`) VALUES (nullif(?, 0),?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `sort_model` (`id`,`sortBy`,`sortOrder`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT INTO `sort_model` (`id`,`sortBy`,`sortOrder`) VALUES (nullif(?, 0),?,?)";
        }
    }

    /**
     * Room calls this overload, and an entity that is not a SortModel throws ClassCastException
     * here.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.mode) {
            case 0:
                bind(statement, (SortModel) entity);
                return;
            case 1:
                bind(statement, (SortModel) entity);
                return;
            default:
                bind(statement, (SortModel) entity);
                return;
        }
    }

    public final void bind(SupportSQLiteStatement statement, SortModel entity) {
        switch (this.mode) {
            case 0:
                // getSortBy and getSortOrder are bound with bindLong, so both reach SQLite as
                // integers.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSortBy());
                statement.bindLong(3, entity.getSortOrder());
                return;
            case 1:
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSortBy());
                statement.bindLong(3, entity.getSortOrder());
                return;
            default:
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSortBy());
                statement.bindLong(3, entity.getSortOrder());
                return;
        }
    }
}
