package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for {@link ChooseVideoActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChooseVideoActivity.class)
public interface ChooseVideoEntryPoint {
}
