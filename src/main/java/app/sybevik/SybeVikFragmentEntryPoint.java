package app.sybevik;

import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point marker for SybeVikFragment in the fragment component. It declares no
 * methods.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SybeVikFragment.class)
public interface SybeVikFragmentEntryPoint {
}
