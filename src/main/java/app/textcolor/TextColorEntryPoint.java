/*
 * A marker interface that Hilt installs into the fragment component for TextColorFragment; it
 * declares no methods, so it exposes nothing.
 */
package app.textcolor;

import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextColorFragment.class)
@GeneratedEntryPoint
public interface TextColorEntryPoint {
}
