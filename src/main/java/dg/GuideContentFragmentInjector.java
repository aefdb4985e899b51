package dg;

import com.ixdatro.stickermaker.ui.screen.guide.GuideContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_GuideContentFragment casts its component to on attach. GuideContentFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GuideContentFragment.class)
public interface GuideContentFragmentInjector {
}
