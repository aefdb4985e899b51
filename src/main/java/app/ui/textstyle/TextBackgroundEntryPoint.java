/*
 * Hilt entry point tied to TextBackgroundFragment and installed in the fragment component. It
 * declares no methods, so it exposes no bindings of its own.
 */
package app.ui.textstyle;

import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TextBackgroundFragment.class)
public interface TextBackgroundEntryPoint {
}
