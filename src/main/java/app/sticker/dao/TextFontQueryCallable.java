/*
 * Runs a font query and turns every row into a TextFontModel, returning them in cursor order as an
 * ArrayList that is empty when nothing matches. Both kinds map rows the same way and read without
 * a transaction; they differ only in how long the RoomSQLiteQuery lives. Kind 0 releases it in the
 * finally block right after its first run. Kind 1 leaves it acquired, so call() can run the same
 * query again, and releases it in finalize.
 */
package app.sticker.dao;

import android.database.Cursor;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class TextFontQueryCallable implements Callable {
    public final int kind;
    public final FontDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TextFontQueryCallable(FontDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    public final ArrayList queryFonts() {
        int currentKind = this.kind;
        FontDaoImpl fontDaoImpl = this.dao;
        switch (currentKind) {
            case 0: {
                Cursor cursor = DBUtil.query(fontDaoImpl.database, this.statement, false, null);
                try {
                    // A missing column makes getColumnIndexOrThrow throw before any row is read,
                    // and the finally block still closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
                    int localThumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localThumbPath");
                    int localFontPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFontPath");
                    int needUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpdate");
                    int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // needUpdate and isDownloaded are stored as integers, so any nonzero value
                        // maps to true.
                        arrayList.add(new TextFontModel(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(fileUrlIndex), cursor.getString(previewUrlIndex), cursor.getString(localThumbPathIndex), cursor.getString(localFontPathIndex), cursor.getInt(needUpdateIndex) != 0, cursor.getInt(isDownloadedIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Once released, the query belongs to Room's shared pool, so a kind 0 task
                    // must not be called a second time.
                    this.statement.release();
                }
            }
            default: {
                // Same mapping as kind 0, but the query stays acquired after the cursor closes.
                Cursor cursor = DBUtil.query(fontDaoImpl.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
                    int localThumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localThumbPath");
                    int localFontPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFontPath");
                    int needUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpdate");
                    int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new TextFontModel(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(fileUrlIndex), cursor.getString(previewUrlIndex), cursor.getString(localThumbPathIndex), cursor.getString(localFontPathIndex), cursor.getInt(needUpdateIndex) != 0, cursor.getInt(isDownloadedIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches call queryFonts, which does its own switch on kind.
        switch (kind) {
            case 0:
                return queryFonts();
            default:
                return queryFonts();
        }
    }

    // The second variant keeps its query until this task is collected.
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
