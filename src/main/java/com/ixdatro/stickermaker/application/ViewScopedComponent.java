/*
 * Hilt component whose bindings are scoped to a single injected View.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewScopedComponent implements ViewComponent, GeneratedComponent {}
