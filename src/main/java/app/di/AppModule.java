/*
 * Provides application-wide Android services as single instances in the Hilt singleton component,
 * all derived from one application Context. The @ApplicationContext context is re-bound as a plain
 * Context, which feeds the content resolver, asset manager, resources and shared preferences
 * providers. The SharedPreferences in turn feeds UserPreference, so the graph runs Context, then
 * SharedPreferences, then UserPreference.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

import preference.UserPreference;

import app.pack.model.PackAddToWhatsappHolder;

@Module
@InstallIn(SingletonComponent.class)
@SuppressWarnings("unused")
public final class AppModule {

	@Provides
	@Singleton
	public final Context provideAppContext(@ApplicationContext @NonNull Context context) {
		return context;
	}

	@Provides
	@Singleton
	public final ContentResolver provideContentResolver(@NonNull Context context) {
		ContentResolver contentResolver = context.getContentResolver();
		return contentResolver;
	}

	@Provides
	@Singleton
	public final AssetManager provideAssetManager(@NonNull Context context) {
		AssetManager assets = context.getAssets();
		return assets;
	}

	@Provides
	@Singleton
	public final SharedPreferences provideSharedPreferences(@NonNull Context context) {

		// Mode 0 is Context.MODE_PRIVATE; renaming the file would make previously saved values
		// unreadable through this binding.
		SharedPreferences sharedPreferences = context.getSharedPreferences("sticker_maker_2024", 0);
		return sharedPreferences;
	}
	@Provides
	@Singleton
	public final UserPreference provideStickerPrefs(@NonNull SharedPreferences prefs) {

		return new UserPreference(prefs);
	}

	@Provides
	@Singleton
	public final Resources provideResources(@NonNull Context context) {

		Resources resources = context.getResources();
		return resources;
	}

    @Provides
    @Singleton
    public final PackAddToWhatsappHolder providePackAddToWhatsappHolder() {

        // Has no dependencies; as a singleton, any state it holds is shared by every injection
        // site.
        return new PackAddToWhatsappHolder();
    }
}
