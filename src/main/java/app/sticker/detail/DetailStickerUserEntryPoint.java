/*
 * Method-less Hilt entry point installed in FragmentComponent and associated, via
 * OriginatingElement, with DetailStickerUserDialogFragment; it adds no accessors of its own.
 */
package app.sticker.detail;

import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DetailStickerUserDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailStickerUserEntryPoint
{
}
