package app.ui.glue;

import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for RalviRenDetailActivity's activity component; it declares no methods.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = RalviRenDetailActivity.class
)
public interface RalviRenDetailEntryPoint {
}
