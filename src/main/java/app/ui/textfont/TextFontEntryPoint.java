/*
 * Hilt entry point installed in the fragment component for TextFontFragment; by extending
 * TextFontFragment_GeneratedInjector it puts that injector's methods on the component.
 */
package app.ui.textfont;

import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextFontFragment.class)
@GeneratedEntryPoint
public interface TextFontEntryPoint extends TextFontFragment_GeneratedInjector {
}
