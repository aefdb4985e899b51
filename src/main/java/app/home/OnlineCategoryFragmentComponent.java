package app.home;

import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_OnlineCategoryFragment casts its component to on attach. OnlineCategoryFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnlineCategoryFragment.class)
public interface OnlineCategoryFragmentComponent {
}
