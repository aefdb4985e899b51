/*
 * Declares an empty Hilt entry point for HomeActivity, installed in the activity component and
 * linked to that activity through the originating element annotation.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.HomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HomeActivity.class)
@InstallIn({ActivityComponent.class})
public interface HomeEntryPoint {
}
