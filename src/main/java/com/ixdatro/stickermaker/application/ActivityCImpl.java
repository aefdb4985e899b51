/*
 * Activity-level Hilt component. It holds the application-wide and retained components it was
 * built from, lists every ViewModel class name that this activity's ViewModel factory is given,
 * and hands out builders for ViewModel, fragment and view child components. Callers reach
 * ViewModels through getHiltInternalFactoryFactory, which joins the key map from getViewModelKeys
 * with a fresh ViewModelCBuilder. Fragment and view builders receive this component, so their
 * children can reach activity bindings. No field changes after construction, so each method can be
 * called in any order and more than once.
 */
package com.ixdatro.stickermaker.application;

import app.renrilia.RenriLiaViewModelModule;
import background.ChooseBackgroundViewModelModule;
import base.InstanceBaseViewModelModule;
import choosephoto.ChooseImageKeyModule;
import dagger.internal.MapBuilder;
import com.google.common.base.Preconditions;
import createpack.HiltViewModelKeySet;
import crop.CropViewModelModule;
import cutout.CutoutViewModelModule;
import app.zennevel.actions.ZenneVelViewModelModule;
import app.photo.edit.EditPhotoViewModelModule;
import editvideo.EditVideoViewModelModule;
import fragmentbuilder.ComponentBuilderImpl;
import alnemex.GifTrimViewModelModule;
import alnemex.GifViewModelModule;
import elvovel.HomeViewModelModule;
import language.LanguageModule;
import mysticker.MyStickerViewModelModule;
import app.home.HomeFragmentViewModelModule;
import home.OnlineCategoryViewModelModule;
import app.home.OnlinePageViewModelModule;
import app.packedit.PackEditViewModelModule;
import sticker.ViewModelKeyModule;
import app.ralviren.RalviRenViewModelModule;
import app.photopick.ChoosePhotoViewModelModule;
import raltarex.ChoosePresetViewModelModule;
import app.sort.SortViewModelModule;
import splash.SplashViewModelModule;
import app.ui.sticker.StickerViewModelModule;
import stickeronline.StickerOnlineDetailViewModelModule;
import app.ui.textfont.TextFontViewModelKeyModule;
import app.sybevik.SybeVikViewModelModule;
import app.textstyle.TextStyleViewModelModule;
import app.video.VideoViewModelModule;
import videotrim.VideoTrimViewModelModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityCImpl extends ActivityComponentImpl {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self reference passed to child builders, so fragment and view components keep a link to this
   * exact activity component.
   */
  public final ActivityCImpl activityCImpl = this;

  public ActivityCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    // The parent constructor takes only the singleton component. The retained component is stored
    // here and passed on by this class's own factory and builder methods.
    super(singletonCImpl);
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new key map and a new ViewModel builder, so two calls return factories
    // that share no mutable state. Both the map and the builder still point at the same singleton
    // and retained components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public Map getViewModelKeys() {
    // Checks that the size hint given to the map builder below is not negative. Keep it equal to
    // that hint whenever either one is edited.
    Preconditions.checkArgument(32 >= 0, "expectedSize");
    // Sized for the 32 put calls that follow. Adding or removing a ViewModel entry means changing
    // this number and the check above together.
    MapBuilder keys = MapBuilder.newMapBuilder(32);
    // Each key is a ViewModel's fully qualified class name, and each value comes from that
    // ViewModel's module. For example, the entry for CropViewModel takes its value from
    // CropViewModelModule.provideViewModelKey(). A ViewModel class not listed here is not part of
    // the set handed to the factory.
    keys.put("com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel", RenriLiaViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM", ChooseBackgroundViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel", GifViewModelModule.gifViewModelEnabled());
    keys.put("com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel", ChooseImageKeyModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM", ChoosePhotoViewModelModule.registerChoosePhotoViewModel());
    keys.put("com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetViewModel", ChoosePresetViewModelModule.providePresetViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel", VideoViewModelModule.provide());
    keys.put("com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackViewModel", HiltViewModelKeySet.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.crop.CropViewModel", CropViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.cutout.CutoutViewModel", CutoutViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel", ZenneVelViewModelModule.provideKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel", EditPhotoViewModelModule.provideEditPhotoKeyEnabled());
    keys.put("com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel", EditVideoViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.gif_trim.GifTrimViewModel", GifTrimViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel", HomeFragmentViewModelModule.bindHomeFragmentViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.home.HomeViewModel", HomeViewModelModule.bindHomeViewModel());
    keys.put("com.ixdatro.stickermaker.ui.InstanceBaseViewModel", InstanceBaseViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel", LanguageModule.provideLanguageKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel", MyStickerViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryViewModel", OnlineCategoryViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.home.online.OnlinePageViewModel", OnlinePageViewModelModule.bindOnlinePageViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditViewModel", PackEditViewModelModule.providePackEditViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel", RalviRenViewModelModule.provideRalviRenDetailViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel", ViewModelKeyModule.binding());
    keys.put("com.ixdatro.stickermaker.ui.screen.sort.SortViewModel", SortViewModelModule.provideSortKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel", SplashViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.sticker_online_detail.StickerOnlineDetailViewModel", StickerOnlineDetailViewModelModule.provideViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel", StickerViewModelModule.provideStickerViewModelMapEntry());
    keys.put("com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel", TextFontViewModelKeyModule.provideTextFontViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikViewModel", SybeVikViewModelModule.provideSybeVikViewModelKey());
    keys.put("com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleViewModel", TextStyleViewModelModule.registerTextStyleViewModel());
    keys.put("com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel", VideoTrimViewModelModule.provideViewModelKey());
    // LazyClassKeyMap lets this string-keyed map be looked up by class, matching by class name
    // without loading every listed class up front.
    return LazyClassKeyMap.of(keys.build());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a fresh, unconfigured builder. The caller must set the saved-state handle and the
    // lifecycle before calling build.
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes all three ancestor components, so the fragment component can reach singleton,
    // retained and activity bindings.
    return new ComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Views created under this activity get a builder bound to the same three components. A new
    // builder is made on each call.
    return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
