/*
 * Empty Hilt entry-point interface, installed in the activity component and tied to
 * TrimGifActivity as its originating class, marked as generated.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.TrimGifActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TrimGifActivity.class)
@GeneratedEntryPoint
public interface TrimGifEntryPoint {}
