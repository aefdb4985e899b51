package app.ui.textfont;

import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector that Hilt_TextFontFragment casts its component to on attach. TextFontFragment takes no
 * injected members, so it declares none; the fragment component reaches it through
 * TextFontEntryPoint.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextFontFragment.class)
@GeneratedEntryPoint
public interface TextFontFragment_GeneratedInjector {
}
