package textborder;

import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector that Hilt_TextBorderFragment casts its component to on attach; the fragment component implements
 * it. TextBorderFragment has no injected members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextBorderFragment.class)
public interface BorderFragmentComponent {
  /**
   * This must stay even with no injected members, because the attach step casts the component to
   * this interface.
   */
  void injectTextBorderFragment(TextBorderFragment fragment);
}
