package app.ui.glue;

import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for {@link EditorAnimatedStickerActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EditorAnimatedStickerActivity.class)
public interface EditorAnimatedStickerEntryPoint {
}
