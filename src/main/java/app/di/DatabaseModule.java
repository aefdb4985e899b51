/*
 * Builds one Room database and exposes each DAO from it as an application-wide singleton. Every
 * DAO provider depends on AppDatabase, so the database is built the first time any DAO is
 * requested. Dagger binds by return type, so the provider method names play no part in which DAO
 * is injected. For example, FontDao always comes from getFontDao whatever its provider is called.
 */
package app.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixdatro.stickermaker.data.db.AppDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import app.sticker.dao.AnimatedDao;
import app.sticker.dao.FontWriter;
import dao.FontDao;
import dao.SortDao;
import dao.VersionDao;
import dao.WhatsappPackDao;
import app.sticker.dao.StickerCategorySuspendFunction;
import app.sticker.dao.VersionSuspendFunction;

@Module
@InstallIn(SingletonComponent.class)
@SuppressWarnings("unused")
public final class DatabaseModule {

	@Provides
	@Singleton
	public final AppDatabase provideAppDatabase(@NonNull Context context) {

		RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "sticker_maker.db");
		// AUTOMATIC lets Room choose write-ahead logging or truncate journaling based on the
		// device.
		builder.setJournalMode(RoomDatabase.JournalMode.AUTOMATIC);
		// Table changes made through a database instance in another process invalidate observers
		// here, so observed queries refresh across processes.
		builder.enableMultiInstanceInvalidation();
		return (AppDatabase) builder.build();
	}

	@Provides
	@Singleton
	public final SortDao provideStickerDao(@NonNull AppDatabase appDatabase) {
		// The return type SortDao is the binding key; a second provider with the same return type
		// would be a duplicate-binding error.
		return appDatabase.getSortModelDao();
	}

	@Provides
	@Singleton
	public final AnimatedDao provideCollectionDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getStickerCategoryDao();
	}

	@Provides
	@Singleton
	public final StickerCategorySuspendFunction provideTagDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getStickerDao();
	}

	@Provides
	@Singleton
	public final FontDao provideUserDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getFontDao();
	}

	@Provides
	@Singleton
	public final VersionDao provideFavoriteDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getVersionDao();
	}

	@Provides
	@Singleton
	public final WhatsappPackDao provideHistoryDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getPackStickerCrossRefDao();
	}

	@Provides
	@Singleton
	public final FontWriter provideSettingsDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getWhatsappCategoryOnlineDao();
	}

	@Provides
	@Singleton
	public final VersionSuspendFunction provideDraftDao(@NonNull AppDatabase appDatabase) {
		return appDatabase.getWhatsappStickerDao();
	}
}
