/*
 * Keeps a set of lazily computed locale values for the language choices. Each Lazy wraps a
 * LocaleSupplier or ConstantProvider with a case index; it runs that supplier on the first
 * getValue() and returns the cached result afterwards, so loading the class creates no Locale
 * objects. The static block creates them all in one pass, and the named fields and their aliases
 * hold the references.
 */
package app.image;

import app.rating.ConstantProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Represents various language locale configurations used in the application.
 *
 * Purpose:
 * - Defines lazily created values for the supported languages.
 *
 * Responsibilities:
 * - Holding distinct locale configurations for each language.
 * - Enabling consistent access to language configurations throughout the application.
 */
public final class LanguageOptions {

    public static final LanguageOptions instance = new LanguageOptions();
    /**
     * LocaleSupplier case 24: zh with region cn, which Locale upper-cases to CN.
     */
    public static final Lazy chineseLocale;
    /**
     * Case 27 matches no explicit case in LocaleSupplier, so its default gives en_US.
     */
    public static final Lazy englishLocale;
    /**
     * Its value comes from ConstantProvider case 11; it is also reachable as frenchLocale.
     */
    public static final Lazy providedLocaleEleven;
    public static final Lazy providedLocaleThirteen;
    public static final Lazy providedLocaleSeventeen;
    public static final Lazy providedLocaleTwentyOne;
    public static final Lazy providedLocaleTwentyThree;
    public static final Lazy providedLocaleTwentyFour;
    public static final Lazy providedLocaleTwentyFive;
    /**
     * LocaleSupplier case 8 gives pt_PT.
     */
    public static final Lazy portugueseLocale;
    /**
     * LocaleSupplier case 14 gives es_ES.
     */
    public static final Lazy spanishLocale;
    /**
     * LocaleSupplier case 20 gives vi_VN.
     */
    public static final Lazy vietnameseLocale;

    static {
        // LazyKt.lazy uses synchronized mode by default, so each supplier runs at most once even
        // when several threads read the value first.
        LazyKt.lazy(new ConstantProvider(7));
        LazyKt.lazy(new ConstantProvider(18));
        LazyKt.lazy(new ConstantProvider(29));
        LazyKt.lazy(new LocaleSupplier(10));
        LazyKt.lazy(new LocaleSupplier(21));
        LazyKt.lazy(new LocaleSupplier(23));
        chineseLocale = LazyKt.lazy(new LocaleSupplier(24));
        LazyKt.lazy(new LocaleSupplier(25));
        LazyKt.lazy(new LocaleSupplier(26));
        englishLocale = LazyKt.lazy(new LocaleSupplier(27));
        LazyKt.lazy(new ConstantProvider(8));
        LazyKt.lazy(new ConstantProvider(9));
        LazyKt.lazy(new ConstantProvider(10));
        providedLocaleEleven = LazyKt.lazy(new ConstantProvider(11));
        LazyKt.lazy(new ConstantProvider(12));
        providedLocaleThirteen = LazyKt.lazy(new ConstantProvider(13));
        LazyKt.lazy(new ConstantProvider(14));
        LazyKt.lazy(new ConstantProvider(15));
        LazyKt.lazy(new ConstantProvider(16));
        providedLocaleSeventeen = LazyKt.lazy(new ConstantProvider(17));
        LazyKt.lazy(new ConstantProvider(19));
        LazyKt.lazy(new ConstantProvider(20));
        providedLocaleTwentyOne = LazyKt.lazy(new ConstantProvider(21));
        LazyKt.lazy(new ConstantProvider(22));
        providedLocaleTwentyThree = LazyKt.lazy(new ConstantProvider(23));
        providedLocaleTwentyFour = LazyKt.lazy(new ConstantProvider(24));
        providedLocaleTwentyFive = LazyKt.lazy(new ConstantProvider(25));
        LazyKt.lazy(new ConstantProvider(26));
        LazyKt.lazy(new ConstantProvider(27));
        LazyKt.lazy(new ConstantProvider(28));
        LazyKt.lazy(new LocaleSupplier(0));
        LazyKt.lazy(new LocaleSupplier(1));
        LazyKt.lazy(new LocaleSupplier(2));
        LazyKt.lazy(new LocaleSupplier(3));
        LazyKt.lazy(new LocaleSupplier(4));
        LazyKt.lazy(new LocaleSupplier(5));
        LazyKt.lazy(new LocaleSupplier(6));
        LazyKt.lazy(new LocaleSupplier(7));
        portugueseLocale = LazyKt.lazy(new LocaleSupplier(8));
        LazyKt.lazy(new LocaleSupplier(9));
        LazyKt.lazy(new LocaleSupplier(11));
        LazyKt.lazy(new LocaleSupplier(12));
        LazyKt.lazy(new LocaleSupplier(13));
        spanishLocale = LazyKt.lazy(new LocaleSupplier(14));
        LazyKt.lazy(new LocaleSupplier(15));
        LazyKt.lazy(new LocaleSupplier(16));
        LazyKt.lazy(new LocaleSupplier(17));
        LazyKt.lazy(new LocaleSupplier(18));
        LazyKt.lazy(new LocaleSupplier(19));
        vietnameseLocale = LazyKt.lazy(new LocaleSupplier(20));
        LazyKt.lazy(new LocaleSupplier(22));
    }

    private LanguageOptions() {
    }

    /** The instance and the locales under the names the language screen reads (ConstantProvider's cases). */
    public static final LanguageOptions INSTANCE = instance;
    /**
     * Each alias holds the same Lazy object as the field it copies, so reading either name
     * computes the value only once. The aliases must stay below the static block: static
     * initializers run in text order, and if placed earlier they would copy null.
     */
    public static final Lazy frenchLocale = providedLocaleEleven;
    public static final Lazy germanLocale = providedLocaleThirteen;
    public static final Lazy hindiLocale = providedLocaleSeventeen;
    public static final Lazy indonesianLocale = providedLocaleTwentyOne;
    public static final Lazy italianLocale = providedLocaleTwentyThree;
    public static final Lazy japaneseLocale = providedLocaleTwentyFour;
    public static final Lazy koreanLocale = providedLocaleTwentyFive;
}
