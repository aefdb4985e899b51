package textbackground;

import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector that Hilt_TextBackgroundFragment casts its component to on attach; the fragment component implements
 * it. TextBackgroundFragment has no injected members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextBackgroundFragment.class)
public interface BackgroundFragmentComponent {
  /**
   * This must stay even with no injected members, because the attach step casts the component to
   * this interface.
   */
  void injectTextBackgroundFragment(TextBackgroundFragment fragment);
}
