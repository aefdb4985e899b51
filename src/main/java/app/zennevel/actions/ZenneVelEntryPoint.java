/*
 * Empty Hilt entry point generated for ZenneVelPhotoActivity and installed in the activity
 * component. It declares no methods.
 */
package app.zennevel.actions;

import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ZenneVelPhotoActivity.class)
@GeneratedEntryPoint
public interface ZenneVelEntryPoint {
}
