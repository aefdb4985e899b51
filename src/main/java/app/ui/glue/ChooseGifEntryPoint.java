/*
 * Declares an empty Hilt entry point for ChooseGifActivity, installed in the activity component
 * and linked to that activity through the originating element annotation.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseGifActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ChooseGifActivity.class)
@InstallIn({ActivityComponent.class})
public interface ChooseGifEntryPoint {
}
