package freehand;

import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_FreeHandCutFragment casts its component to on attach. FreeHandCutFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FreeHandCutFragment.class)
public interface FreeHandCutComponent {
}
