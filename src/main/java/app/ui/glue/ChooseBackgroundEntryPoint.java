package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point for ChooseBackgroundActivity */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChooseBackgroundActivity.class
)
public interface ChooseBackgroundEntryPoint {
}
