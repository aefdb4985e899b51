package com.ixdatro.stickermaker.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import modules.ApplicationModule;
import modules.DataModule;
import modules.ServicesModule;

/**
 * Holds the modules handed to the singleton component; fields stay null until assigned.
 */
public final class SingletonComponentBuilder {
  public ApplicationContextModule contextModule;

  public ApplicationModule applicationModule;

  public ServicesModule servicesModule;

  public DataModule dataModule;

  /**
   * The marker argument is ignored; it only reaches the private constructor.
   */
  public SingletonComponentBuilder(int marker) {
    this();
  }

  private SingletonComponentBuilder() {
  }
}
