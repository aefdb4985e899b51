package app.valrafen;

import com.ixdatro.stickermaker.ui.screen.add_text.adjust.ValraFenFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_ValraFenFragment casts its component to on attach. ValraFenFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ValraFenFragment.class)
public interface ValraFenFragment_GeneratedInjector {
}
