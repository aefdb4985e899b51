package app.renrilia;

import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component reaches RenriLiaBottomSheetFragment's
 * injected members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RenriLiaBottomSheetFragment.class)
@GeneratedEntryPoint
public interface RenriLiaEntryPoint {
}
