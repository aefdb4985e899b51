/*
 * Hilt entry point for the fragment component, linked to LoadingAdsDialogFragment by
 * OriginatingElement; with no methods it offers no bindings by itself.
 */
package app.sticker.detail;

import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.LoadingAdsDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoadingAdsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoadingAdsEntryPoint
{
}
