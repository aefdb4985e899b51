/*
 * Empty Hilt entry point installed in the fragment component for ChoosePhotoFragment. It declares
 * no methods, so it exposes no bindings.
 */
package choosephoto;

import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ChoosePhotoFragment.class)
@GeneratedEntryPoint
public interface ChoosePhotoEntryPoint {
}
