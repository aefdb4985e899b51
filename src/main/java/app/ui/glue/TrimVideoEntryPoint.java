package app.ui.glue;

import com.ixdatro.stickermaker.activity.TrimVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point for TrimVideoActivity */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TrimVideoActivity.class
)
public interface TrimVideoEntryPoint {
}
