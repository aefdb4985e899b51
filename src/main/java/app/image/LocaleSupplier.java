/*
 * Builds the java.util.Locale for a fixed case index when invoked, as a Kotlin Function0 that can
 * be passed to LazyKt.lazy. Each invoke() creates a new Locale, so only a caching wrapper keeps
 * one shared value.
 */
package app.image;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LocaleSupplier implements Function0 {

    /**
     * Cases 0 to 26 map to fixed language and region pairs; any other index, such as 27 or -1,
     * falls through to the default en_US.
     */
    public final int index;

    public LocaleSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new Locale("mk", "MK");
            case 1:
                return new Locale("mg", "MG");
            case 2:
                return new Locale("ms", "MY");
            case 3:
                return new Locale("ne", "NP");
            case 4:
                return new Locale("nb", "NO");
            case 5:
                return new Locale("nn", "NO");
            case 6:
                return new Locale("fa", "IR");
            case 7:
                return new Locale("pl", "PL");
            case 8:
                return new Locale("pt", "PT");
            case 9:
                return new Locale("ro", "RO");
            case 10:
                return new Locale("hy", "AM");
            case 11:
                return new Locale("ru", "RU");
            case 12:
                return new Locale("sk", "SK");
            case 13:
                return new Locale("sl", "SI");
            case 14:
                return new Locale("es", "ES");
            case 15:
                return new Locale("sv", "SE");
            case 16:
                return new Locale("th", "TH");
            case 17:
                return new Locale("tr", "TR");
            case 18:
                return new Locale("uk", "UA");
            case 19:
                return new Locale("ur", "IN");
            case 20:
                return new Locale("vi", "VN");
            case 21:
                return new Locale("be", "BY");
            case 22:
                return new Locale("zu", "ZA");
            case 23:
                return new Locale("bg", "BG");
            case 24:
                // The Locale constructor upper-cases the region cn, so this gives zh_CN.
                return new Locale("zh", "cn");
            case 25:
                return new Locale("da", "DK");
            case 26:
                return new Locale("nl", "NL");
            default:
                return new Locale("en", "US");
        }
    }
}
