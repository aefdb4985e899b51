/*
 * Empty Hilt entry point installed in the activity component and tied through its originating
 * element to ChooseMultiImageActivity; it declares no accessors.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ChooseMultiImageActivity.class)
public interface ChooseMultiImageEntryPoint {
}
