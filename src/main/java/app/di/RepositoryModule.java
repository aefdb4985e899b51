/*
 * Binds each repository interface to an implementation class for ViewModel injection. Bindings
 * live in ViewModelComponent with @ViewModelScoped, so all injections within one ViewModel share
 * one instance. Separate ViewModels each get their own instance. Every provider returns its
 * argument unchanged, so Dagger must be able to supply each implementation from elsewhere in the
 * graph. Binding is keyed by return type, never by method name.
 */
package app.di;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.scopes.ViewModelScoped;

import repository.BackgroundRepository;
import repository.ExportRepository;
import repository.StickerRepository;
import repository.StickerRepository2;
import repository.TextRepository;
import repository.VersionRepository;
import repository.WhatsappOnlineRepository;
import repository.WhatsappStickerRepository;

import app.sticker.repository.EditStickerRepositoryImpl;
import app.sticker.repository.FontRepositoryImpl;
import app.sticker.repository.SortRepositoryImpl;
import app.sticker.repository.UserPreferenceRepositoryImpl;
import app.sticker.repository.VersionRepositoryImpl;
import app.sticker.repository.WhatsappOfflineRepositoryImpl;
import app.sticker.repository.WhatsappOnlineRepositoryImpl;
import app.sticker.repository.WhatsappStickerRepositoryImpl;

@Module
@InstallIn(ViewModelComponent.class)
public final class RepositoryModule {

    public static final RepositoryModule INSTANCE = new RepositoryModule();

    @Provides
    @ViewModelScoped
    public final StickerRepository bindUserRepository(@NonNull EditStickerRepositoryImpl repositoryImpl) {
        // StickerRepository is served by EditStickerRepositoryImpl. The scope applies to the
        // interface binding, so injecting the implementation type directly bypasses this provider.
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final StickerRepository2 bindSettingsRepository(@NonNull WhatsappOfflineRepositoryImpl repositoryImpl) {
        // StickerRepository2 is served by WhatsappOfflineRepositoryImpl.
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final ExportRepository bindCategoryRepository(@NonNull SortRepositoryImpl repositoryImpl) {
        // ExportRepository is served by SortRepositoryImpl.
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final BackgroundRepository bindStickerRepository(@NonNull UserPreferenceRepositoryImpl repositoryImpl) {
        // BackgroundRepository is served by UserPreferenceRepositoryImpl.
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final WhatsappOnlineRepository bindHistoryRepository(@NonNull WhatsappOnlineRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final VersionRepository bindSearchRepository(@NonNull VersionRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final TextRepository bindFavoriteRepository(@NonNull FontRepositoryImpl repositoryImpl) {
        // TextRepository is served by FontRepositoryImpl; changing the parameter type here swaps
        // the implementation for every ViewModel.
        return repositoryImpl;
    }

    @Provides
    @ViewModelScoped
    public final WhatsappStickerRepository bindProfileRepository(@NonNull WhatsappStickerRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    private RepositoryModule() {}
}
