/*
 * Builds the INSERT statements Room prepares for version rows and binds a VersionModel's seven
 * fields to them in column order. createQuery picks the SQL by kind, and the typed bind fills
 * placeholders 1 to 7.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Kind 0 ignores conflicts, kind 1 replaces, any other kind plain inserts.
@SuppressWarnings("WeakerAccess")
public final class VersionInsertAdapter extends EntityInsertionAdapter<Object> {
  /**
   * Fixed at construction. It chooses only the conflict clause.
   */
  public final int kind;

  public VersionInsertAdapter(final RoomDatabase db, final int kind) {
    super(db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        // With OR IGNORE, a conflicting row is skipped and insertAndReturnId returns -1.
        // VersionDaoImpl treats that -1 as a row it has seen before.
        return "INSERT OR IGNORE INTO `version` (`model`,`publishVersion`,`code`,`appLabel`,`lastUpdatedAt`,`cachedVersion`,`cachedLanguage`) VALUES (?,?,?,?,?,?,?)";
      case 1:
        return "INSERT OR REPLACE INTO `version` (`model`,`publishVersion`,`code`,`appLabel`,`lastUpdatedAt`,`cachedVersion`,`cachedLanguage`) VALUES (?,?,?,?,?,?,?)";
      default:
        return "INSERT INTO `version` (`model`,`publishVersion`,`code`,`appLabel`,`lastUpdatedAt`,`cachedVersion`,`cachedLanguage`) VALUES (?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    switch (kind) {
      case 0:
        bind(statement, (VersionModel) entity);
        return;
      case 1:
        bind(statement, (VersionModel) entity);
        return;
      default:
        bind(statement, (VersionModel) entity);
        return;
    }
  }

  /**
   * All kinds bind the same values. Index 5 is the long lastUpdatedAt and the rest are strings, so
   * the placeholder order here must match the column list in createQuery.
   */
  public final void bind(final SupportSQLiteStatement statement, final VersionModel entity) {
    switch (kind) {
      case 0:
        statement.bindString(1, entity.getModel());
        statement.bindString(2, entity.getPublishVersion());
        statement.bindString(3, entity.getCode());
        statement.bindString(4, entity.getAppLabel());
        statement.bindLong(5, entity.getLastUpdatedAt());
        // The cached fields are written on insert too, so a new row starts with whatever cached
        // values the model object holds.
        statement.bindString(6, entity.getCachedVersion());
        statement.bindString(7, entity.getCachedLanguage());
        return;
      case 1:
        statement.bindString(1, entity.getModel());
        statement.bindString(2, entity.getPublishVersion());
        statement.bindString(3, entity.getCode());
        statement.bindString(4, entity.getAppLabel());
        statement.bindLong(5, entity.getLastUpdatedAt());
        statement.bindString(6, entity.getCachedVersion());
        statement.bindString(7, entity.getCachedLanguage());
        return;
      default:
        statement.bindString(1, entity.getModel());
        statement.bindString(2, entity.getPublishVersion());
        statement.bindString(3, entity.getCode());
        statement.bindString(4, entity.getAppLabel());
        statement.bindLong(5, entity.getLastUpdatedAt());
        statement.bindString(6, entity.getCachedVersion());
        statement.bindString(7, entity.getCachedLanguage());
        return;
    }
  }
}
