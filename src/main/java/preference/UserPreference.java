package preference;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The user's settings and counters, kept in the app's SharedPreferences (one instance, provided by
 * AppModule). Each stored value is a delegate whose key is the name of its property in
 * delegatedProperties; callers pass the property of the matching index.
 */
public final class UserPreference {
    /**
     * The index of each entry is the contract with callers; for example, index 4 is
     * selectedAlbumId. New entries go at the end, because moving an entry changes what existing
     * indexes read and write.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "isFirstTime", "isFirstTime()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "packAddCount", "getPackAddCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "rateCount", "getRateCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "shareCount", "getShareCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "selectedAlbumId", "getSelectedAlbumId()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "currentChoosePhotoTab", "getCurrentChoosePhotoTab()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "adCount", "getAdCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "notificationPrompted", "getNotificationPrompted()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreference.class, "adsEnabled", "getAdsEnabled()Z", 0))
    };

    /**
     * The stored key is the property name. Renaming an entry in the array moves it to a new key,
     * and the old stored value is no longer read.
     */
    private static final Function1<KProperty<?>, String> PROPERTY_NAME = KProperty::getName;

    /**
     * All delegates share this one instance, so every value lives in the same preferences file.
     */
    public final SharedPreferences sharedPreferences;

    /** 0: true until the guide has been shown; a first start also follows the system locale. */
    public final BooleanPreference isFirstTime;
    /** 1: packs added to WhatsApp. */
    public final IntPreference packAddCount;
    /** 2: ratings given. */
    public final IntPreference rateCount;
    /** 3: shares made. */
    public final IntPreference shareCount;
    /** 4: album last chosen in the pickers. */
    public final StringPreference albumIdDelegate;
    /** 5: tab last chosen on the choose-photo screen ("tab_photo" or "tab_text_sticker"). */
    public final StringPreference selectedTabDelegate;
    /** 6: actions since the last interstitial. */
    public final IntPreference adCount;
    /** 7: whether the notification permission has been asked for. */
    public final BooleanPreference notificationPrompt;
    /** 8: remote switch for ads. */
    public final BooleanPreference adsEnabledDelegate;

    /** Actions in this process; not stored. */
    public int actionCount;
    /** Whether the update check ran in this process; not stored. */
    public boolean updateChecked;

    public UserPreference(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // A fresh install reads true until the flag is written.
        this.isFirstTime = new BooleanPreference(sharedPreferences, PROPERTY_NAME, true);
        this.packAddCount = new IntPreference(sharedPreferences, PROPERTY_NAME, 0);
        this.rateCount = new IntPreference(sharedPreferences, PROPERTY_NAME, 0);
        this.shareCount = new IntPreference(sharedPreferences, PROPERTY_NAME, 0);
        // There is no stored default, so getSelectedAlbumId returns null until an album is chosen.
        this.albumIdDelegate = new StringPreference(sharedPreferences, PROPERTY_NAME, null);
        this.selectedTabDelegate = new StringPreference(sharedPreferences, PROPERTY_NAME, null);
        this.adCount = new IntPreference(sharedPreferences, PROPERTY_NAME, 0);
        this.notificationPrompt = new BooleanPreference(sharedPreferences, PROPERTY_NAME, false);
        // Ads read as enabled until false is stored.
        this.adsEnabledDelegate = new BooleanPreference(sharedPreferences, PROPERTY_NAME, true);
    }

    public String getSelectedAlbumId() {
        // Index 4 stores under the key "selectedAlbumId".
        return albumIdDelegate.get(this, delegatedProperties[4]);
    }

    public void setAdCounter(int count) {
        // Index 6 stores under "adCount", not under the setter's name.
        adCount.set(this, delegatedProperties[6], count);
    }
}
