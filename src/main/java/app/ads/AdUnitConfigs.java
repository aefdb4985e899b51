package app.ads;

import admodel.AdType;
import adconfig.AdUnitConfig;

/**
 * Holds one config per ad slot. Each starts with null values and the same flag value 31, so
 * nothing is configured until the loaded flag and the ids are set elsewhere.
 */
public final class AdUnitConfigs {
    public static AdUnitConfigs instance;
    /**
     * The static default is created when the class loads, separately from any instance.
     */
    public static final AdLoaderBuilderAdapter defaultConfig = new AdLoaderBuilderAdapter(0);
    public final AdUnitConfig appOpenPrimary;
    public final AdUnitConfig appOpenSecondary;
    public final AdUnitConfig bannerCollapsible;
    public final AdUnitConfig bannerPrimary;
    public final AdUnitConfig bannerSecondary;
    public final AdUnitConfig interstitialPrimary;
    public final AdUnitConfig interstitialSecondary;
    /**
     * loaded starts false and nothing in this class ever sets it.
     */
    public boolean loaded;
    public final AdUnitConfig nativePrimary;
    public final AdUnitConfig nativeSecondary;

    public AdUnitConfigs() {
        AdType adType = AdType.APP_OPEN;
        this.appOpenPrimary = new AdUnitConfig(null, null, adType, 31);
        this.appOpenSecondary = new AdUnitConfig(null, null, adType, 31);
        AdType adType2 = AdType.BANNER;
        this.bannerPrimary = new AdUnitConfig(null, null, adType2, 31);
        this.bannerSecondary = new AdUnitConfig(null, null, adType2, 31);
        this.bannerCollapsible = new AdUnitConfig(null, null, AdType.BANNER_COLLAPSIBLE, 31);
        AdType adType3 = AdType.INTERSTITIAL;
        this.interstitialPrimary = new AdUnitConfig(null, null, adType3, 31);
        this.interstitialSecondary = new AdUnitConfig(null, null, adType3, 31);
        AdType adType4 = AdType.NATIVE;
        this.nativePrimary = new AdUnitConfig(null, null, adType4, 31);
        this.nativeSecondary = new AdUnitConfig(null, null, adType4, 31);
        // The rewarded fields are declared below the constructor. They are still final fields and
        // get their one assignment here.
        this.rewardedPrimary = new AdUnitConfig(null, null, AdType.REWARDED, 31);
        this.rewardedInterstitialPrimary = new AdUnitConfig(null, null, AdType.REWARDED_INTERSTITIAL, 31);
    }
    public final AdUnitConfig rewardedPrimary;
    public final AdUnitConfig rewardedInterstitialPrimary;
}
