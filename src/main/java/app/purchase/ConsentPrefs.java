package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentPrefs {
    public static final DefaultArgs placeholder = new DefaultArgs(0);
    public final SharedPreferences prefs;

    public ConsentPrefs(Context context) {
        // Mode 0 opens the package's default shared preferences file privately.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    // True when the 1-based position i of the bit string is '1'.
    public static boolean isBitSet(int i, String bits) {
        // i must be at least 1; shorter or empty strings give false.
        return bits.length() >= i && bits.charAt(i - 1) == '1';
    }
}
