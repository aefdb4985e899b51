package app.jalnovo;

import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for JalnoVoFragment, installed in the fragment component. It declares no
 * members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = JalnoVoFragment.class)
public interface JalnoVoEntryPoint {
}
