/*
 * Builds the DELETE and UPDATE statements Room prepares for single version rows, matched by model,
 * and binds a VersionModel to them. createQuery picks the SQL by kind, and the typed bind fills
 * its placeholders.
 */
package app.sticker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Kind 0 deletes by model, kind 1 updates aborting on conflict, any other kind plain updates.
public final class VersionUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  /**
   * Fixed at construction. It decides both the SQL and how many slots bind fills.
   */
  public final int kind;

  public VersionUpdateAdapter(final RoomDatabase db, final int kind) {
     super(db);
     this.kind = kind;
  }

  @Override
  public final String createQuery() {
      switch (kind) {
          case 0:
              return "DELETE FROM `version` WHERE `model` = ?";
          case 1:
              // Eight placeholders: seven SET values, then the WHERE model. OR ABORT undoes this
              // statement and throws on a constraint failure.
              return "UPDATE OR ABORT `version` SET `model` = ?,`publishVersion` = ?,`code` = ?,`appLabel` = ?,`lastUpdatedAt` = ?,`cachedVersion` = ?,`cachedLanguage` = ? WHERE `model` = ?";
          default:
              return "UPDATE `version` SET `model` = ?,`publishVersion` = ?,`code` = ?,`appLabel` = ?,`lastUpdatedAt` = ?,`cachedVersion` = ?,`cachedLanguage` = ? WHERE `model` = ?";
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

  public final void bind(final SupportSQLiteStatement statement, final VersionModel entity) {
      switch (kind) {
          case 0:
              // Deletion binds only the model.
              statement.bindString(1, entity.getModel());
              return;
          case 1:
              statement.bindString(1, entity.getModel());
              statement.bindString(2, entity.getPublishVersion());
              statement.bindString(3, entity.getCode());
              statement.bindString(4, entity.getAppLabel());
              // lastUpdatedAt is the one long value, and all other slots take strings.
              statement.bindLong(5, entity.getLastUpdatedAt());
              statement.bindString(6, entity.getCachedVersion());
              statement.bindString(7, entity.getCachedLanguage());
              // Index 8 reuses getModel from index 1, so the row is found by the entity's model
              // and its model is rewritten unchanged. handle returns 0 when no row has that model.
              statement.bindString(8, entity.getModel());
              return;
          default:
              statement.bindString(1, entity.getModel());
              statement.bindString(2, entity.getPublishVersion());
              statement.bindString(3, entity.getCode());
              statement.bindString(4, entity.getAppLabel());
              statement.bindLong(5, entity.getLastUpdatedAt());
              statement.bindString(6, entity.getCachedVersion());
              statement.bindString(7, entity.getCachedLanguage());
              statement.bindString(8, entity.getModel());
              return;
      }
  }
}
