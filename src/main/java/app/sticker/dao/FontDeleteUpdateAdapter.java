package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a font into a DELETE by id or into an UPDATE of every column keyed by the old id.
 */
public final class FontDeleteUpdateAdapter extends h3.k_2 {
    // 0: delete, 1: update or abort, otherwise plain update
    public final int mode;

    public FontDeleteUpdateAdapter(RoomDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String d() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `font` WHERE `id` = ?";
            case 1:
                // The ninth placeholder is the WHERE id, so the SET list takes eight values before
                // it.
                return "UPDATE OR ABORT `font` SET `id` = ?,`name` = ?,`file_url` = ?,`preview_url` = ?,`localThumbPath` = ?,`localFontPath` = ?,`needUpdate` = ?,`isDownloaded` = ? WHERE `id` = ?";
            default:
                return "UPDATE `font` SET `id` = ?,`name` = ?,`file_url` = ?,`preview_url` = ?,`localThumbPath` = ?,`localFontPath` = ?,`needUpdate` = ?,`isDownloaded` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(SupportSQLiteStatement statement, Object entity) {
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
                // Delete needs only the id, bound to the single placeholder.
                statement.p(1, entity.getId());
                return;
            case 1:
                statement.p(1, entity.getId());
                statement.p(2, entity.getName());
                statement.p(3, entity.getFileUrl());
                statement.p(4, entity.getPreviewUrl());
                statement.p(5, entity.getLocalThumbPath());
                statement.p(6, entity.getLocalFontPath());
                statement.S(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.S(8, entity.isDownloaded() ? 1L : 0L);
                // The id is bound twice: once to rewrite the column and once to find the row.
                statement.p(9, entity.getId());
                return;
            default:
                statement.p(1, entity.getId());
                statement.p(2, entity.getName());
                statement.p(3, entity.getFileUrl());
                statement.p(4, entity.getPreviewUrl());
                statement.p(5, entity.getLocalThumbPath());
                statement.p(6, entity.getLocalFontPath());
                statement.S(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.S(8, entity.isDownloaded() ? 1L : 0L);
                statement.p(9, entity.getId());
                return;
        }
    }
}
