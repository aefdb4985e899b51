package packedit;

import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_PackEditFragment casts its component to on attach. PackEditFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PackEditFragment.class)
public interface PackEditFragment_GeneratedInjector {
}
