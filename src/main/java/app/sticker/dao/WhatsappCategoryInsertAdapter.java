/*
 * Room insert adapter holding one of four insert statements, chosen by kind, and binding either a
 * category row or a pack row into it. Kinds 0 and 1 and the default target
 * whatsapp_category_online with IGNORE, REPLACE and default conflict handling; kind 2 writes
 * whatsapp_pack_online with REPLACE.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhatsappCategoryInsertAdapter extends EntityInsertionAdapter {

    public final int kind;

    public WhatsappCategoryInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        // The conflict clause decides what happens on an existing key. IGNORE leaves the old row
        // and writes nothing, REPLACE deletes the old row and stores the new one, and a plain
        // INSERT aborts with a constraint error.
        switch (kind) {
            case 0:
                query = "INSERT OR IGNORE INTO `whatsapp_category_online` (`whatsappCategoryId`,`slug`,`name`,`priority`,`thumbnailUrl`,`backgroundColor`) VALUES (?,?,?,?,?,?)";
                break;
            case 1:
                query = "INSERT OR REPLACE INTO `whatsapp_category_online` (`whatsappCategoryId`,`slug`,`name`,`priority`,`thumbnailUrl`,`backgroundColor`) VALUES (?,?,?,?,?,?)";
                break;
            case 2:
                query = "INSERT OR REPLACE INTO `whatsapp_pack_online` (`onlinePackId`,`code`,`name`,`isAnimated`,`zipUrl`,`categorySlug`,`listStickerUrl`,`priority`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            default:
                // Any kind other than 0, 1 or 2, including negative values, ends up with this
                // plain INSERT.
                query = "INSERT INTO `whatsapp_category_online` (`whatsappCategoryId`,`slug`,`name`,`priority`,`thumbnailUrl`,`backgroundColor`) VALUES (?,?,?,?,?,?)";
                break;
        }
        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Kind 2 is the only one that expects a WhatsappRalviRen; passing a category there
        // throws ClassCastException.
        switch (kind) {
            case 0:
                bindEntity(statement, (WhatsappCategoryOnline) obj);
                break;
            case 1:
                bindEntity(statement, (WhatsappCategoryOnline) obj);
                break;
            case 2:
                bindPack(statement, (WhatsappRalviRen) obj);
                break;
            default:
                bindEntity(statement, (WhatsappCategoryOnline) obj);
                break;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, WhatsappCategoryOnline entity) {
        // Every category kind binds the same six values in column order. Slots 2, 3, 5 and 6 use
        // bindString, which rejects null, so those getters must return non-null strings.
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.getWhatsappCategoryId());
                statement.bindString(2, entity.getSlug());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getPriority());
                statement.bindString(5, entity.getThumbnailUrl());
                statement.bindString(6, entity.getBackgroundColor());
                break;
            case 1:
                statement.bindLong(1, entity.getWhatsappCategoryId());
                statement.bindString(2, entity.getSlug());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getPriority());
                statement.bindString(5, entity.getThumbnailUrl());
                statement.bindString(6, entity.getBackgroundColor());
                break;
            default:
                statement.bindLong(1, entity.getWhatsappCategoryId());
                statement.bindString(2, entity.getSlug());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getPriority());
                statement.bindString(5, entity.getThumbnailUrl());
                statement.bindString(6, entity.getBackgroundColor());
                break;
        }
    }

    /**
     * Binds the eight pack values in the order of the kind 2 column list. isAnimated is stored as
     * 1 or 0 because SQLite has no boolean type.
     */
    private final void bindPack(SupportSQLiteStatement statement, WhatsappRalviRen value) {
        statement.bindLong(1, value.getOnlinePackId());
        statement.bindString(2, value.getCode());
        statement.bindString(3, value.getName());
        statement.bindLong(4, (long) (value.isAnimated() ? 1 : 0));
        statement.bindString(5, value.getZipUrl());
        statement.bindString(6, value.getCategorySlug());
        statement.bindString(7, value.getListStickerUrl());
        statement.bindLong(8, value.getPriority());
    }
}
