/*
 * Supplies Room with the SQL text and parameter binding for deleting or updating one TextFontModel
 * row in the font table. createQuery picks the statement text from mode. Room binds each entity
 * through the Object overload of bind, which casts and forwards to the typed overload. For a given
 * mode, the typed overload must fill exactly the placeholders of the text that createQuery
 * returns.
 */
package app.sticker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FontDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // 0: delete, 1: update or abort, otherwise plain update
    public final int mode;

    public FontDeleteUpdateAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `font` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `font` SET `id` = ?,`name` = ?,`file_url` = ?,`preview_url` = ?,`localThumbPath` = ?,`localFontPath` = ?,`needUpdate` = ?,`isDownloaded` = ? WHERE `id` = ?";
            default:
                return "UPDATE `font` SET `id` = ?,`name` = ?,`file_url` = ?,`preview_url` = ?,`localThumbPath` = ?,`localFontPath` = ?,`needUpdate` = ?,`isDownloaded` = ? WHERE `id` = ?";
        }
    }

    /**
     * An entity that is not a TextFontModel throws ClassCastException here before any parameter is
     * bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.mode) {
            case 0:
                bind(statement, (TextFontModel) entity);
                return;
            case 1:
                bind(statement, (TextFontModel) entity);
                return;
            default:
                bind(statement, (TextFontModel) entity);
                return;
        }
    }

    public final void bind(SupportSQLiteStatement statement, TextFontModel entity) {
        switch (this.mode) {
            case 0:
                // The delete text has a single placeholder, so only the id is bound.
                statement.bindString(1, entity.getId());
                return;
            case 1:
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getFileUrl());
                statement.bindString(4, entity.getPreviewUrl());
                statement.bindString(5, entity.getLocalThumbPath());
                statement.bindString(6, entity.getLocalFontPath());
                // Booleans are stored as integers, with true bound as 1 and false as 0.
                statement.bindLong(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
                // Placeholder 9 is the WHERE id and is bound from the same getId() as column 1.
                // The row is therefore matched by the id the entity already carries, and the id
                // column is rewritten with that same value.
                statement.bindString(9, entity.getId());
                return;
            default:
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getFileUrl());
                statement.bindString(4, entity.getPreviewUrl());
                statement.bindString(5, entity.getLocalThumbPath());
                statement.bindString(6, entity.getLocalFontPath());
                statement.bindLong(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
                statement.bindString(9, entity.getId());
                return;
        }
    }
}
