/*
 * Empty Hilt entry point installed in the fragment component, with TextShadowFragment marked as
 * its originating element.
 */
package textshadow;

import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextShadowFragment.class)
@GeneratedEntryPoint
public interface TextShadowEntryPoint {
}
