/*
 * Empty Hilt entry point generated for TextStyleFragment and installed in FragmentComponent. It
 * declares no methods, so it only links that fragment to the component.
 */
package app.textstyle;

import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TextStyleFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TextStyleFragmentEntryPoint {
}
