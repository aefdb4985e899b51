package app.ui.choosetype;

import com.ixdatro.stickermaker.ui.screen.choose_type_create_new.ChooseTypeCreateDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the class.
 *
 * Hilt generated from class: ChooseTypeCreateDialogFragment
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChooseTypeCreateDialogFragment.class)
@GeneratedEntryPoint
public interface ChooseTypeDialogEntryPoint {
}
