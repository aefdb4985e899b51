/*
 * Builds the INSERT statements Room prepares for sticker_category rows and binds a
 * StickerCategory's thirteen fields to them. createQuery gives the SQL text for the adapter's
 * kind, the Object bind overload casts the row, and the typed bind fills placeholders 1 to 13 in
 * column order.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Insert adapter for sticker categories; kind 0 ignores conflicts, kind 1 replaces, any other kind plain inserts.
@SuppressWarnings("WeakerAccess")
public final class StickerCategoryInsertAdapter extends EntityInsertionAdapter<Object> {
  /**
   * Set once at construction and never changed, so one adapter always issues the same SQL.
   */
  public final int kind;

  public StickerCategoryInsertAdapter(final RoomDatabase db, final int kind) {
    super(db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // The column list and the bind indexes must stay in step. The thirteenth placeholder is
    // localThumbPath, so adding a column needs a new placeholder here and a new bind index below,
    // in every case.
    switch (kind) {
      case 0:
        return "INSERT OR IGNORE INTO `sticker_category` (`id`,`name`,`count`,`priority`,`backgroundColor`,`slug`,`thumbnailUrl`,`resourceUrl`,`prefixThumb`,`thumbNames`,`isDownloaded`,`needUpdate`,`localThumbPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 1:
        return "INSERT OR REPLACE INTO `sticker_category` (`id`,`name`,`count`,`priority`,`backgroundColor`,`slug`,`thumbnailUrl`,`resourceUrl`,`prefixThumb`,`thumbNames`,`isDownloaded`,`needUpdate`,`localThumbPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        return "INSERT INTO `sticker_category` (`id`,`name`,`count`,`priority`,`backgroundColor`,`slug`,`thumbnailUrl`,`resourceUrl`,`prefixThumb`,`thumbNames`,`isDownloaded`,`needUpdate`,`localThumbPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    // Room hands rows over as Object. Any value that is not a StickerCategory fails here with a
    // ClassCastException before anything is bound.
    switch (kind) {
      case 0:
        bind(statement, (StickerCategory) entity);
        return;
      case 1:
        bind(statement, (StickerCategory) entity);
        return;
      default:
        bind(statement, (StickerCategory) entity);
        return;
    }
  }

  /**
   * Every kind binds the same thirteen values, since only the conflict clause of the SQL differs
   * between kinds.
   */
  public final void bind(final SupportSQLiteStatement statement, final StickerCategory entity) {
    switch (kind) {
      case 0:
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // count and priority are ints widened to long for bindLong, so their full int range fits.
        statement.bindLong(3, entity.getCount());
        statement.bindLong(4, entity.getPriority());
        statement.bindString(5, entity.getBackgroundColor());
        statement.bindString(6, entity.getSlug());
        statement.bindString(7, entity.getThumbnailUrl());
        statement.bindString(8, entity.getResourceUrl());
        statement.bindString(9, entity.getPrefixThumb());
        statement.bindString(10, entity.getThumbNames());
        // Booleans are stored as integers: true binds 1 and false binds 0. The reader in
        // StickerCategoryQueryCallable treats any non-zero value as true.
        statement.bindLong(11, (long) (entity.isDownloaded() ? 1 : 0));
        statement.bindLong(12, (long) (entity.isNeedUpdate() ? 1 : 0));
        statement.bindString(13, entity.getLocalThumbPath());
        return;
      case 1:
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getCount());
        statement.bindLong(4, entity.getPriority());
        statement.bindString(5, entity.getBackgroundColor());
        statement.bindString(6, entity.getSlug());
        statement.bindString(7, entity.getThumbnailUrl());
        statement.bindString(8, entity.getResourceUrl());
        statement.bindString(9, entity.getPrefixThumb());
        statement.bindString(10, entity.getThumbNames());
        statement.bindLong(11, (long) (entity.isDownloaded() ? 1 : 0));
        statement.bindLong(12, (long) (entity.isNeedUpdate() ? 1 : 0));
        statement.bindString(13, entity.getLocalThumbPath());
        return;
      default:
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getCount());
        statement.bindLong(4, entity.getPriority());
        statement.bindString(5, entity.getBackgroundColor());
        statement.bindString(6, entity.getSlug());
        statement.bindString(7, entity.getThumbnailUrl());
        statement.bindString(8, entity.getResourceUrl());
        statement.bindString(9, entity.getPrefixThumb());
        statement.bindString(10, entity.getThumbNames());
        statement.bindLong(11, (long) (entity.isDownloaded() ? 1 : 0));
        statement.bindLong(12, (long) (entity.isNeedUpdate() ? 1 : 0));
        statement.bindString(13, entity.getLocalThumbPath());
        return;
    }
  }
}
