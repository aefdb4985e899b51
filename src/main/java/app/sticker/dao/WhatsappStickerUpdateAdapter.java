/*
 * Updates or deletes a WhatsappSticker row in `whatsapp_sticker`, matched on stickerId. The kind
 * selects plain update, delete or update-or-abort. StickerListTask's default path applies the
 * dao's instance of this adapter to each sticker of a list. For each kind, the placeholders that
 * createQuery declares must match what bindSticker binds.
 */
package app.sticker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhatsappStickerUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public WhatsappStickerUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // SQL for this adapter's kind: 0 update, 1 delete, otherwise update-or-abort
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE `whatsapp_sticker` SET `stickerId` = ?,`path` = ?,`priority` = ? WHERE `stickerId` = ?";
            case 1:
                return "DELETE FROM `whatsapp_sticker` WHERE `stickerId` = ?";
            default:
                return "UPDATE OR ABORT `whatsapp_sticker` SET `stickerId` = ?,`path` = ?,`priority` = ? WHERE `stickerId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object query) {
        // Casts the entity and throws ClassCastException for any other type.
        bindSticker(statement, (WhatsappSticker) query);
    }

    public final void bindSticker(SupportSQLiteStatement statement, WhatsappSticker whatsappSticker) {
        // Kind 0 and the default bind the same four values; only createQuery's conflict clause
        // tells them apart.
        switch (kind) {
            case 0:
                // stickerId fills both SET and WHERE. A sticker with id 12 binds 12, its path, its
                // priority and 12 again, so an update rewrites path and priority but cannot change
                // the id.
                statement.bindLong(1, whatsappSticker.getStickerId());
                statement.bindString(2, whatsappSticker.getPath());
                statement.bindLong(3, whatsappSticker.getPriority());
                statement.bindLong(4, whatsappSticker.getStickerId());
                return;
            case 1:
                // The DELETE has only one placeholder, so stickerId alone is bound.
                statement.bindLong(1, whatsappSticker.getStickerId());
                return;
            default:
                // These bindings are the same as kind 0 and fill the four placeholders of the
                // UPDATE OR ABORT statement.
                statement.bindLong(1, whatsappSticker.getStickerId());
                statement.bindString(2, whatsappSticker.getPath());
                statement.bindLong(3, whatsappSticker.getPriority());
                statement.bindLong(4, whatsappSticker.getStickerId());
                return;
        }
    }
}
