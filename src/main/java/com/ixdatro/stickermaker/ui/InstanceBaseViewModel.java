/*
 * Hilt-managed view model that adds nothing to BaseViewModel; its empty @Inject constructor lets
 * Hilt build it without dependencies.
 */
package com.ixdatro.stickermaker.ui;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class InstanceBaseViewModel extends BaseViewModel {

  @Inject
  public InstanceBaseViewModel() {
    super();
  }
}
