/*
 * Empty Hilt entry point installed in the activity component and tied by its annotation to
 * AppLanguageActivity; it declares no accessor methods.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.AppLanguageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppLanguageActivity.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
}
