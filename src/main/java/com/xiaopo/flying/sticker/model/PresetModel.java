/*
 * Immutable preset of drawing and text settings (ids, an optional bitmap, two float arrays, stroke
 * and neon widths, percentage size and offset values, text sizing and spacing, and four boolean
 * flags) carried across an Android Parcel. Construction rejects null for the four string fields,
 * which lets hashCode call hashCode on them directly, while the bitmap and both arrays may be null
 * and are guarded by null checks. writeToParcel fixes the field order that any reader of the
 * parcel must follow.
 */
package com.xiaopo.flying.sticker.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.PresetModelCreator;

public final class PresetModel implements Parcelable {

    /**
     * Parcel reader for this type, paired with writeToParcel below.
     */
    public static final Creator<PresetModel> CREATOR = new PresetModelCreator();
    public final String id;
    public final String presetCategoryId;
    public final Bitmap bitmap;
    public final float[] floatArray;
    public final float[] floatStrokeArray;
    public final float strokeWidth;
    public final String neonType;
    public final float neonWidth;
    public final float percentWidthDraw;
    public final float percentHeightDraw;
    public final float percentDx;
    public final float percentDy;
    public final String textDefault;
    public final float maxTextSize;
    public final float minTextSize;
    public final float lineSpacing;
    public final float letterSpacing;
    public final boolean textAboveBackground;
    public final boolean isVerticalGradient;
    public final boolean isVerticalStrokeGradient;
    public final boolean isVerticalNeonGradient;

    /**
     * Defaults: no bitmap and no float arrays, neon type "NORMAL", every numeric setting 0,
     * textAboveBackground true and all three vertical-gradient flags false.
     */
    public PresetModel() {
        this("",
                "",
                null, null, null, 0.0f,
                "NORMAL",
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                "", 0.0f,
                0.0f, 0.0f, 0.0f, true,
                false,
                false,
                false);
    }

    public PresetModel(
            String id,
            String presetCategoryId,
            Bitmap bitmap,
            float[] floatArray,
            float[] floatStrokeArray,
            float strokeWidth,
            String neonType,
            float neonWidth,
            float percentWidthDraw,
            float percentHeightDraw,
            float percentDx,
            float percentDy,
            String textDefault,
            float maxTextSize,
            float minTextSize,
            float lineSpacing,
            float letterSpacing,
            boolean textAboveBackground,
            boolean isVerticalGradient,
            boolean isVerticalStrokeGradient,
            boolean isVerticalNeonGradient) {
        // These four checks throw when given null, which is the precondition hashCode depends on
        // for id, presetCategoryId, neonType and textDefault.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        this.id = id;
        this.presetCategoryId = presetCategoryId;
        // The bitmap and arrays are stored by reference as passed, so a caller still holding an
        // array shares it with this object and later writes to it show through the final fields.
        this.bitmap = bitmap;
        this.floatArray = floatArray;
        this.floatStrokeArray = floatStrokeArray;
        this.strokeWidth = strokeWidth;
        this.neonType = neonType;
        this.neonWidth = neonWidth;
        // The four percent fields are stored as given with no range check; nothing here limits
        // them to any interval.
        this.percentWidthDraw = percentWidthDraw;
        this.percentHeightDraw = percentHeightDraw;
        this.percentDx = percentDx;
        this.percentDy = percentDy;
        this.textDefault = textDefault;
        // maxTextSize and minTextSize are taken independently; no ordering between them is
        // enforced.
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.textAboveBackground = textAboveBackground;
        this.isVerticalGradient = isVerticalGradient;
        this.isVerticalStrokeGradient = isVerticalStrokeGradient;
        this.isVerticalNeonGradient = isVerticalNeonGradient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values go out strictly in declaration order, with booleans as int 1 or 0, so a reader
        // must consume the same sequence of string, parcelable, float-array, float and int slots
        // or every later field shifts.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.presetCategoryId);
        // writeParcelable records the bitmap's class as well as its data, and flags is passed
        // through to the bitmap's own writing.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeFloatArray(this.floatArray);
        dest.writeFloatArray(this.floatStrokeArray);
        dest.writeFloat(this.strokeWidth);
        // neonType is written as a plain string with no check against a fixed set of values.
        dest.writeString(this.neonType);
        dest.writeFloat(this.neonWidth);
        dest.writeFloat(this.percentWidthDraw);
        dest.writeFloat(this.percentHeightDraw);
        dest.writeFloat(this.percentDx);
        dest.writeFloat(this.percentDy);
        dest.writeString(this.textDefault);
        dest.writeFloat(this.maxTextSize);
        dest.writeFloat(this.minTextSize);
        dest.writeFloat(this.lineSpacing);
        dest.writeFloat(this.letterSpacing);
        // Example: textAboveBackground true and the three vertical flags false write 1, 0, 0, 0.
        dest.writeInt(this.textAboveBackground ? 1 : 0);
        dest.writeInt(this.isVerticalGradient ? 1 : 0);
        dest.writeInt(this.isVerticalStrokeGradient ? 1 : 0);
        dest.writeInt(this.isVerticalNeonGradient ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PresetModel)) return false;

        PresetModel that = (PresetModel) o;

        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(presetCategoryId, that.presetCategoryId)) return false;
        if (!Intrinsics.areEqual(bitmap, that.bitmap)) return false;
        if (!Intrinsics.areEqual(floatArray, that.floatArray)) return false;
        if (!Intrinsics.areEqual(floatStrokeArray, that.floatStrokeArray)) return false;
        // Float.compare rather than == so that NaN matches NaN and 0.0f differs from -0.0f,
        // matching how Float.hashCode treats those values.
        if (Float.compare(strokeWidth, that.strokeWidth) != 0) return false;
        if (!Intrinsics.areEqual(neonType, that.neonType)) return false;
        if (Float.compare(neonWidth, that.neonWidth) != 0) return false;
        if (Float.compare(percentWidthDraw, that.percentWidthDraw) != 0) return false;
        if (Float.compare(percentHeightDraw, that.percentHeightDraw) != 0) return false;
        if (Float.compare(percentDx, that.percentDx) != 0) return false;
        if (Float.compare(percentDy, that.percentDy) != 0) return false;
        if (!Intrinsics.areEqual(textDefault, that.textDefault)) return false;
        if (Float.compare(maxTextSize, that.maxTextSize) != 0) return false;
        if (Float.compare(minTextSize, that.minTextSize) != 0) return false;
        if (Float.compare(lineSpacing, that.lineSpacing) != 0) return false;
        if (Float.compare(letterSpacing, that.letterSpacing) != 0) return false;
        if (textAboveBackground != that.textAboveBackground) return false;
        if (isVerticalGradient != that.isVerticalGradient) return false;
        if (isVerticalStrokeGradient != that.isVerticalStrokeGradient) return false;
        return isVerticalNeonGradient == that.isVerticalNeonGradient;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over every field in equals order; the three nullable fields add 0
        // when null, and array contents feed in through Arrays.hashCode.
        int result = id.hashCode();
        result = 31 * result + presetCategoryId.hashCode();
        result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
        result = 31 * result + (floatArray != null ? Arrays.hashCode(floatArray) : 0);
        result = 31 * result + (floatStrokeArray != null ? Arrays.hashCode(floatStrokeArray) : 0);
        result = 31 * result + Float.hashCode(strokeWidth);
        result = 31 * result + neonType.hashCode();
        result = 31 * result + Float.hashCode(neonWidth);
        result = 31 * result + Float.hashCode(percentWidthDraw);
        result = 31 * result + Float.hashCode(percentHeightDraw);
        result = 31 * result + Float.hashCode(percentDx);
        result = 31 * result + Float.hashCode(percentDy);
        result = 31 * result + textDefault.hashCode();
        result = 31 * result + Float.hashCode(maxTextSize);
        result = 31 * result + Float.hashCode(minTextSize);
        result = 31 * result + Float.hashCode(lineSpacing);
        result = 31 * result + Float.hashCode(letterSpacing);
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(textAboveBackground);
        result = 31 * result + Boolean.hashCode(isVerticalGradient);
        result = 31 * result + Boolean.hashCode(isVerticalStrokeGradient);
        result = 31 * result + Boolean.hashCode(isVerticalNeonGradient);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the contents, or "null" for a null array, instead of the array's
        // identity string.
        String arrays = Arrays.toString(floatArray);
        String arrays2 = Arrays.toString(floatStrokeArray);
        return "PresetModel(id=" + id + ", presetCategoryId=" + presetCategoryId + ", bitmap=" + bitmap + ", floatArray=" + arrays + ", floatStrokeArray=" + arrays2 + ", strokeWidth=" + strokeWidth + ", neonType=" + neonType + ", neonWidth=" + neonWidth + ", percentWidthDraw=" + percentWidthDraw + ", percentHeightDraw=" + percentHeightDraw + ", percentDx=" + percentDx + ", percentDy=" + percentDy + ", textDefault=" + textDefault + ", maxTextSize=" + maxTextSize + ", minTextSize=" + minTextSize + ", lineSpacing=" + lineSpacing + ", letterSpacing=" + letterSpacing + ", textAboveBackground=" + textAboveBackground + ", isVerticalGradient=" + isVerticalGradient + ", isVerticalStrokeGradient=" + isVerticalStrokeGradient + ", isVerticalNeonGradient=" + isVerticalNeonGradient + ")";
    }
}
