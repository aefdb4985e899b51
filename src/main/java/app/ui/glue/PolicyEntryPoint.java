package app.ui.glue;

import com.ixdatro.stickermaker.activity.PolicyActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point for PolicyActivity */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PolicyActivity.class
)
public interface PolicyEntryPoint {
}
