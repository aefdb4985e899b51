/*
 * Turns a LayoutInflater, an optional parent and an attach flag into a RecyclerTextBinding for the
 * pack edit layout. The shared instance is passed wherever a three-argument function is expected.
 * invoke inflates the layout and attaches it if asked. It then looks up six required children in a
 * fixed order and either returns a binding holding all of them or throws, naming the first one
 * that is absent.
 */
package app.packedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ui.binding.RecyclerTextBinding;

/**
 * Shared function object that inflates the pack edit screen for the fragment's binding helper.
 */
public final class PackEditBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * A single instance is enough because invoke keeps no state between calls.
    */
   public static final PackEditBindingInflater instance = new PackEditBindingInflater();

   public PackEditBindingInflater() {
      // The arity, owner and signature are metadata for the function reference only; invoke below
      // does the actual work.
      super(
         3,
         RecyclerTextBinding.class,
         "inflate",
         "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentPackE"
            + "ditBinding;",
         0
      );
   }

   @Override
   public Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater)p0;
      ViewGroup group = (ViewGroup)p1;
      // Unboxing throws if the third argument is null or not a Boolean, before anything is
      // inflated.
      boolean attachToParent = (Boolean)p2;
      // Only the inflater is checked; the group may be null when attachToParent is false.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflating with no parent attachment and adding the view by hand afterwards gives the same
      // result as inflate(..., true), while the root view is still kept for the lookups.
      View inflate = inflater.inflate(R.layout.fragment_pack_edit, group, false);
      if (attachToParent) {
         // When attachToParent is true, a null group throws here.
         group.addView(inflate);
      }

      // The cast assumes the layout's root is a ConstraintLayout, which is passed as the binding's
      // first argument.
      ConstraintLayout layout = (ConstraintLayout)inflate;
      // i tracks the id being looked up, so a missing view is reported by its resource name. The
      // checks happen in layout order, so only the first missing view is reported.
      int i = R.id.imageBack;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches, which drives the nested checks below.
      AppCompatImageView imageBack = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageBack);
      if (imageBack != null) {
         i = R.id.imageDelete;
         AppCompatImageView imageDelete = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageDelete);
         if (imageDelete != null) {
            i = R.id.imageSave;
            AppCompatImageView imageSave = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageSave);
            if (imageSave != null) {
               i = R.id.recyclerSticker;
               RecyclerView recyclerSticker = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.recyclerSticker);
               if (recyclerSticker != null) {
                  i = R.id.textPackName;
                  AppCompatTextView textPackName = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textPackName);
                  if (textPackName != null) {
                     i = R.id.textStickerCount;
                     AppCompatTextView textStickerCount = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textStickerCount);
                     if (textStickerCount != null) {
                        // Every child has been found at this point, so the binding's fields are
                        // never null.
                        return new RecyclerTextBinding(layout, imageBack, imageDelete, imageSave, recyclerSticker, textPackName, textStickerCount);
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null, and i still holds that lookup's id. For example, if
      // imageBack and imageDelete were found but imageSave was not, the message names
      // R.id.imageSave.
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
   }
}
