/*
 * Hilt entry point for DordaRexImageActivity, installed in the ActivityComponent; it declares no
 * methods, so it exposes no bindings of its own.
 */
package app.dordarex;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DordaRexImageActivity.class)
@GeneratedEntryPoint
public interface DordaRexEntryPoint {
}
