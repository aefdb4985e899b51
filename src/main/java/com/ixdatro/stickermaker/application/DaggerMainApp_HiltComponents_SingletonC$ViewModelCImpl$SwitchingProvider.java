/*
 * Builds view models and view-model-scope repositories on demand, using one Provider class that
 * switches on an id fixed at construction. View model cases call the constructor directly:
 * repositories come from viewModelCImpl's providers, while preferences, dispatchers, the exception
 * handler, the holder and the content resolver come from singletonCImpl. Repository cases
 * construct an Impl from the singleton component's dependencies and pass it through a
 * RepositoryModule bind method, whose result is null-checked. get() keeps no instance itself, so
 * each call runs the constructor again.
 */
package com.ixdatro.stickermaker.application;

import android.content.ContentResolver;

import app.network.ApiService;

import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel;
import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikViewModel;
import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleViewModel;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel;
import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;
import com.ixdatro.stickermaker.ui.screen.cutout.CutoutViewModel;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel;
import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;
import com.ixdatro.stickermaker.ui.screen.gif_trim.GifTrimViewModel;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlinePageViewModel;
import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel;
import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditViewModel;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;
import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetViewModel;
import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;
import com.ixdatro.stickermaker.ui.screen.sort.SortViewModel;
import com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel;
import com.ixdatro.stickermaker.ui.screen.sticker_online_detail.StickerOnlineDetailViewModel;
import com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.sticker.dao.AnimatedDao;
import dao.FontDao;
import app.sticker.dao.FontWriter;
import dao.SortDao;
import app.sticker.dao.StickerCategorySuspendFunction;
import dao.VersionDao;
import app.sticker.dao.VersionSuspendFunction;
import dao.WhatsappPackDao;

import app.sticker.repository.EditStickerRepositoryImpl;
import app.sticker.repository.FontRepositoryImpl;
import app.sticker.repository.SortRepositoryImpl;
import app.sticker.repository.UserPreferenceRepositoryImpl;
import app.sticker.repository.VersionRepositoryImpl;
import app.sticker.repository.WhatsappOfflineRepositoryImpl;
import app.sticker.repository.WhatsappOnlineRepositoryImpl;
import app.sticker.repository.WhatsappStickerRepositoryImpl;

import app.di.RepositoryModule;

import okhttp3.OkHttpClient;

import app.pack.model.PackAddToWhatsappHolder;

import preference.UserPreference;

import repository.BackgroundRepository;
import repository.ExportRepository;
import repository.StickerRepository;
import repository.StickerRepository2;
import repository.TextRepository;
import repository.VersionRepository;
import repository.WhatsappOnlineRepository;
import repository.WhatsappStickerRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

final class DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider<T> implements Provider<T> {
    /**
     * Selects the case in get(); ids 0 to 39 are valid.
     */
    public final int id;
    /**
     * Singleton component read for preferences, dispatchers, the exception handler, the holder and
     * the content resolver.
     */
    public final SingletonComponentImpl singletonCImpl;
    /**
     * Component holding the repository providers that view model constructors read from.
     */
    public final ViewModelCImpl viewModelCImpl;

    public DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(SingletonComponentImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final T get() {
        SingletonComponentImpl singletonCImpl = this.singletonCImpl;
        ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
        int id = this.id;
        // The cast to T is unchecked, so an id paired with the wrong T fails with
        // ClassCastException only where the caller uses the result.
        switch (id) {
            case 0:
                // Takes StickerRepository2, then WhatsappStickerRepository, then the IO
                // dispatcher, all read fresh on each call.
                return (T) new RenriLiaViewModel((StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 1:
                {
                    SingletonComponentImpl component;
                    // The assignment inside the first argument runs before the later arguments are
                    // evaluated, because Java evaluates arguments left to right, so component is
                    // already set when ioDispatcherProvider is read from it.
                    WhatsappOfflineRepositoryImpl whatsappOfflineRepositoryImpl = new WhatsappOfflineRepositoryImpl((WhatsappPackDao) (component = viewModelCImpl.singletonCImpl).provideWhatsappPackDaoProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindSettingsRepository(whatsappOfflineRepositoryImpl));
                }
            case 2:
                {
                    SingletonComponentImpl component;
                    // Same left-to-right assignment as case 1; this Impl also needs the
                    // VersionSuspendFunction binding, placed between the DAO and the dispatcher.
                    WhatsappStickerRepositoryImpl whatsappStickerRepositoryImpl = new WhatsappStickerRepositoryImpl((WhatsappPackDao) (component = viewModelCImpl.singletonCImpl).provideWhatsappPackDaoProvider.get(), (VersionSuspendFunction) component.provideVersionSuspendFunctionProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindProfileRepository(whatsappStickerRepositoryImpl));
                }
            case 3:
                // Cases 3, 5 and 6 take the same three inputs in the same order: ContentResolver,
                // BackgroundRepository, then the IO dispatcher.
                return (T) new ChooseBackgroundVM((ContentResolver) singletonCImpl.provideContentResolverProvider.get(), (BackgroundRepository) viewModelCImpl.backgroundRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 4:
                {
                    // The only repository case built from a single dependency, the UserPreference,
                    // with no dispatcher passed.
                    UserPreferenceRepositoryImpl userPreferenceRepositoryImpl = new UserPreferenceRepositoryImpl((UserPreference) viewModelCImpl.singletonCImpl.userPreferenceProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindStickerRepository(userPreferenceRepositoryImpl));
                }
            case 5:
                return (T) new ChooseGifViewModel((ContentResolver) singletonCImpl.provideContentResolverProvider.get(), (BackgroundRepository) viewModelCImpl.backgroundRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 6:
                return (T) new ChooseImageViewModel((ContentResolver) singletonCImpl.provideContentResolverProvider.get(), (BackgroundRepository) viewModelCImpl.backgroundRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 7:
                // Cases 7 and 12 depend only on UserPreference.
                return (T) new ChoosePhotoActivityVM((UserPreference) singletonCImpl.userPreferenceProvider.get());
            case 8:
                return (T) new ChoosePresetViewModel((TextRepository) viewModelCImpl.textRepositoryProvider.get());
            case 9:
                {
                    SingletonComponentImpl component;
                    // Mixes both components: the version repository comes from viewModelCImpl, the
                    // rest from the singleton component, which the assignment in the first
                    // argument makes usable from the second argument on.
                    FontRepositoryImpl fontRepositoryImpl = new FontRepositoryImpl((ApiService) (component = viewModelCImpl.singletonCImpl).provideApiServiceProvider.get(), (FontDao) component.provideFontDaoProvider.get(), (VersionRepository) viewModelCImpl.versionRepositoryProvider.get(), (OkHttpClient) component.provideOkHttpClientProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindFavoriteRepository(fontRepositoryImpl));
                }
            case 10:
                {
                    SingletonComponentImpl component;
                    // Built from the API service, the version DAO and the IO dispatcher, all read
                    // from the singleton component.
                    VersionRepositoryImpl versionRepositoryImpl = new VersionRepositoryImpl((ApiService) (component = viewModelCImpl.singletonCImpl).provideApiServiceProvider.get(), (VersionDao) component.provideVersionDaoProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindSearchRepository(versionRepositoryImpl));
                }
            case 11:
                // Shaped like cases 3, 5 and 6, but with UserPreference in the middle slot instead
                // of BackgroundRepository.
                return (T) new ChooseVideoViewModel((ContentResolver) singletonCImpl.provideContentResolverProvider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 12:
                return (T) new CreatePackViewModel((UserPreference) singletonCImpl.userPreferenceProvider.get());
            case 13:
                // Cases 13, 14, 19, 23, 29, 38 and 39 take no arguments and so read no provider.
                return (T) new CropViewModel();
            case 14:
                return (T) new CutoutViewModel();
            case 15:
                // Cases 15, 17 and 18 share one five-argument shape: StickerRepository,
                // TextRepository, StickerRepository2, WhatsappStickerRepository, then the IO
                // dispatcher.
                return (T) new ZenneVelViewModel((StickerRepository) viewModelCImpl.stickerRepositoryProvider.get(), (TextRepository) viewModelCImpl.textRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 16:
                {
                    SingletonComponentImpl component;
                    // Pulls six inputs, including the version repository from viewModelCImpl; its
                    // OkHttpClient comes from the same singleton provider that cases 9 and 21
                    // read.
                    EditStickerRepositoryImpl editStickerRepositoryImpl = new EditStickerRepositoryImpl((ApiService) (component = viewModelCImpl.singletonCImpl).provideApiServiceProvider.get(), (AnimatedDao) component.provideAnimatedDaoProvider.get(), (StickerCategorySuspendFunction) component.provideStickerCategorySuspendFunctionProvider.get(), (VersionRepository) viewModelCImpl.versionRepositoryProvider.get(), (OkHttpClient) component.provideOkHttpClientProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindUserRepository(editStickerRepositoryImpl));
                }
            case 17:
                return (T) new EditPhotoViewModel((StickerRepository) viewModelCImpl.stickerRepositoryProvider.get(), (TextRepository) viewModelCImpl.textRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 18:
                return (T) new EditVideoViewModel((StickerRepository) viewModelCImpl.stickerRepositoryProvider.get(), (TextRepository) viewModelCImpl.textRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 19:
                return (T) new GifTrimViewModel();
            case 20:
                // Reads both the online repository and the version repository, then the IO
                // dispatcher.
                return (T) new HomeFragmentViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (VersionRepository) viewModelCImpl.versionRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 21:
                {
                    SingletonComponentImpl component;
                    // The widest repository case, with eight inputs. Three of them are other
                    // repositories from viewModelCImpl, so a failure while resolving any of those
                    // propagates out of this get() before the Impl is built.
                    WhatsappOnlineRepositoryImpl whatsappOnlineRepositoryImpl = new WhatsappOnlineRepositoryImpl((ApiService) (component = viewModelCImpl.singletonCImpl).provideApiServiceProvider.get(), (VersionRepository) viewModelCImpl.versionRepositoryProvider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (FontWriter) component.provideFontSuspendFunctionProvider.get(), (PackAddToWhatsappHolder) component.packAddToWhatsappHolderProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get(), (OkHttpClient) component.provideOkHttpClientProvider.get());
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindHistoryRepository(whatsappOnlineRepositoryImpl));
                }
            case 22:
                // Takes two CoroutineDispatcher bindings, ioDispatcherProvider then
                // ioDispatcherAltProvider. Both share a type, so swapping them compiles but
                // changes which dispatcher each parameter receives; cases 24, 30, 31 and 34 keep
                // the same order.
                return (T) new HomeViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherAltProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get(), (PackAddToWhatsappHolder) singletonCImpl.packAddToWhatsappHolderProvider.get());
            case 23:
                return (T) new InstanceBaseViewModel();
            case 24:
                // Skips the sticker repositories and UserPreference but keeps both dispatchers and
                // the exception handler, in that order.
                return (T) new LanguageViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherAltProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get());
            case 25:
                // Cases 25 and 32 both read ExportRepository; only case 25 also needs
                // StickerRepository2 and a dispatcher.
                return (T) new MyStickerViewModel((StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (ExportRepository) viewModelCImpl.exportRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get());
            case 26:
                {
                    SingletonComponentImpl component;
                    SortRepositoryImpl sortRepositoryImpl = new SortRepositoryImpl((SortDao) (component = viewModelCImpl.singletonCImpl).provideSortDaoProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                    // Built from the sort DAO and the IO dispatcher, using the same left-to-right
                    // assignment as the other repository cases.
                    return (T) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindCategoryRepository(sortRepositoryImpl));
                }
            case 27:
                // Takes one dispatcher plus the exception handler, unlike case 24, which takes two
                // dispatchers.
                return (T) new OnlineCategoryViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get());
            case 28:
                // Needs only the online repository, with no dispatcher.
                return (T) new OnlinePageViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get());
            case 29:
                return (T) new PackEditViewModel();
            case 30:
                // Cases 30 and 31 pass identical arguments in identical order, eight in all.
                return (T) new RalviRenDetailViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherAltProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get(), (PackAddToWhatsappHolder) singletonCImpl.packAddToWhatsappHolderProvider.get());
            case 31:
                return (T) new PackUserDetailViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherAltProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get(), (PackAddToWhatsappHolder) singletonCImpl.packAddToWhatsappHolderProvider.get());
            case 32:
                return (T) new SortViewModel((ExportRepository) viewModelCImpl.exportRepositoryProvider.get());
            case 33:
                // Takes the version repository first, then the online repository, one dispatcher
                // and the exception handler.
                return (T) new SplashViewModel((VersionRepository) viewModelCImpl.versionRepositoryProvider.get(), (WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get());
            case 34:
                // Takes the same eight inputs as cases 30 and 31, but here
                // WhatsappStickerRepository comes before StickerRepository2, so the parameter
                // order differs.
                return (T) new StickerOnlineDetailViewModel((WhatsappOnlineRepository) viewModelCImpl.whatsappOnlineRepositoryProvider.get(), (WhatsappStickerRepository) viewModelCImpl.whatsappStickerRepositoryProvider.get(), (StickerRepository2) viewModelCImpl.stickerRepository2Provider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherProvider.get(), (CoroutineDispatcher) singletonCImpl.ioDispatcherAltProvider.get(), (CoroutineExceptionHandler) singletonCImpl.exceptionHandlerProvider.get(), (PackAddToWhatsappHolder) singletonCImpl.packAddToWhatsappHolderProvider.get());
            case 35:
                return (T) new StickerViewModel((StickerRepository) viewModelCImpl.stickerRepositoryProvider.get());
            case 36:
                // Cases 8, 36 and 37 each take only the TextRepository.
                return (T) new TextFontViewModel((TextRepository) viewModelCImpl.textRepositoryProvider.get());
            case 37:
                return (T) new SybeVikViewModel((TextRepository) viewModelCImpl.textRepositoryProvider.get());
            case 38:
                return (T) new TextStyleViewModel();
            case 39:
                return (T) new VideoTrimViewModel();
            default:
                // An id outside 0 to 39 is a wiring error; the AssertionError carries the id.
                throw new AssertionError(id);
        }
    }
}
