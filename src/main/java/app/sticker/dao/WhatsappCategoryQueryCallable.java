/*
 * Runs one of three read queries against the DAO's database and maps the cursor to entities,
 * chosen by kind. Kind 0 returns every matching category as a list. Kind 1 returns the first
 * category together with its packs, or null. Any other kind returns the first pack, or null. Kind
 * 1 runs its category read and the pack read in WhatsappCategoryDao.attachPacks inside one
 * transaction.
 */
package app.sticker.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.ixdatro.stickermaker.data.model.CategoryWithRalviRen;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WhatsappCategoryQueryCallable implements Callable {

    public final WhatsappCategoryDao dao;

    public final RoomSQLiteQuery statement;
    public final int kind;

    public WhatsappCategoryQueryCallable(WhatsappCategoryDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object result = null;
        RoomSQLiteQuery statement = this.statement;
        WhatsappCategoryDao dao = this.dao;
        // Column indices are looked up by name with getColumnIndexOrThrow, so a query missing any
        // mapped column throws before any row is read.
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappCategoryId");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    // getCount presizes the list; an empty result gives an empty list, not null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new WhatsappCategoryOnline(cursor.getLong(idIndex), cursor.getString(slugIndex), cursor.getString(nameIndex), cursor.getInt(priorityIndex), cursor.getString(thumbnailIndex), cursor.getString(colorIndex)));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 1: {
                RoomDatabase database = dao.database;
                // Both the category read and the pack read in attachPacks run inside this one
                // transaction.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, statement, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappCategoryId");
                        int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                        int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                        ArrayMap packsBySlug = new ArrayMap();
                        // First pass: each distinct slug gets one empty list, and repeated slugs
                        // reuse it.
                        while (cursor.moveToNext()) {
                            String slug = cursor.getString(slugIndex);
                            if (!packsBySlug.containsKey(slug)) {
                                packsBySlug.put(slug, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        // attachPacks fills each slug's list in place; a slug with no packs keeps
                        // an empty list rather than null.
                        dao.attachPacks(packsBySlug);
                        // Only the first category row becomes the result; with no rows, result
                        // stays null. Example: categories "a" and "b" both get their packs loaded,
                        // but only "a" with its packs is returned.
                        if (cursor.moveToFirst()) {
                            WhatsappCategoryOnline category = new WhatsappCategoryOnline(cursor.getLong(idIndex), cursor.getString(slugIndex), cursor.getString(nameIndex), cursor.getInt(priorityIndex), cursor.getString(thumbnailIndex), cursor.getString(colorIndex));
                            ArrayList packs = (ArrayList) packsBySlug.get(cursor.getString(slugIndex));
                            result = new CategoryWithRalviRen(category, packs);
                        }
                        // Success is marked even when no row was found, so the transaction ends
                        // normally.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            default: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlinePackId");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int animatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
                    int zipUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipUrl");
                    int categorySlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categorySlug");
                    int stickerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listStickerUrl");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    // Only the first pack row is mapped; an empty result returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String code = cursor.getString(codeIndex);
                        String name = cursor.getString(nameIndex);
                        // isAnimated is stored as an integer; any non-zero value reads as true.
                        boolean animated = cursor.getInt(animatedIndex) != 0;
                        result = new WhatsappRalviRen(id, code, name, animated, cursor.getString(zipUrlIndex), cursor.getString(categorySlugIndex), cursor.getString(stickerUrlIndex), cursor.getLong(priorityIndex));
                    }
                } finally {
                    cursor.close();
                    // This kind returns its statement to Room's query pool as soon as the cursor
                    // is closed.
                    statement.release();
                }
                return result;
            }
        }
    }

    // kinds 0 and 1 release their statement here instead of after the query
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 0:
                statement.release();
                break;
            case 1:
                statement.release();
                break;
            default:
                // The default kind falls back to Object.finalize because call has already released
                // its statement.
                super.finalize();
                break;
        }
    }
}
