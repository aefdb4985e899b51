package app.vallanix;

/**
 * Holder class with no state; both constructors do nothing.
 */
public final class VallaNixFragmentCompanion {
   private VallaNixFragmentCompanion() {
   }

   public VallaNixFragmentCompanion(int defaultMarker) {
      this();
   }
}
