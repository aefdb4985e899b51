/*
 * Abstract base that collects the app's fragment-level entry points and injector interfaces
 * together with Hilt's fragment component contracts. These include the fragment ViewModel factory
 * entry point and the builder entry point for views inside fragments. It has no members of its
 * own, so the concrete fragment component must implement every abstract method these interfaces
 * declare, such as the empty inject methods for the text border and text background fragments.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.renrilia.RenriLiaEntryPoint;
import app.home.HomeFragmentEntryPoint;
import app.home.OnlineCategoryFragmentComponent;
import app.packedit.PackEditEntryPoint;
import app.sticker.MyStickerEntryPoint;
import app.sticker.detail.AnimatedTypeEntryPoint;
import app.sticker.detail.DetailStickerOnlineEntryPoint;
import app.sticker.detail.DetailStickerUserEntryPoint;
import app.sticker.detail.LoadingAdsEntryPoint;
import app.sticker.detail.SortDialogEntryPoint;
import app.jalnovo.JalnoVoEntryPoint;
import app.textcolor.TextColorEntryPoint;
import app.sybevik.SybeVikFragmentEntryPoint;
import app.textstyle.TextStyleFragmentEntryPoint;
import textshadow.TextShadowEntryPoint;
import app.textadjust.TextAdjustEntryPoint;
import app.ui.choosetype.ChooseTypeDialogEntryPoint;
import freehand.FreeHandCutComponent;
import app.ui.sticker.StickerFragmentEntryPoint;
import app.ui.textfont.TextFontEntryPoint;
import ui.editor.AddTextFragmentEntryPoint;
import raltarex.ChoosePresetEntryPoint;
import choosephoto.ChoosePhotoEntryPoint;
import createpack.CreatePackComponent;
import scale.ScaleCutComponent;
import packedit.PackEditFragment_GeneratedInjector;
import dg.GuideContentFragmentInjector;
import elvovel.ElvoVelEntryPoint;
import editor.AddTextFragment_GeneratedInjector;
import app.textadjust.TextAdjustFragment_GeneratedInjector;
import textborder.BorderFragmentComponent;
import textbackground.BackgroundFragmentComponent;
import screens.WebViewFragmentComponent;
import app.ui.textfont.TextFontFragment_GeneratedInjector;

/**
 * Each interface in this list adds methods that the concrete fragment component must provide.
 * Removing one drops those methods from the component's contract, so any code that casts the
 * component to that interface would then fail with a ClassCastException.
 */
public abstract class FragmentComponentBase implements AnimatedTypeEntryPoint, DetailStickerOnlineEntryPoint, DetailStickerUserEntryPoint, LoadingAdsEntryPoint, SortDialogEntryPoint, AddTextFragmentEntryPoint, TextAdjustEntryPoint, TextFontEntryPoint, SybeVikFragmentEntryPoint, TextStyleFragmentEntryPoint, ScaleCutComponent, PackEditFragment_GeneratedInjector, TextShadowEntryPoint, TextColorEntryPoint, RenriLiaEntryPoint, ChooseTypeDialogEntryPoint, CreatePackComponent, FreeHandCutComponent, GuideContentFragmentInjector, JalnoVoEntryPoint, ElvoVelEntryPoint, HomeFragmentEntryPoint, OnlineCategoryFragmentComponent, MyStickerEntryPoint, PackEditEntryPoint, ChoosePhotoEntryPoint, ChoosePresetEntryPoint, StickerFragmentEntryPoint, AddTextFragment_GeneratedInjector, TextAdjustFragment_GeneratedInjector, BorderFragmentComponent, BackgroundFragmentComponent, WebViewFragmentComponent, TextFontFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  public FragmentComponentBase() {
  }
}
