/*
 * Shared statement whose SQL depends on kind. Kind 0 deletes every sticker, kind 1 deletes one
 * cross-reference row by packId then stickerId, and any other kind sets a sticker's path, with
 * path first and stickerId second. Callers must bind in that parameter order.
 */
package app.sticker.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StickerSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public StickerSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM whatsapp_sticker";
            case 1:
                return "DELETE FROM pack_sticker_cross_ref WHERE packId = ? AND stickerId = ? ";
            default:
                return "UPDATE whatsapp_sticker SET path = ? WHERE stickerId = ?";
        }
    }
}
