package app.vallanix;

import com.ixdatro.stickermaker.ui.screen.pack_edit.VallaNixFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker interface with no methods, installed in the fragment component for VallaNixFragment.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = VallaNixFragment.class
)
public interface VallaNixEntryPoint {
}
