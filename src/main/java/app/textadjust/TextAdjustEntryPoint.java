/*
 * Hilt entry point for TextAdjustFragment, installed in the FragmentComponent; it declares no
 * methods, so it exposes no bindings of its own.
 */
package app.textadjust;

import com.ixdatro.stickermaker.ui.screen.add_text.adjust.TextAdjustFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = TextAdjustFragment.class)
@GeneratedEntryPoint
public interface TextAdjustEntryPoint {
}
