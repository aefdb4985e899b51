/*
 * Each get or set asks keyProvider for the key anew, and getValue and setValue, which back the
 * Kotlin delegated property, forward to them. In UserPreference both string delegates default to
 * null, so an unset key reads as null.
 */
package preference;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate that keeps a String value (null when unset) in SharedPreferences under the key keyProvider gives
 * for the delegated property.
 */
public final class StringPreference implements ReadWriteProperty<Object, String> {
    public final SharedPreferences preferences;
    public final Function1<KProperty<?>, String> keyProvider;
    public final String defaultValue;

    public StringPreference(SharedPreferences preferences, Function1<KProperty<?>, String> keyProvider, String defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    public String get(Object thisRef, KProperty<?> property) {
        // Returns defaultValue only when the key is absent; a non-string value there throws
        // ClassCastException.
        return preferences.getString(keyProvider.invoke(property), defaultValue);
    }

    public void set(Object thisRef, KProperty<?> property, String value) {
        // putString with null removes the key, so the next get returns defaultValue.
        preferences.edit().putString(keyProvider.invoke(property), value).apply();
    }

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        return get(thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, String value) {
        set(thisRef, property, value);
    }
}
