/*
 * Builds, for one view model, the providers that Hilt's view-model factory draws from: eight
 * repository providers memoized per component and thirty-two view-model providers that build a new
 * object on each call. All of them are SwitchingProvider instances sharing the singleton component
 * and this component, told apart only by an integer id. getHiltViewModelMap then exposes the
 * view-model providers keyed by class name; the repositories do not appear in that map.
 */
package com.ixdatro.stickermaker.application;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Map;

/**
 * View-model component; one is built per view model, so the view-model-scoped repositories it
 * holds are shared only by the view model created from it.
 */
public final class ViewModelCImpl extends ViewModelScopedComponent {
  /**
   * Passed to every SwitchingProvider together with this component.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Held for the lifetime of this component but not passed to any provider built here.
   */
  public final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Field initializers run before the constructor body, so this is already set when the
   * constructor hands it to each SwitchingProvider.
   */
  public final ViewModelCImpl viewModelCImpl = this;
  public final Provider stickerRepository2Provider;
  public final Provider whatsappStickerRepositoryProvider;
  public final Provider backgroundRepositoryProvider;
  public final Provider versionRepositoryProvider;
  public final Provider textRepositoryProvider;
  public final Provider stickerRepositoryProvider;
  public final Provider whatsappOnlineRepositoryProvider;
  public final Provider exportRepositoryProvider;

  /**
   * View-model providers: none is wrapped in DoubleCheck, so each get builds a new view model.
   */
  public final Provider renriLiaViewModelProvider;
  public final Provider chooseBackgroundVMProvider;
  public final Provider chooseGifViewModelProvider;
  public final Provider chooseImageViewModelProvider;
  public final Provider choosePhotoActivityVMProvider;
  public final Provider choosePresetViewModelProvider;
  public final Provider chooseVideoViewModelProvider;
  public final Provider createPackViewModelProvider;
  public final Provider cropViewModelProvider;
  public final Provider cutoutViewModelProvider;
  public final Provider zenneVelViewModelProvider;
  public final Provider editPhotoViewModelProvider;
  public final Provider editVideoViewModelProvider;
  public final Provider gifTrimViewModelProvider;
  public final Provider homeFragmentViewModelProvider;
  public final Provider homeViewModelProvider;
  public final Provider instanceBaseViewModelProvider;
  public final Provider languageViewModelProvider;
  public final Provider myStickerViewModelProvider;
  public final Provider onlineCategoryViewModelProvider;
  public final Provider onlinePageViewModelProvider;
  public final Provider packEditViewModelProvider;
  public final Provider ralviRenDetailViewModelProvider;
  public final Provider packUserDetailViewModelProvider;
  public final Provider sortViewModelProvider;
  public final Provider splashViewModelProvider;
  public final Provider stickerOnlineDetailViewModelProvider;
  public final Provider stickerViewModelProvider;
  public final Provider textFontViewModelProvider;
  public final Provider sybeVikViewModelProvider;
  public final Provider textStyleViewModelProvider;
  public final Provider videoTrimViewModelProvider;

  public ViewModelCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    // Repositories are view-model scoped: DoubleCheck keeps one instance per component. View
    // models are not cached here; the factory asks each provider once.
    this.stickerRepository2Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 1));
    this.whatsappStickerRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 2));
    this.backgroundRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 4));
    this.versionRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 10));
    this.textRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 9));
    this.stickerRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 16));
    this.whatsappOnlineRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 21));
    this.exportRepositoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 26));
    // View-model ids rise in the order of these lines and skip the eight ids taken by
    // repositories.
    this.renriLiaViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 0);
    // The same class is added to the key set by ChooseBackgroundVMModule and
    // ChooseBackgroundViewModelModule; this provider is what the factory builds for that key.
    this.chooseBackgroundVMProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 3);
    this.chooseGifViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 5);
    // ChooseImageKeyModule's key-set entry names this class, and the factory builds it through
    // this provider.
    this.chooseImageViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 6);
    this.choosePhotoActivityVMProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 7);
    this.choosePresetViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 8);
    this.chooseVideoViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 11);
    this.createPackViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 12);
    this.cropViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 13);
    this.cutoutViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 14);
    this.zenneVelViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 15);
    this.editPhotoViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 17);
    this.editVideoViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 18);
    this.gifTrimViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 19);
    this.homeFragmentViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 20);
    this.homeViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 22);
    // InstanceBaseViewModelModule's key-set entry names this class, and the factory builds it
    // through this provider.
    this.instanceBaseViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 23);
    this.languageViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 24);
    this.myStickerViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 25);
    this.onlineCategoryViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 27);
    this.onlinePageViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 28);
    this.packEditViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 29);
    this.ralviRenDetailViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 30);
    this.packUserDetailViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 31);
    this.sortViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 32);
    this.splashViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 33);
    this.stickerOnlineDetailViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 34);
    this.stickerViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 35);
    this.textFontViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 36);
    this.sybeVikViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 37);
    this.textStyleViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 38);
    this.videoTrimViewModelProvider = new DaggerMainApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, viewModelCImpl, 39);
  }

  /**
   * Keys are the fully qualified view model class names, the same names the activity component
   * lists as Hilt view models.
   */
  @Override
  public Map getHiltViewModelMap() {
    // Capacity 32 matches the 32 puts below. A view model added to the fields also needs a put
    // here, or it cannot be found by class name.
    MapBuilder providers = MapBuilder.newMapBuilder(32);
    // Keys must be the exact fully qualified class names: a misspelled key leaves the lookup for
    // that class without a provider.
    providers.put("com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel", renriLiaViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM", chooseBackgroundVMProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel", chooseGifViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel", chooseImageViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM", choosePhotoActivityVMProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetViewModel", choosePresetViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel", chooseVideoViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackViewModel", createPackViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.crop.CropViewModel", cropViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.cutout.CutoutViewModel", cutoutViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel", zenneVelViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel", editPhotoViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel", editVideoViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.gif_trim.GifTrimViewModel", gifTrimViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel", homeFragmentViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.home.HomeViewModel", homeViewModelProvider);
    // This class sits directly in the ui package, unlike the screen view models, and its key must
    // keep that shorter name.
    providers.put("com.ixdatro.stickermaker.ui.InstanceBaseViewModel", instanceBaseViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel", languageViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel", myStickerViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryViewModel", onlineCategoryViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.home.online.OnlinePageViewModel", onlinePageViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditViewModel", packEditViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel", ralviRenDetailViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel", packUserDetailViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.sort.SortViewModel", sortViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel", splashViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.sticker_online_detail.StickerOnlineDetailViewModel", stickerOnlineDetailViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel", stickerViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel", textFontViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikViewModel", sybeVikViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleViewModel", textStyleViewModelProvider);
    providers.put("com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel", videoTrimViewModelProvider);
    // LazyClassKeyMap lets callers look entries up by Class while the map itself holds only the
    // names, so building it loads no view model class.
    return LazyClassKeyMap.of(providers.build());
  }

  /**
   * No view model here takes assisted arguments.
   */
  @Override
  public Map getHiltViewModelAssistedMap() {
    // An empty map, not null, so a lookup simply finds nothing.
    return ImmutableMap.of();
  }
}
