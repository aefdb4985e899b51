/*
 * Declares an empty Hilt entry point in the fragment component, tied to the pack-edit fragment as
 * its originating element; it exposes no accessors of its own.
 */
package app.packedit;

import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = PackEditFragment.class
)
public interface PackEditEntryPoint {
}
