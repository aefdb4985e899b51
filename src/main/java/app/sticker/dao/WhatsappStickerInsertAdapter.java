/*
 * Inserts rows into two tables. Kind 2 inserts a PackStickerCrossRef into `pack_sticker_cross_ref`
 * with OR IGNORE, and every other kind inserts a WhatsappSticker into `whatsapp_sticker`. bind
 * switches on the same kind, so each instance must receive only the entity type its kind expects,
 * or the cast in bind throws ClassCastException.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhatsappStickerInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public WhatsappStickerInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // SQL for this adapter's kind; kind 2 inserts pack/sticker cross references
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a stickerId of 0 into NULL before it is stored. A sticker
                // with id 0 is inserted with NULL for stickerId, while id 7 is stored as 7.
                return "INSERT OR IGNORE INTO `whatsapp_sticker` (`stickerId`,`path`,`priority`) VALUES (nullif(?, 0),?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `whatsapp_sticker` (`stickerId`,`path`,`priority`) VALUES (nullif(?, 0),?,?)";
            case 2:
                // With OR IGNORE, a cross reference that breaks one of the table's constraints is
                // skipped and the existing row keeps its addedTimestamp.
                return "INSERT OR IGNORE INTO `pack_sticker_cross_ref` (`packId`,`stickerId`,`addedTimestamp`) VALUES (?,?,?)";
            default:
                return "INSERT INTO `whatsapp_sticker` (`stickerId`,`path`,`priority`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object query) {
        switch (kind) {
            // Binds packId, stickerId and addedTimestamp in the column order of the kind 2 INSERT.
            case 2: {
                PackStickerCrossRef crossRef = (PackStickerCrossRef) query;
                statement.bindString(1, crossRef.getPackId());
                statement.bindLong(2, crossRef.getStickerId());
                statement.bindLong(3, crossRef.getAddedTimestamp());
                return;
            }
            default:
                // All sticker kinds share this binding because their three INSERTs list the same
                // columns in the same order.
                bindSticker(statement, (WhatsappSticker) query);
                return;
        }
    }

    public final void bindSticker(SupportSQLiteStatement statement, WhatsappSticker whatsappSticker) {
        // stickerId is placeholder 1, the value that nullif tests, so passing 0 stores NULL rather
        // than 0.
        statement.bindLong(1, whatsappSticker.getStickerId());
        statement.bindString(2, whatsappSticker.getPath());
        statement.bindLong(3, whatsappSticker.getPriority());
    }
}
