/*
 * Hilt component for injected Views whose bindings may also draw on their hosting fragment.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentScopedComponent implements ViewWithFragmentComponent, GeneratedComponent {}
