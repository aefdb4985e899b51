/*
 * Assembles the HTTP stack as a chain of singletons. Two interceptors under @Named keys feed the
 * OkHttpClient, and the client feeds Retrofit, which is configured with Gson and a base URL.
 * Retrofit then generates the ApiService implementation. The base URL can be redirected through a
 * system property and is checked before Retrofit is built.
 */
package app.di;

import androidx.annotation.NonNull;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import app.network.ApiService;

import logging.AppLogger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkInterceptors {

    public static final NetworkInterceptors INSTANCE = new NetworkInterceptors();

    /**
     * System property that points the API at another host (for example a local server); the
     * value must end in "/".
     */
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";

    /**
     * Used whenever the system property is unset.
     */
    public static final String DEFAULT_BASE_URL = "https://api.app.example/v1/";

    @Provides
    @Named("header")
    @Singleton
    public final Interceptor provideHeaderInterceptor() {
        return new HeaderInterceptor();
    }

    @Provides
    @Named("logging")
    @Singleton
    public final Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(AppLogger::log);
        // At Level.NONE the interceptor passes traffic through without logging; raising the level
        // routes request and response lines to AppLogger.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient(
            @Named("logging") @NonNull Interceptor loggingInterceptor,
            @Named("header") @NonNull Interceptor headerInterceptor) {

        // Reads and writes fail after 5 seconds and connecting after 3. With retry disabled, a
        // failed connection surfaces as an exception to the caller. Interceptors run in insertion
        // order, so logging sees a request before the header interceptor handles it.
        return new OkHttpClient.Builder()
                .readTimeout(5L, TimeUnit.SECONDS)
                .writeTimeout(5L, TimeUnit.SECONDS)
                .connectTimeout(3L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(headerInterceptor)
                .retryOnConnectionFailure(false)
                .build();
    }

    @Provides
    @Singleton
    public final Retrofit provideRetrofit(@NonNull OkHttpClient okHttpClient) {

        Retrofit.Builder builder = new Retrofit.Builder();
        Gson jsonConverter = new Gson();

        builder.addConverterFactory(GsonConverterFactory.create(jsonConverter));

		HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
		Objects.requireNonNull(baseUrl, "baseUrl == null");
		List<String> pathSegments = baseUrl.pathSegments();
		if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
			throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
		}
		// Relative endpoint paths declared in ApiService resolve against this base.
		builder.baseUrl(baseUrl);

		return builder.client(okHttpClient).build();
    }

    @Provides
    @Singleton
    public final ApiService provideApiService(@NonNull Retrofit retrofit) {

        // Retrofit returns a runtime proxy that turns each interface method call into an HTTP
        // request through the client above.
        return retrofit.create(ApiService.class);
    }

    private NetworkInterceptors() {}
}
