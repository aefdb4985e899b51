/*
 * Hilt component scoped to one ViewModel. Through the factories entry point, HiltViewModelFactory
 * fetches the ViewModel providers it creates instances from.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelScopedComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
