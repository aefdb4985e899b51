/*
 * Abstract base marking the service component with Hilt's service and component interfaces; it
 * adds no bindings or entry points.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent {
  public ServiceComponentBase() {
  }
}
