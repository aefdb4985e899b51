/*
 * Mutable description of one text sticker: its string, color, size, font, alignment, case,
 * spacing, stroke, label, shadow, neon, highlight, angle, offsets and an optional preset, built
 * from nested ColorGradient, TextHighlightModel and PresetModel values. getLines turns text into
 * display lines after applying textFormat and caches the formatted string in formattedText.
 * writeToParcel writes the nested models through their own writeToParcel, prefixing each nullable
 * one with a 0/1 presence flag. formattedText is derived and left out of the parcel, equals,
 * hashCode and toString.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.TextAlignment;
import sticker.model.TextCase;
import sticker.model.TextStickerModelCompanion;
import sticker.model.TextStickerModelCreator;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class TextStickerModel implements Parcelable {

    /**
     * Assigned in the static block below, after a companion instance is built and discarded.
     */
    public static final Creator<TextStickerModel> CREATOR;
    public String text;
    public String textOriginal;
    public ColorGradient textColor;
    /**
     * textSizePercent, labelSizePercent, angle, deltaX and deltaY are final, while the other
     * settings are public mutable fields that can change after construction.
     */
    public final float textSizePercent;
    public float textOpacity;
    public String textFontPath;
    public TextAlignment textAlignment;
    public TextCase textFormat;
    public float letterSpacingPercent;
    public float lineSpacingPercent;
    public ColorGradient strokeColor;
    public float strokeSizePercent;
    public float strokeOpacity;
    public ColorGradient labelColor;
    public final float labelSizePercent;
    public float labelOpacity;
    public String shadowColor;
    public float shadowSizePercent;
    public float shadowOpacity;
    public float shadowAlphaPercent;
    public ColorGradient neonColor;
    public float neonOpacityPercent;
    public TextHighlightModel highlightModel;
    public final int angle;
    public PresetModel presetModel;
    public final float deltaX;
    public final float deltaY;
    /**
     * Set only from the constructor's last argument here; nothing in this class derives it from
     * textSizePercent.
     */
    public float textSize;
    /**
     * Holds the constructor's empty string until getLines runs, and is not refreshed when text or
     * textFormat change until getLines is called again.
     */
    public String formattedText;

    static {
        new TextStickerModelCompanion(0);
        CREATOR = new TextStickerModelCreator();
    }

    public TextStickerModel() {
        this(0);
    }

    public TextStickerModel(int i) {
        // Defaults: empty text, white "#FFFFFF" text color, 0.6 text size percent, full opacity,
        // the given font path, centered alignment, no case change, zero spacing, no stroke, label,
        // shadow or neon color, no highlight, angle 0, no preset and zero offsets and text size.
        this("",
                "",
                new ColorGradient("#FFFFFF"),
                0.6f,
                1.0f,
                "assets_fonts/local_font/00.roboto_regular.ttf",
                TextAlignment.ALIGN_CENTER_CENTER,
                TextCase.NONE, 0.0f, 0.0f, null,
                0.5f, 1.0f,
                null, 0.5f, 1.0f,
                null, 0.5f, 0.5f,
                1.0f,
                null, 0.5f,
                null, 0, null, 0.0f, 0.0f, 0.0f);
    }

    public TextStickerModel(
            String text, String textOriginal, ColorGradient textColor, float textSizePercent,
            float textOpacity, String textFontPath, TextAlignment textAlignment, TextCase textFormat,
            float letterSpacingPercent, float lineSpacingPercent, ColorGradient strokeColor,
            float strokeSizePercent, float strokeOpacity, ColorGradient labelColor,
            float labelSizePercent, float labelOpacity, String shadowColor, float shadowSizePercent,
            float shadowOpacity, float shadowAlphaPercent, ColorGradient neonColor,
            float neonOpacityPercent, TextHighlightModel highlightModel,
            int angle, PresetModel presetModel, float deltaX, float deltaY, float textSize) {
        // Only these six reference parameters are null-checked; the stroke, label and neon
        // gradients, shadowColor, highlightModel and presetModel may be null, and writeToParcel
        // and hashCode handle each of those.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textOriginal, "textOriginal");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
        this.text = text;
        this.textOriginal = textOriginal;
        this.textColor = textColor;
        this.textSizePercent = textSizePercent;
        this.textOpacity = textOpacity;
        this.textFontPath = textFontPath;
        this.textAlignment = textAlignment;
        this.textFormat = textFormat;
        this.letterSpacingPercent = letterSpacingPercent;
        this.lineSpacingPercent = lineSpacingPercent;
        this.strokeColor = strokeColor;
        this.strokeSizePercent = strokeSizePercent;
        this.strokeOpacity = strokeOpacity;
        this.labelColor = labelColor;
        this.labelSizePercent = labelSizePercent;
        this.labelOpacity = labelOpacity;
        this.shadowColor = shadowColor;
        this.shadowSizePercent = shadowSizePercent;
        this.shadowOpacity = shadowOpacity;
        this.shadowAlphaPercent = shadowAlphaPercent;
        this.neonColor = neonColor;
        this.neonOpacityPercent = neonOpacityPercent;
        this.highlightModel = highlightModel;
        this.angle = angle;
        this.presetModel = presetModel;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.textSize = textSize;
        this.formattedText = "";
    }

    // Applies the text format, stores the result and splits it into lines.
    public List<String> getLines() {
        // The switch reads textFormat on each call, so a changed format or text takes effect on
        // the next call.
        switch (textFormat) {
            case UPPER_CASE:
                String upperCase = text.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                formattedText = upperCase;
                break;
            case LOWER_CASE:
                String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                formattedText = lowerCase;
                break;
            case CAPITAL_FIRST_LETTER:
                // The whole text is lowered and only its very first character is title-cased, not
                // the first letter of each line or word: "hELLO\nwORLD" becomes "Hello\nworld".
                String lowerCase2 = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // The length check stops charAt(0) and substring(1) from failing on empty text,
                // which stays empty.
                if (lowerCase2.length() > 0) {
                    String first = String.valueOf(CharsKt.titlecase(lowerCase2.charAt(0)));
                    String rest = lowerCase2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    lowerCase2 = first + rest;
                }
                formattedText = lowerCase2;
                break;
            default:
                formattedText = this.text;
                break;
        }
        // Kotlin split with limit 0 keeps every piece, including a trailing empty one: "a\nb\n"
        // gives ["a", "b", ""] and empty text gives one empty line.
        return StringsKt.split(formattedText, new String[]{"\n"}, false, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader must mirror this order exactly; textColor is written inline with no flag
        // because the constructor requires it to be non-null.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(text);
        dest.writeString(textOriginal);
        textColor.writeToParcel(dest, flags);
        dest.writeFloat(textSizePercent);
        dest.writeFloat(textOpacity);
        dest.writeString(textFontPath);
        // Enums go out by constant name, not ordinal, so the written content depends on the names
        // and not on the order of the constants.
        dest.writeString(textAlignment.name());
        dest.writeString(textFormat.name());
        dest.writeFloat(letterSpacingPercent);
        dest.writeFloat(lineSpacingPercent);

        // Example: a null strokeColor writes just 0; a present one writes 1 followed by its color
        // string and gradient list.
        if (strokeColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            strokeColor.writeToParcel(dest, flags);
        }

        dest.writeFloat(strokeSizePercent);
        dest.writeFloat(strokeOpacity);

        if (labelColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            labelColor.writeToParcel(dest, flags);
        }

        dest.writeFloat(labelSizePercent);
        dest.writeFloat(labelOpacity);
        // shadowColor is a nullable string written directly, since writeString accepts null
        // without a separate flag.
        dest.writeString(shadowColor);
        dest.writeFloat(shadowSizePercent);
        dest.writeFloat(shadowOpacity);
        dest.writeFloat(shadowAlphaPercent);

        if (neonColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            neonColor.writeToParcel(dest, flags);
        }

        dest.writeFloat(neonOpacityPercent);

        // The highlight and preset models use the same flag scheme, with their own nested layouts
        // following a 1.
        if (highlightModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            highlightModel.writeToParcel(dest, flags);
        }

        dest.writeInt(angle);

        if (presetModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            presetModel.writeToParcel(dest, flags);
        }

        dest.writeFloat(deltaX);
        dest.writeFloat(deltaY);
        dest.writeFloat(textSize);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextStickerModel)) return false;

        TextStickerModel that = (TextStickerModel) o;

        // Fields are compared in declaration order; areEqual is null-safe for the nullable nested
        // models and shadowColor, and enums compare by identity.
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(textOriginal, that.textOriginal)) return false;
        if (!Intrinsics.areEqual(textColor, that.textColor)) return false;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, consistent with
        // Float.hashCode below.
        if (Float.compare(textSizePercent, that.textSizePercent) != 0) return false;
        if (Float.compare(textOpacity, that.textOpacity) != 0) return false;
        if (!Intrinsics.areEqual(textFontPath, that.textFontPath)) return false;
        if (textAlignment != that.textAlignment) return false;
        if (textFormat != that.textFormat) return false;
        if (Float.compare(letterSpacingPercent, that.letterSpacingPercent) != 0) return false;
        if (Float.compare(lineSpacingPercent, that.lineSpacingPercent) != 0) return false;
        if (!Intrinsics.areEqual(strokeColor, that.strokeColor)) return false;
        if (Float.compare(strokeSizePercent, that.strokeSizePercent) != 0) return false;
        if (Float.compare(strokeOpacity, that.strokeOpacity) != 0) return false;
        if (!Intrinsics.areEqual(labelColor, that.labelColor)) return false;
        if (Float.compare(labelSizePercent, that.labelSizePercent) != 0) return false;
        if (Float.compare(labelOpacity, that.labelOpacity) != 0) return false;
        if (!Intrinsics.areEqual(shadowColor, that.shadowColor)) return false;
        if (Float.compare(shadowSizePercent, that.shadowSizePercent) != 0) return false;
        if (Float.compare(shadowOpacity, that.shadowOpacity) != 0) return false;
        if (Float.compare(shadowAlphaPercent, that.shadowAlphaPercent) != 0) return false;
        if (!Intrinsics.areEqual(neonColor, that.neonColor)) return false;
        if (Float.compare(neonOpacityPercent, that.neonOpacityPercent) != 0) return false;
        if (!Intrinsics.areEqual(highlightModel, that.highlightModel)) return false;
        if (angle != that.angle) return false;
        if (!Intrinsics.areEqual(presetModel, that.presetModel)) return false;
        if (Float.compare(deltaX, that.deltaX) != 0) return false;
        if (Float.compare(deltaY, that.deltaY) != 0) return false;
        return Float.compare(textSize, that.textSize) == 0;
    }

    @Override
    public int hashCode() {
        // text, textOriginal, textColor, textFontPath and the two enums are hashed without null
        // checks, which the constructor checks guarantee at construction; since most fields are
        // mutable, changing one while the object sits in a hash-based collection leaves it stored
        // under its old hash.
        int result = text.hashCode();
        result = 31 * result + textOriginal.hashCode();
        result = 31 * result + textColor.hashCode();
        result = 31 * result + Float.hashCode(textSizePercent);
        result = 31 * result + Float.hashCode(textOpacity);
        result = 31 * result + textFontPath.hashCode();
        result = 31 * result + textAlignment.hashCode();
        result = 31 * result + textFormat.hashCode();
        result = 31 * result + Float.hashCode(letterSpacingPercent);
        result = 31 * result + Float.hashCode(lineSpacingPercent);
        result = 31 * result + (strokeColor != null ? strokeColor.hashCode() : 0);
        result = 31 * result + Float.hashCode(strokeSizePercent);
        result = 31 * result + Float.hashCode(strokeOpacity);
        result = 31 * result + (labelColor != null ? labelColor.hashCode() : 0);
        result = 31 * result + Float.hashCode(labelSizePercent);
        result = 31 * result + Float.hashCode(labelOpacity);
        result = 31 * result + (shadowColor != null ? shadowColor.hashCode() : 0);
        result = 31 * result + Float.hashCode(shadowSizePercent);
        result = 31 * result + Float.hashCode(shadowOpacity);
        result = 31 * result + Float.hashCode(shadowAlphaPercent);
        result = 31 * result + (neonColor != null ? neonColor.hashCode() : 0);
        result = 31 * result + Float.hashCode(neonOpacityPercent);
        result = 31 * result + (highlightModel != null ? highlightModel.hashCode() : 0);
        // angle is an int and goes in directly; every nullable reference adds 0 when null.
        result = 31 * result + angle;
        result = 31 * result + (presetModel != null ? presetModel.hashCode() : 0);
        result = 31 * result + Float.hashCode(deltaX);
        result = 31 * result + Float.hashCode(deltaY);
        result = 31 * result + Float.hashCode(textSize);
        return result;
    }

    @Override
    public String toString() {
        // Nested models appear through their own toString, so a preset shows its float array
        // contents via Arrays.toString.
        return "TextStickerModel(text=" + text + ", textOriginal=" + textOriginal + ", textColor=" + textColor + ", textSizePercent=" + textSizePercent + ", textOpacity=" + textOpacity + ", textFontPath=" + textFontPath + ", textAlignment=" + textAlignment + ", textFormat=" + textFormat + ", letterSpacingPercent=" + letterSpacingPercent + ", lineSpacingPercent=" + lineSpacingPercent + ", strokeColor=" + strokeColor + ", strokeSizePercent=" + strokeSizePercent + ", strokeOpacity=" + strokeOpacity + ", labelColor=" + labelColor + ", labelSizePercent=" + labelSizePercent + ", labelOpacity=" + labelOpacity + ", shadowColor=" + shadowColor + ", shadowSizePercent=" + shadowSizePercent + ", shadowOpacity=" + shadowOpacity + ", shadowAlphaPercent=" + shadowAlphaPercent + ", neonColor=" + neonColor + ", neonOpacityPercent=" + neonOpacityPercent + ", highlightModel=" + highlightModel + ", angle=" + angle + ", presetModel=" + presetModel + ", deltaX=" + deltaX + ", deltaY=" + deltaY + ", textSize=" + textSize + ")";
    }
}
