/*
 * Hilt entry point with no methods, installed in the fragment component; OriginatingElement ties
 * it to DetailStickerOnlineDialogFragment, the class it belongs to.
 */
package app.sticker.detail;

import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerOnlineDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DetailStickerOnlineDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailStickerOnlineEntryPoint
{
}
