/*
 * Marker interface with no members that Hilt's generated code installs in the fragment component
 * on behalf of AddTextFragment.
 */
package ui.editor;

import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AddTextFragment.class)
@GeneratedEntryPoint
public interface AddTextFragmentEntryPoint {
}
