/*
 * Empty Hilt entry point installed in the fragment component and linked to HomeFragment; it
 * declares no methods, so it exposes no bindings.
 */
package app.home;

import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeFragmentEntryPoint {
}
