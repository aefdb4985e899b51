/*
 * Builds a service component once a service has been supplied; service must be called before
 * build, or build throws.
 */
package com.ixdatro.stickermaker.application;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the service before building a service component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public Service service;

  public ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl=singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // A null service throws here rather than later.
    this.service=Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException when service was never set; otherwise a new ServiceCImpl is
    // returned.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCImpl();
  }
}
