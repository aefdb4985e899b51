/*
 * Builds the app's singleton component from the application and a fresh set of AppModule,
 * CoroutineModule and DatabaseModule instances.
 */
package appcomponent;

import android.app.Application;

import app.di.AppModule;
import app.di.CoroutineModule;
import app.di.DatabaseModule;

import com.ixdatro.stickermaker.application.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the app's singleton component the first time the component manager asks for it.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
  /**
   * Held only to be wrapped in the ApplicationContextModule.
   */
  public final Application application;

  public ApplicationComponentSupplier(Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    // Every call builds a new component with new module objects; nothing here caches it.
    return new SingletonComponentImpl(new AppModule(), new ApplicationContextModule(application),
        new CoroutineModule(), new DatabaseModule());
  }
}
