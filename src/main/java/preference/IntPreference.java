/*
 * get and set ask keyProvider for the key on each call, and getValue and setValue, which Kotlin
 * calls for the delegated property, only forward to them; a missing key reads as defaultValue,
 * which is 0 for every UserPreference counter.
 */
package preference;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate that keeps a Integer value in SharedPreferences under the key keyProvider gives
 * for the delegated property.
 */
public final class IntPreference implements ReadWriteProperty<Object, Integer> {
    public final SharedPreferences preferences;
    public final Function1<KProperty<?>, String> keyProvider;
    public final int defaultValue;

    public IntPreference(SharedPreferences preferences, Function1<KProperty<?>, String> keyProvider, int defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    public Integer get(Object thisRef, KProperty<?> property) {
        // A key stored with another type throws ClassCastException instead of returning the
        // default.
        return preferences.getInt(keyProvider.invoke(property), defaultValue);
    }

    public void set(Object thisRef, KProperty<?> property, Integer value) {
        // A null Integer throws NullPointerException on unboxing; apply saves to disk
        // asynchronously.
        preferences.edit().putInt(keyProvider.invoke(property), value).apply();
    }

    @Override
    public Integer getValue(Object thisRef, KProperty<?> property) {
        return get(thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Integer value) {
        set(thisRef, property, value);
    }
}
