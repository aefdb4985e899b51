/*
 * Application class that, at startup, plants the log tree, sets up locale switching, loads remote
 * config defaults and hands the ad manager a coroutine scope, while tracking the activity in
 * front. onCreate fills the static appContext and instance first, so code reading
 * MainApp.appContext must run after it. currentActivity is written by the resume callback and by
 * the ad manager's callback, and is cleared when that same activity is destroyed.
 */
package com.ixdatro.stickermaker.application

import adgs.AdGsManager
import adgs.AdPlaceNameConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixdatro.stickermaker.R
import com.yariksoft.lingver.Lingver
import com.yariksoft.lingver.store.PreferenceLocaleStore
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import lifecycle.ActivityLifecycleManager
import logging.AppLogTree
import preference.UserPreference
import timber.log.Timber

@HiltAndroidApp
@Singleton
class MainApp : MainAppBase() {
    /**
     * The most recently resumed activity, or null once it has been destroyed and no other has
     * resumed yet.
     */
    @JvmField
    var currentActivity: Activity? = null

    /** The created activities not yet destroyed (the activity stack). */
    @JvmField
    val pendingActions = ArrayList<Activity>()
    @JvmField
    val isReady = true

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * SupervisorJob keeps one failing child from cancelling the others; this scope is the one the
     * ad manager receives.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        /** The companion under the lower-case name Java callers read it by. */
        @JvmField
        val companion: Companion = this

        lateinit var instance: MainApp
        @JvmField
        var isFirstLaunch: Boolean = false
        @JvmField
        var isAppOpenShown = false
        @JvmField
        var isBackgrounded = false

        @SuppressLint("StaticFieldLeak")
        @get:JvmName("appContextValue")
        lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(AppLogTree())

        // appContext is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        appContext = applicationContext
        instance = this

        // Keeps track of the activity currently in front
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // The check matters when activities overlap: if B resumes and then A is destroyed,
                // currentActivity stays B.
                if (currentActivity == activity) {
                    currentActivity = null
                }
            }
        })

        Lingver.init(this, PreferenceLocaleStore(this))

        // The returned task is not awaited, so reads made right after startup may not see these
        // defaults yet.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        ActivityLifecycleManager.instance.registerActivityLifecycle(this)
        AdGsManager.instance.registerCoroutineScope(
            this,
            appScope,
            "com.ixdatro.stickermaker",
            arrayListOf(),
            AdPlaceNameConfig.instance.adPlaceNameAppOpenResume,
            { activity -> currentActivity = activity }
        )
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android documents that onTerminate is not called on real devices, so the scope may never
        // be cancelled here.
        appScope.cancel()
    }
}
