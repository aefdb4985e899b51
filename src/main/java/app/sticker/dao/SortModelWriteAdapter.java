/*
 * Room statement adapter for sort_model rows that picks a delete by id, an UPDATE OR ABORT, or a
 * plain UPDATE by kind, and binds a SortModel's fields to match.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SortModelWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public final int kind;

    public SortModelWriteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        // Kind 0 deletes by id; kind 1 aborts the statement on a constraint conflict; any other
        // kind uses SQLite's default conflict handling.
        switch (kind) {
            case 0:
                query = "DELETE FROM `sort_model` WHERE `id` = ?";
                break;
            case 1:
                query = "UPDATE OR ABORT `sort_model` SET `id` = ?,`sortBy` = ?,`sortOrder` = ? WHERE `id` = ?";
                break;
            default:
                query = "UPDATE `sort_model` SET `id` = ?,`sortBy` = ?,`sortOrder` = ? WHERE `id` = ?";
                break;
        }
        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Every branch casts to SortModel, so any other object type fails with ClassCastException
        // before anything is bound.
        switch (kind) {
            case 0:
                bindEntity(statement, (SortModel) obj);
                break;
            case 1:
                bindEntity(statement, (SortModel) obj);
                break;
            default:
                bindEntity(statement, (SortModel) obj);
                break;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, SortModel entity) {
        // The delete binds only the id to slot 1. The updates bind id, sortBy and sortOrder to
        // slots 1 to 3 and the id again to slot 4 for the WHERE clause, so the row keeps its id.
        // Example: id 5, sortBy 2, sortOrder 1 binds 5, 2, 1, 5.
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.getId());
                break;
            case 1:
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSortBy());
                statement.bindLong(3, entity.getSortOrder());
                statement.bindLong(4, entity.getId());
                break;
            default:
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSortBy());
                statement.bindLong(3, entity.getSortOrder());
                statement.bindLong(4, entity.getId());
                break;
        }
    }
}
