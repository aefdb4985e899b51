/*
 * Builds the DELETE and UPDATE statements Room prepares for single sticker_category rows, matched
 * by id, and binds a StickerCategory to them. createQuery gives the SQL for the kind, and the
 * typed bind fills the placeholders in order.
 */
package app.sticker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Kind 0 deletes by id, kind 1 updates aborting on conflict, any other kind plain updates.
@SuppressWarnings("WeakerAccess")
public final class StickerCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  /**
   * Fixed at construction. It picks both the SQL and how many placeholders bind fills.
   */
  public final int kind;

  public StickerCategoryUpdateAdapter(final RoomDatabase db, final int kind) {
    super(db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // Room's handle runs the statement and returns the number of affected rows, so an id with no
    // stored row gives 0 rather than an error.
    switch (kind) {
      case 0:
        return "DELETE FROM `sticker_category` WHERE `id` = ?";
      case 1:
        // Fourteen placeholders: thirteen SET values, then the WHERE id. Under OR ABORT, a
        // constraint failure undoes this statement's change and throws.
        return "UPDATE OR ABORT `sticker_category` SET `id` = ?,`name` = ?,`count` = ?,`priority` = ?,`backgroundColor` = ?,`slug` = ?,`thumbnailUrl` = ?,`resourceUrl` = ?,`prefixThumb` = ?,`thumbNames` = ?,`isDownloaded` = ?,`needUpdate` = ?,`localThumbPath` = ? WHERE `id` = ?";
      default:
        return "UPDATE `sticker_category` SET `id` = ?,`name` = ?,`count` = ?,`priority` = ?,`backgroundColor` = ?,`slug` = ?,`thumbnailUrl` = ?,`resourceUrl` = ?,`prefixThumb` = ?,`thumbNames` = ?,`isDownloaded` = ?,`needUpdate` = ?,`localThumbPath` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    // A value that is not a StickerCategory throws ClassCastException at the cast.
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

  public final void bind(final SupportSQLiteStatement statement, final StickerCategory entity) {
    switch (kind) {
      case 0:
        // Deletion needs only the id, bound to the single placeholder.
        statement.bindString(1, entity.getId());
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
        // Index 14 is the WHERE id and comes from the same getId as index 1. The row is found by
        // the entity's id, that id is rewritten unchanged, and a category whose id has changed
        // matches no row.
        statement.bindString(14, entity.getId());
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
        statement.bindString(14, entity.getId());
        return;
    }
  }
}
