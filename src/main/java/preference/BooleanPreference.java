/*
 * Reads and writes go through get and set, which ask keyProvider for the key on every call;
 * getValue and setValue, the calls Kotlin makes for a delegated property, just forward to them. An
 * absent key reads as defaultValue.
 */
package preference;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate that keeps a Boolean value in SharedPreferences under the key keyProvider gives
 * for the delegated property.
 */
public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {
    public final SharedPreferences preferences;
    public final Function1<KProperty<?>, String> keyProvider;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, Function1<KProperty<?>, String> keyProvider, boolean defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    public Boolean get(Object thisRef, KProperty<?> property) {
        // getBoolean throws ClassCastException when the key holds a non-boolean value.
        return preferences.getBoolean(keyProvider.invoke(property), defaultValue);
    }

    public void set(Object thisRef, KProperty<?> property, Boolean value) {
        // apply changes the in-memory values at once and saves to disk later; a null value fails
        // unboxing before anything is put.
        preferences.edit().putBoolean(keyProvider.invoke(property), value).apply();
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty<?> property) {
        return get(thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        set(thisRef, property, value);
    }
}
