/*
 * Abstract base that gathers the app's activity-scoped entry point interfaces together with Hilt's
 * activity component contracts, such as the ViewModel factory entry point and the fragment and
 * view builder entry points. It declares no members of its own, so a concrete subclass must
 * implement every abstract method these interfaces declare.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.dordarex.DordaRexEntryPoint;
import app.ui.glue.ActivityEntryPoint;
import app.ui.glue.ChooseBackgroundEntryPoint;
import app.ui.glue.ChooseGifEntryPoint;
import app.ui.glue.ChooseMultiImageEntryPoint;
import app.ui.glue.ChoosePhotoEntryPoint;
import app.ui.glue.ChooseVideoEntryPoint;
import app.ui.glue.CropPhotoEntryPoint;
import app.ui.glue.CutoutPhotoEntryPoint;
import app.zennevel.actions.ZenneVelEntryPoint;
import app.ui.glue.EditorAnimatedStickerEntryPoint;
import app.ui.glue.EditorStaticStickerEntryPoint;
import app.ui.glue.RalviRenDetailEntryPoint;
import app.ui.glue.PackUserDetailEntryPoint;
import app.ui.glue.PolicyEntryPoint;
import app.ui.glue.SplashEntryPoint;
import app.ui.glue.StickerPackGuideEntryPoint;
import app.ui.glue.TrimGifEntryPoint;
import app.ui.glue.TrimVideoEntryPoint;
import app.ui.glue.HomeEntryPoint;

/**
 * Adding an interface to this list obliges the concrete activity component to implement any
 * abstract accessor it declares. Removing one makes any cast of the component to that interface
 * fail with a ClassCastException.
 */
public abstract class ActivityComponentBase implements ActivityEntryPoint, ChooseBackgroundEntryPoint, ChooseGifEntryPoint, ChooseMultiImageEntryPoint, ChoosePhotoEntryPoint, ChooseVideoEntryPoint, CropPhotoEntryPoint, CutoutPhotoEntryPoint, EditorAnimatedStickerEntryPoint, ZenneVelEntryPoint, EditorStaticStickerEntryPoint, TrimVideoEntryPoint, RalviRenDetailEntryPoint, PackUserDetailEntryPoint, SplashEntryPoint, StickerPackGuideEntryPoint, TrimGifEntryPoint, PolicyEntryPoint, HomeEntryPoint, DordaRexEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  public ActivityComponentBase() {
  }
}
