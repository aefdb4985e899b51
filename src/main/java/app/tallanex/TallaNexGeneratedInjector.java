package app.tallanex;

import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for TallaNexFragment, installed in FragmentComponent; it declares no members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TallaNexFragment.class)
public interface TallaNexGeneratedInjector {
}
