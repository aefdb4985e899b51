/*
 * Empty Hilt entry point installed in the fragment component, with ChoosePresetFragment marked as
 * the element it originates from.
 */
package raltarex;

import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChoosePresetFragment.class)
@GeneratedEntryPoint
public interface ChoosePresetEntryPoint {
}
