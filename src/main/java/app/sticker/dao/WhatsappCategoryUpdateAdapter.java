/*
 * Room delete-or-update adapter for whatsapp_category_online rows keyed by whatsappCategoryId.
 * Kind 0 deletes, kind 1 updates with UPDATE OR ABORT, and any other kind updates with SQLite's
 * default conflict handling. bind casts each object to WhatsappCategoryOnline and binds it to the
 * chosen statement.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhatsappCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public final int kind;

    public WhatsappCategoryUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM `whatsapp_category_online` WHERE `whatsappCategoryId` = ?";
                break;
            case 1:
                query = "UPDATE OR ABORT `whatsapp_category_online` SET `whatsappCategoryId` = ?,`slug` = ?,`name` = ?,`priority` = ?,`thumbnailUrl` = ?,`backgroundColor` = ? WHERE `whatsappCategoryId` = ?";
                break;
            default:
                // Reached for every kind other than 0 and 1.
                query = "UPDATE `whatsapp_category_online` SET `whatsappCategoryId` = ?,`slug` = ?,`name` = ?,`priority` = ?,`thumbnailUrl` = ?,`backgroundColor` = ? WHERE `whatsappCategoryId` = ?";
                break;
        }
        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Every branch expects WhatsappCategoryOnline; a pack or any other object throws
        // ClassCastException.
        switch (kind) {
            case 0:
                bindEntity(statement, (WhatsappCategoryOnline) obj);
                break;
            case 1:
                bindEntity(statement, (WhatsappCategoryOnline) obj);
                break;
            default:
                bindEntity(statement, (WhatsappCategoryOnline) obj);
                break;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, WhatsappCategoryOnline entity) {
        // The delete binds only the id to slot 1. The updates bind all six columns to slots 1 to 6
        // and the id again to slot 7 for the WHERE clause, so the row is matched by its id and
        // keeps it. Example: id 7 and slug "x" bind 7, "x", name, priority, thumbnail, color, 7.
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.getWhatsappCategoryId());
                break;
            case 1:
                statement.bindLong(1, entity.getWhatsappCategoryId());
                // bindString rejects null, so slug, name, thumbnailUrl and backgroundColor must be
                // non-null.
                statement.bindString(2, entity.getSlug());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getPriority());
                statement.bindString(5, entity.getThumbnailUrl());
                statement.bindString(6, entity.getBackgroundColor());
                statement.bindLong(7, entity.getWhatsappCategoryId());
                break;
            default:
                statement.bindLong(1, entity.getWhatsappCategoryId());
                statement.bindString(2, entity.getSlug());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getPriority());
                statement.bindString(5, entity.getThumbnailUrl());
                statement.bindString(6, entity.getBackgroundColor());
                statement.bindLong(7, entity.getWhatsappCategoryId());
                break;
        }
    }
}
