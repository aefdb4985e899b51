package app.textadjust;

import com.ixdatro.stickermaker.ui.screen.add_text.adjust.TextAdjustFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_TextAdjustFragment casts its component to on attach. TextAdjustFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextAdjustFragment.class)
public interface TextAdjustFragment_GeneratedInjector {
}
