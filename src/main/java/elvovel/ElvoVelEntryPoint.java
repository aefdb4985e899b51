package elvovel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component. It declares no members.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ElvoVelEntryPoint {
}
