/*
 * Holder for the four modules the singleton component needs. Its fields are public and unset until
 * assigned, and the int constructor ignores its argument.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.CoroutineModule;

public final class SingletonComponentBuilder {
  public ApplicationContextModule contextModule;

  public AppModule applicationModule;

  public CoroutineModule servicesModule;

  public DatabaseModule dataModule;

  public SingletonComponentBuilder(int marker) {
    this();
  }

  private SingletonComponentBuilder() {
  }
}
