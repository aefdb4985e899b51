/*
 * Shared statement whose SQL depends on kind. Kind 0 deletes every pack, 1 renames one pack (name
 * first, packId second), 2 deletes the stickers that no cross-reference row points to, and any
 * other kind deletes one pack's cross-reference rows.
 */
package app.sticker.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PackSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public PackSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM whatsapp_pack_offline";
            case 1:
                return "UPDATE whatsapp_pack_offline SET name = ? WHERE packId = ?";
            case 2:
                return "DELETE FROM whatsapp_sticker WHERE stickerId NOT IN (SELECT stickerId FROM pack_sticker_cross_ref)";
            default:
                return "DELETE FROM pack_sticker_cross_ref WHERE packId = ?";
        }
    }
}
