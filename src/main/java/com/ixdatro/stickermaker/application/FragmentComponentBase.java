package com.ixdatro.stickermaker.application;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.renrilia.RenriLiaEntryPoint;
import app.home.HomeFragmentEntryPoint;
import app.home.OnlineCategoryFragmentComponent;
import app.vallanix.VallaNixEntryPoint;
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
import app.valrafen.ValraFenEntryPoint;
import app.ui.choosetype.ChooseTypeDialogEntryPoint;
import freehandcut.FreehandCutEntryPoint;
import app.ui.sticker.StickerFragmentEntryPoint;
import app.ui.textfont.TextFontEntryPoint;
import ui.editor.AddTextFragmentEntryPoint;
import raltarex.ChoosePresetEntryPoint;
import choosephoto.ChoosePhotoEntryPoint;
import createpack.CreatePackComponent;
import stickeredit.StickerEditEntryPoint;
import textedit.TextEditEntryPoint;
import photoedit.PhotoEditEntryPoint;
import elvovel.ElvoVelEntryPoint;
import shop.ShopEntryPoint;

/**
 * Fragment component type; each listed entry point is how an injected fragment or dialog reaches
 * its bindings, so adding one means extending this list.
 */
public abstract class FragmentComponentBase implements AnimatedTypeEntryPoint, DetailStickerOnlineEntryPoint, DetailStickerUserEntryPoint, LoadingAdsEntryPoint, SortDialogEntryPoint, AddTextFragmentEntryPoint, ValraFenEntryPoint, TextFontEntryPoint, SybeVikFragmentEntryPoint, TextStyleFragmentEntryPoint, StickerEditEntryPoint, TextEditEntryPoint, TextShadowEntryPoint, TextColorEntryPoint, RenriLiaEntryPoint, ChooseTypeDialogEntryPoint, CreatePackComponent, FreehandCutEntryPoint, PhotoEditEntryPoint, JalnoVoEntryPoint, ElvoVelEntryPoint, HomeFragmentEntryPoint, OnlineCategoryFragmentComponent, MyStickerEntryPoint, VallaNixEntryPoint, ChoosePhotoEntryPoint, ChoosePresetEntryPoint, StickerFragmentEntryPoint, ShopEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  public FragmentComponentBase() {
  }
}
