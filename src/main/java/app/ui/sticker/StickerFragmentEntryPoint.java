package app.ui.sticker;

import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the class.
 *
 * Hilt generated from class: StickerFragment
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StickerFragment.class)
@GeneratedEntryPoint
public interface StickerFragmentEntryPoint {
}
