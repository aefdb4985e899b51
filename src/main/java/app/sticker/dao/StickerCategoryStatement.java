package app.sticker.dao;

// Kind 0 sets the download flag of one category, any other kind clears the table.
public final class StickerCategoryStatement extends l.d_2 {
  /**
   * Kind 0 binds the flag first and the id second, in the order of the SQL placeholders.
   */
  public final int kind;

  public StickerCategoryStatement(final h3.o0_2 db, final int kind) {
    super(db);
    this.kind = kind;
  }

  @Override
  public final String d() {
    switch (kind) {
      case 0:
        return "UPDATE sticker_category SET isDownloaded = ? WHERE id = ?";
      default:
        // Removes every category row.
        return "DELETE FROM sticker_category";
    }
  }
}
