/*
 * Supplies the standard kotlinx coroutine dispatchers, each under its own DispatchersQualifier
 * annotation so injection sites choose one by qualifier. It also provides a single exception
 * handler. The IO dispatcher and that handler are combined into one shared CoroutineContext.
 */
package app.di;

import androidx.annotation.NonNull;

import com.ixdatro.stickermaker.di.DispatchersQualifier;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import handler.ExceptionHandlerImpl;

import javax.inject.Singleton;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

@Module
@InstallIn(SingletonComponent.class)
@SuppressWarnings("unused")
public final class CoroutineModule {

	@Provides
	@Singleton
	@DispatchersQualifier.Main
	public final CoroutineDispatcher provideMainDispatcher() {

		return Dispatchers.getMain();
	}

	@Provides
	@Singleton
	@DispatchersQualifier.Default
	public final CoroutineDispatcher provideDefaultDispatcher() {

		return Dispatchers.getDefault();
	}

	@Provides
	@Singleton
	@DispatchersQualifier.Unconfined
	public final CoroutineDispatcher provideUnconfinedDispatcher() {

		return Dispatchers.getUnconfined();
	}

	@Provides
	@Singleton
	@DispatchersQualifier.IO
	public final CoroutineDispatcher provideIoDispatcher() {

		return Dispatchers.getIO();
	}

	@Provides
	@Singleton
	@DispatchersQualifier.MainImmediate
	public final CoroutineDispatcher provideMainImmediateDispatcher() {

		// The immediate variant runs work in place when already on the main thread instead of
		// re-posting it.
		return Dispatchers.getMain().getImmediate();
	}

	@Provides
	@Singleton
	public final CoroutineContext provideApplicationScope(@DispatchersQualifier.IO @NonNull CoroutineDispatcher ioDispatcher, @NonNull CoroutineExceptionHandler exceptionHandler) {

        // plus merges the two context elements: coroutines started with this context run on the IO
        // pool and send uncaught exceptions to the handler above.
        return ioDispatcher.plus(exceptionHandler);
	}

	@Provides
	@Singleton
	public final CoroutineExceptionHandler provideExceptionHandler() {

		return new ExceptionHandlerImpl();
	}
}
