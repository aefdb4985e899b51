package app.sticker;

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for MyStickerFragment, installed in the fragment component; it declares no
 * methods.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = MyStickerFragment.class
)
public interface MyStickerEntryPoint {
}
