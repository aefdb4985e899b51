package app.ui.glue;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point for EditorStaticStickerActivity */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditorStaticStickerActivity.class
)
public interface EditorStaticStickerEntryPoint {
}
