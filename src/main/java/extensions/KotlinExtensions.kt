package extensions

import adconfig.AdUnitConfig
import admodel.AdType
import android.app.Activity
import android.content.Context
import android.view.View
import app.ads.AdPlaceNameConfigProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import utils.BitmapUtils

/**
 * Launches [block] in this scope; a failure inside it is logged instead of crashing the app.
 */
fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) { block() }

/** Colours the status bar with the given colour resource. */
fun Activity.setStatusBarColor(colorRes: Int) {
    // This only passes the activity as the first argument to BitmapUtils.
    BitmapUtils.setStatusBarColor(this, colorRes)
}

/** A debounced click listener running [action]. */
fun View.setOnClick(action: () -> Unit) {
    // The debouncing is done by BitmapUtils. This only passes the view and the action through.
    BitmapUtils.setOnClick(this, action)
}

/** The banner ad of a screen: the app's banner unit under the screen's place name. */
fun Context.bannerAdConfig(placeName: String): AdUnitConfig =
    AdUnitConfig(placeName, AdPlaceNameConfigProvider.getAdPlaceNameDefaultConfig().bannerPrimary.adUnitId, AdType.BANNER)

/** The native ad of a screen: the app's native unit under the screen's place name. */
fun Context.nativeAdConfig(placeName: String): AdUnitConfig =
    AdUnitConfig(placeName, AdPlaceNameConfigProvider.getAdPlaceNameDefaultConfig().nativePrimary.adUnitId, AdType.NATIVE)
