package app.ui.glue;

import com.ixdatro.stickermaker.activity.PackUserDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point for PackUserDetailActivity */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PackUserDetailActivity.class
)
public interface PackUserDetailEntryPoint {
}
