package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Kind 0 deletes by id, kind 1 updates aborting on conflict, any other kind plain updates.
@SuppressWarnings("WeakerAccess")
public final class StickerCategoryUpdateAdapter extends h3.k_2 {
  /**
   * Kind 0 binds only the id for the delete; kinds 1 and others bind all fourteen positions.
   */
  public final int kind;

  public StickerCategoryUpdateAdapter(final RoomDatabase db, final int kind) {
    // Passes 0 to the base class, where the insert adapters pass 1.
    super(db, 0);
    this.kind = kind;
  }

  @Override
  public final String d() {
    switch (kind) {
      case 0:
        return "DELETE FROM `sticker_category` WHERE `id` = ?";
      case 1:
        // The id is both set and used in WHERE, so the row is found by its current id before the
        // new values are written.
        return "UPDATE OR ABORT `sticker_category` SET `id` = ?,`name` = ?,`count` = ?,`priority` = ?,`backgroundColor` = ?,`slug` = ?,`thumbnailUrl` = ?,`resourceUrl` = ?,`prefixThumb` = ?,`thumbNames` = ?,`isDownloaded` = ?,`needUpdate` = ?,`localThumbPath` = ? WHERE `id` = ?";
      default:
        return "UPDATE `sticker_category` SET `id` = ?,`name` = ?,`count` = ?,`priority` = ?,`backgroundColor` = ?,`slug` = ?,`thumbnailUrl` = ?,`resourceUrl` = ?,`prefixThumb` = ?,`thumbNames` = ?,`isDownloaded` = ?,`needUpdate` = ?,`localThumbPath` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void g(final SupportSQLiteStatement statement, final Object entity) {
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
   * Fourteen positions for the updates: thirteen SET columns, then the id again for the WHERE
   * clause.
   */
  public final void bind(final SupportSQLiteStatement statement, final StickerCategory entity) {
    switch (kind) {
      case 0:
        // The delete statement has a single placeholder, so only the id is bound.
        statement.p(1, entity.getId());
        return;
      case 1:
        statement.p(1, entity.getId());
        statement.p(2, entity.getName());
        statement.S(3, entity.getCount());
        statement.S(4, entity.getPriority());
        statement.p(5, entity.getBackgroundColor());
        statement.p(6, entity.getSlug());
        statement.p(7, entity.getThumbnailUrl());
        statement.p(8, entity.getResourceUrl());
        statement.p(9, entity.getPrefixThumb());
        statement.p(10, entity.getThumbNames());
        statement.S(11, (long) (entity.isDownloaded() ? 1 : 0));
        statement.S(12, (long) (entity.isNeedUpdate() ? 1 : 0));
        statement.p(13, entity.getLocalThumbPath());
        // Repeats the id for WHERE, so an update cannot move a row to a different id.
        statement.p(14, entity.getId());
        return;
      default:
        statement.p(1, entity.getId());
        statement.p(2, entity.getName());
        statement.S(3, entity.getCount());
        statement.S(4, entity.getPriority());
        statement.p(5, entity.getBackgroundColor());
        statement.p(6, entity.getSlug());
        statement.p(7, entity.getThumbnailUrl());
        statement.p(8, entity.getResourceUrl());
        statement.p(9, entity.getPrefixThumb());
        statement.p(10, entity.getThumbNames());
        statement.S(11, (long) (entity.isDownloaded() ? 1 : 0));
        statement.S(12, (long) (entity.isNeedUpdate() ? 1 : 0));
        statement.p(13, entity.getLocalThumbPath());
        statement.p(14, entity.getId());
        return;
    }
  }
}
