package app.ui.glue;

import com.ixdatro.stickermaker.activity.CropPhotoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point for CropPhotoActivity */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CropPhotoActivity.class
)
public interface CropPhotoEntryPoint {
}
