/*
 * Hilt entry point with no methods, installed in the activity component and linked to
 * CutoutPhotoActivity as its originating class.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = CutoutPhotoActivity.class
)
public interface CutoutPhotoEntryPoint {
}
