/*
 * Stateless holder; the int constructor ignores its argument and only delegates to the private
 * one.
 */
package app.packedit;

/**
 * Holder class with no state; both constructors do nothing.
 */
public final class PackEditFragmentCompanion {
   private PackEditFragmentCompanion() {
   }

   public PackEditFragmentCompanion(int defaultMarker) {
      this();
   }
}
