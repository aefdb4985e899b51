/*
 * Serves every singleton-scope binding through one Provider class that switches on an id fixed at
 * construction. Each case calls a module method and fetches its inputs through other providers on
 * the same SingletonComponentImpl, so bindings chain: for example, a DAO needs the database, which
 * needs the Context. Every module result passes through checkNotNullFromProvides, so a module that
 * returns null fails inside get() rather than later.
 */
package com.ixdatro.stickermaker.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdatro.stickermaker.data.db.AppDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.NetworkInterceptors;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

final class DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider<T> implements Provider<T> {
    public final int id;
    /**
     * Component whose provider fields feed each case's inputs; get() reads them at call time, not
     * at construction.
     */
    public final SingletonComponentImpl singletonCImpl;

    public DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public final T get() {
        SingletonComponentImpl singletonCImpl = this.singletonCImpl;
        int id = this.id;
        // Ids 0 to 21 each select one binding. The id given to the constructor must match the type
        // T the caller expects, because the cast to T is unchecked.
        switch (id) {
            case 0:
                // Depends on the SharedPreferences binding, which in turn needs a Context; a
                // failure in either surfaces from this get() call.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.appModule.provideStickerPrefs((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get()));
            case 1:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.appModule.provideSharedPreferences((Context) singletonCImpl.provideContextProvider.get()));
            case 2:
                // Unlike cases 1, 5 and 8, this case reads the context straight from
                // ApplicationContextModule and passes it through appModule.provideAppContext
                // instead of going through provideContextProvider.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.appModule.provideAppContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
            case 3:
                // Takes no inputs; the holder comes straight from appModule.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.appModule.providePackAddToWhatsappHolder());
            case 4:
                // The DAO cases (4, 7, 14 to 18 and 21) fetch the AppDatabase through
                // provideAppDatabaseProvider and hand it to the matching databaseModule method.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideHistoryDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 5:
                // The database is built from the Context binding, so every DAO case needs a
                // Context indirectly.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideAppDatabase((Context) singletonCImpl.provideContextProvider.get()));
            case 6:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.dispatcherModule.provideIoDispatcher());
            case 7:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideDraftDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 8:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.appModule.provideContentResolver((Context) singletonCImpl.provideContextProvider.get()));
            case 9:
                {
                    // Cases 9 to 11 form a chain: the API service needs a Retrofit, which needs an
                    // OkHttpClient, which needs two interceptors.
                    Retrofit retrofit = (Retrofit) singletonCImpl.provideRetrofitProvider.get();
                    return (T) Preconditions.checkNotNullFromProvides(NetworkInterceptors.INSTANCE.provideApiService(retrofit));
                }
            case 10:
                {
                    OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                    return (T) Preconditions.checkNotNullFromProvides(NetworkInterceptors.INSTANCE.provideRetrofit(client));
                }
            case 11:
                {
                    // Both inputs are typed Interceptor, so swapping these two providers would
                    // still compile but would change the order handed to provideOkHttpClient.
                    Interceptor firstInterceptor = (Interceptor) singletonCImpl.provideFirstInterceptorProvider.get();
                    Interceptor secondInterceptor = (Interceptor) singletonCImpl.provideSecondInterceptorProvider.get();
                    return (T) Preconditions.checkNotNullFromProvides(NetworkInterceptors.INSTANCE.provideOkHttpClient(firstInterceptor, secondInterceptor));
                }
            case 12:
                return (T) Preconditions.checkNotNullFromProvides(NetworkInterceptors.INSTANCE.provideLoggingInterceptor());
            case 13:
                return (T) Preconditions.checkNotNullFromProvides(NetworkInterceptors.INSTANCE.provideHeaderInterceptor());
            case 14:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideUserDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 15:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideFavoriteDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 16:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideCollectionDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 17:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideTagDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 18:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideSettingsDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            case 19:
                // The main dispatcher is a separate binding from the IO one (id 6), and view models
                // receive both.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.dispatcherModule.provideMainDispatcher());
            case 20:
                // Like the dispatcher cases, the exception handler comes from dispatcherModule and
                // takes no inputs.
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.dispatcherModule.provideExceptionHandler());
            case 21:
                return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideStickerDao((AppDatabase) singletonCImpl.provideAppDatabaseProvider.get()));
            // An id outside 0 to 21 is a wiring error; the AssertionError carries the id so it can
            // be identified.
            default:
                throw new AssertionError(id);
        }
    }
}
