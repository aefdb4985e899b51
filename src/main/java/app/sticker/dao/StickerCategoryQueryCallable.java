/*
 * Runs a prepared sticker_category query and maps every cursor row to a StickerCategory list. The
 * caller passes in the RoomSQLiteQuery and owns its bindings. call() runs queryCategories, which
 * looks up each column index once and then reads the rows. Kind 0 also puts a built-in entry at
 * index 0, while other kinds return only stored rows.
 */
package app.sticker.dao;

import android.database.Cursor;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

// Kind 0 keeps the query for repeated runs and releases it on finalize; other kinds release it after one run.
public final class StickerCategoryQueryCallable implements Callable {
  /**
   * 0 selects the variant with the built-in entry, and any other value selects the plain variant.
   */
  public final int kind;

  /**
   * Only its database field is used, as the RoomDatabase to query.
   */
  public final StickerCategoryDaoImpl database;

  /**
   * Every run of this callable uses this same query, with its bound arguments as they stand.
   */
  public final RoomSQLiteQuery query;

  public StickerCategoryQueryCallable(final StickerCategoryDaoImpl database, final RoomSQLiteQuery query, final int kind) {
     this.kind = kind;
     this.database = database;
     this.query = query;
  }

  /**
   * Builds a fresh list on each call, so a later run never changes the result of an earlier one.
   */
  public final ArrayList<StickerCategory> queryCategories() {
      final int kind = this.kind;
      final RoomSQLiteQuery query = this.query;
      final StickerCategoryDaoImpl database = this.database;
      switch (kind) {
          case 0: {
              // maybeCopy is false, so the live cursor is walked directly rather than copied into
              // memory. No cancellation signal is passed.
              Cursor cursor = DBUtil.query(database.database, query, false, null);
              ArrayList<StickerCategory> categories;
              try {
                  // Indexes are looked up by name once, before the loop, so the SELECT may list
                  // its columns in any order. A missing column throws IllegalArgumentException
                  // before any row is read.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                  int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                  int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                  int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                  int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                  int resourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
                  int prefixThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prefixThumb");
                  int thumbNamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbNames");
                  int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
                  int needUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpdate");
                  int localThumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localThumbPath");
                  // Sized to the row count, so the list does not grow while it fills. The kind 0
                  // path adds one more entry afterwards.
                  categories = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                      String id = cursor.getString(idIndex);
                      String name = cursor.getString(nameIndex);
                      int count = cursor.getInt(countIndex);
                      int priority = cursor.getInt(priorityIndex);
                      String backgroundColor = cursor.getString(backgroundColorIndex);
                      String slug = cursor.getString(slugIndex);
                      String thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                      String resourceUrl = cursor.getString(resourceUrlIndex);
                      String prefixThumb = cursor.getString(prefixThumbIndex);
                      String thumbNames = cursor.getString(thumbNamesIndex);
                      // Any non-zero integer counts as true, so 1, 2 and -1 all read as
                      // downloaded.
                      boolean isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                      // The constructor takes the first eleven columns. needUpdate and
                      // localThumbPath are set on the object afterwards.
                      StickerCategory category = new StickerCategory(id, name, count, priority, backgroundColor, slug,
                              thumbnailUrl, resourceUrl, prefixThumb, thumbNames, isDownloaded);
                      boolean needUpdate;
                      if (cursor.getInt(needUpdateIndex) != 0) {
                          needUpdate = true;
                      } else {
                          needUpdate = false;
                      }
                      category.setNeedUpdate(needUpdate);
                      category.setLocalThumbPath(cursor.getString(localThumbPathIndex));
                      categories.add(category);
                  }
              } finally {
                  // Closing in finally frees the cursor even when a column lookup or a row read
                  // throws.
                  cursor.close();
              }
              // The built-in set (assets/sticker_local, listed by stickerListLoader) leads the stored categories.
              StickerCategory emoji = new StickerCategory();
              emoji.markAsEmoji();
              emoji.markDownloaded();
              // The thumbnail path points into the app's bundled assets rather than to a
              // downloaded file.
              emoji.setLocalThumbPath("file:///android_asset/sticker_local/E1.webp");
              categories.add(0, emoji);
              return categories;
          }
          default: {
              Cursor cursor = DBUtil.query(database.database, query, false, null);
              ArrayList<StickerCategory> categories;
              try {
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                  int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                  int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                  int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                  int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                  int resourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
                  int prefixThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prefixThumb");
                  int thumbNamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbNames");
                  int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
                  int needUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpdate");
                  int localThumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localThumbPath");
                  categories = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                      String id = cursor.getString(idIndex);
                      String name = cursor.getString(nameIndex);
                      int count = cursor.getInt(countIndex);
                      int priority = cursor.getInt(priorityIndex);
                      String backgroundColor = cursor.getString(backgroundColorIndex);
                      String slug = cursor.getString(slugIndex);
                      String thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                      String resourceUrl = cursor.getString(resourceUrlIndex);
                      String prefixThumb = cursor.getString(prefixThumbIndex);
                      String thumbNames = cursor.getString(thumbNamesIndex);
                      boolean isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                      StickerCategory category = new StickerCategory(id, name, count, priority, backgroundColor, slug,
                              thumbnailUrl, resourceUrl, prefixThumb, thumbNames, isDownloaded);
                      boolean needUpdate;
                      if (cursor.getInt(needUpdateIndex) != 0) {
                          needUpdate = true;
                      } else {
                          needUpdate = false;
                      }
                      category.setNeedUpdate(needUpdate);
                      category.setLocalThumbPath(cursor.getString(localThumbPathIndex));
                      categories.add(category);
                  }
              } finally {
                  cursor.close();
                  // Releasing after the cursor closes returns the query to Room's pool after one
                  // run, so its bindings are no longer this callable's to rely on.
                  query.release();
              }
              return categories;
          }
      }
  }

  @Override
  public final Object call() {
     switch (kind) {
         case 0:
             return this.queryCategories();
         default:
             return this.queryCategories();
     }
  }

  @Override
  public final void finalize() throws Throwable {
     switch (kind) {
         case 0:
             this.query.release();
             return;
         default:
             super.finalize();
             return;
     }
  }
}
