package createpack;

import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_CreatePackDialogFragment casts its component to on attach. CreatePackDialogFragment takes no injected
 * members, so it declares none; the fragment component implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatePackDialogFragment.class)
public interface CreatePackComponent {
}
