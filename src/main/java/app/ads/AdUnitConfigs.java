/*
 * Groups eleven AdUnitConfig slots behind one object that is reached through the static instance
 * field and the Companion provider. Each primary/secondary pair shares one AdType: app open,
 * banner, interstitial and native each get two slots. Collapsible banner, rewarded and rewarded
 * interstitial get one slot each. All slot fields are final, so callers can count on the same
 * config objects for the life of the instance.
 */
package app.ads;

import admodel.AdType;
import adconfig.AdUnitConfig;

/**
 * Holds one config per ad slot. Each starts with null values, so nothing is configured until the
 * loaded flag and the ids are set elsewhere.
 */
public final class AdUnitConfigs {
    /**
     * Not assigned in this class, so it stays null until other code stores the shared object.
     */
    public static AdUnitConfigs instance;
    /**
     * The companion that makes and keeps the shared instance.
     */
    public static final AdPlaceNameConfigProvider Companion = AdPlaceNameConfigProvider.INSTANCE;
    public final AdUnitConfig appOpenPrimary;
    public final AdUnitConfig appOpenSecondary;
    public final AdUnitConfig bannerCollapsible;
    public final AdUnitConfig bannerPrimary;
    public final AdUnitConfig bannerSecondary;
    public final AdUnitConfig interstitialPrimary;
    public final AdUnitConfig interstitialSecondary;
    /**
     * Starts false and is not changed here. It is the flag that callers set once the ids have been
     * filled in.
     */
    public boolean loaded;
    public final AdUnitConfig nativePrimary;
    public final AdUnitConfig nativeSecondary;

    /**
     * Each pair is built from one shared AdType local, so both slots of a pair carry the same
     * type. The rewarded fields are declared below the constructor but are still assigned here, as
     * final fields must be.
     */
    public AdUnitConfigs() {
        AdType adType = AdType.APP_OPEN;
        this.appOpenPrimary = new AdUnitConfig(null, null, adType);
        this.appOpenSecondary = new AdUnitConfig(null, null, adType);
        AdType adType2 = AdType.BANNER;
        this.bannerPrimary = new AdUnitConfig(null, null, adType2);
        this.bannerSecondary = new AdUnitConfig(null, null, adType2);
        this.bannerCollapsible = new AdUnitConfig(null, null, AdType.BANNER_COLLAPSIBLE);
        AdType adType3 = AdType.INTERSTITIAL;
        this.interstitialPrimary = new AdUnitConfig(null, null, adType3);
        this.interstitialSecondary = new AdUnitConfig(null, null, adType3);
        AdType adType4 = AdType.NATIVE;
        this.nativePrimary = new AdUnitConfig(null, null, adType4);
        this.nativeSecondary = new AdUnitConfig(null, null, adType4);
        this.rewardedPrimary = new AdUnitConfig(null, null, AdType.REWARDED);
        this.rewardedInterstitialPrimary = new AdUnitConfig(null, null, AdType.REWARDED_INTERSTITIAL);
    }
    public final AdUnitConfig rewardedPrimary;
    public final AdUnitConfig rewardedInterstitialPrimary;
}
