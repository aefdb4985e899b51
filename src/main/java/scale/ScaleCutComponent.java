package scale;

import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_TallaNexFragment casts its component to on attach. TallaNexFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TallaNexFragment.class)
public interface ScaleCutComponent {
}
