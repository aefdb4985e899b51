/*
 * Pairs a Locale and an int resource id with a language string and flags for default and selected
 * state. Equality and hashCode cover language, locale, isDefault and resId but not isSelected, so
 * toggling selection leaves equality unchanged. Calling setLanguage does change both equality and
 * the hash, so an instance should not be modified while it sits in a hash-based collection.
 */
package com.ixdatro.stickermaker.data.model;

import com.ixdatro.stickermaker.data.model.HashHelper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    private String language;
    private final Locale locale;
    private final boolean isDefault;
    private boolean isSelected;
    private final int resId;

    public LanguageModel(Locale locale, int resId) {
        // This shortcut gives an empty language and isDefault false; isSelected starts false in
        // every constructor.
        this("", locale, false, resId);
    }

    public LanguageModel(String language, Locale locale, boolean isDefault, int resId) {
        this.language = language;
        this.locale = locale;
        this.isDefault = isDefault;
        this.resId = resId;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final int getResId() {
        return this.resId;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public final int hashCode() {
        // The hash is built as (language * 31 + locale) * 31, folded with isDefault through
        // HashHelper.addBoolean using factor 31, and then resId is added.
        int iHashCode = this.language.hashCode();
        int iHashCode2 = this.locale.hashCode();
        int withDefault = HashHelper.addBoolean(this.isDefault, (iHashCode2 + (iHashCode * 31)) * 31, 31);
        return Integer.hashCode(this.resId) + withDefault;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        // isSelected is deliberately absent here, matching hashCode.
        return Intrinsics.areEqual(this.language, languageModel.language) && Intrinsics.areEqual(this.locale, languageModel.locale) && this.isDefault == languageModel.isDefault && this.resId == languageModel.resId;
    }

    @Override
    public final String toString() {
        return "LanguageModel(language=" + this.language + ", locale=" + this.locale + ", isDefault=" + this.isDefault + ", resId=" + this.resId + ')';
    }
}
