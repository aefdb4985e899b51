package editor;

import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_AddTextFragment casts its component to on attach. AddTextFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddTextFragment.class)
public interface AddTextFragment_GeneratedInjector {
}
