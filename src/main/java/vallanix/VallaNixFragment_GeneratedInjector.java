package vallanix;

import com.ixdatro.stickermaker.ui.screen.pack_edit.VallaNixFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_VallaNixFragment casts its component to on attach. VallaNixFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VallaNixFragment.class)
public interface VallaNixFragment_GeneratedInjector {
}
