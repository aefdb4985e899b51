package app.sticker.dao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Kind 0 sets the download flag of one category, any other kind clears the table.
public final class StickerCategoryStatement extends SharedSQLiteStatement {
  /**
   * Kind 0 binds the flag first and the id second, in the order of the SQL placeholders.
   */
  public final int kind;

  public StickerCategoryStatement(final RoomDatabase db, final int kind) {
    super(db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "UPDATE sticker_category SET isDownloaded = ? WHERE id = ?";
      default:
        // Removes every category row.
        return "DELETE FROM sticker_category";
    }
  }
}
