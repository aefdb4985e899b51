/*
 * Empty Hilt entry-point interface, installed in the activity component and tied to
 * ChoosePhotoActivity as its originating class, marked as generated.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChoosePhotoActivity.class)
@GeneratedEntryPoint
public interface ChoosePhotoEntryPoint {}
