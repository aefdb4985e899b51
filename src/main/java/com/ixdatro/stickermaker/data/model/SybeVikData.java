/*
 * Holds 13 string, 10 float and 4 boolean settings that Gson fills from the JSON keys in the
 * annotations and that Android can carry between components as a Parcelable. Both the no-argument
 * constructor and SybeVikData(int) lead to the full constructor with fixed defaults, so an object
 * starts from the same values whether it is built in code or parsed. writeToParcel and
 * Creator.createFromParcel must handle the fields in one shared sequence, because a Parcel stores
 * values without names. equals, hashCode and toString each take in every field.
 */
package com.ixdatro.stickermaker.data.model;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.ixdatro.stickermaker.data.model.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SybeVikData implements Parcelable {
    /**
     * Android finds this static field by the exact name CREATOR when it rebuilds an instance from
     * a Parcel, so it must stay public, static and keep that name.
     */
    public static final Parcelable.Creator<SybeVikData> CREATOR = new SybeVikData.Creator();

    /**
     * The fields are not final, so Gson can assign them by reflection after the no-argument
     * constructor has run. Gson matches the JSON key in each annotation, not the Java field name.
     * A key that is absent from the JSON leaves the default from SybeVikData(int) in place.
     */
    @SerializedName("color_start")
    private String colorStart;

    @SerializedName("color_end")
    private String colorEnd;

    @SerializedName("float_array")
    private String floatArray;

    @SerializedName("color_stroke_start")
    private String colorStrokeStart;

    @SerializedName("color_stroke_end")
    private String colorStrokeEnd;

    @SerializedName("float_stroke_array")
    private String floatStrokeArray;

    @SerializedName("stroke_width")
    private float strokeWidth;

    @SerializedName("color_neon_start")
    private String colorNeonStart;

    @SerializedName("color_neon_end")
    private String colorNeonEnd;

    @SerializedName("float_neon_array")
    private String floatNeonArray;

    @SerializedName("neon_type")
    private String neonType;

    @SerializedName("neon_width")
    private float neonWidth;

    @SerializedName("percent_width_draw")
    private float percentWidthDraw;

    @SerializedName("percent_height_draw")
    private float percentHeightDraw;

    @SerializedName("percent_dx")
    private float percentDx;

    @SerializedName("percent_dy")
    private float percentDy;

    @SerializedName("text_default")
    private String textDefault;

    @SerializedName("max_text_size")
    private float maxTextSize;

    @SerializedName("min_text_size")
    private float minTextSize;

    @SerializedName("text_format")
    private String textFormat;

    @SerializedName("text_alignment")
    private String textAlignment;

    @SerializedName("line_spacing")
    private float lineSpacing;

    @SerializedName("letter_spacing")
    private float letterSpacing;

    @SerializedName("text_above_background")
    private boolean textAboveBackground;

    @SerializedName("is_vertical_gradient")
    private boolean isVerticalGradient;

    @SerializedName("is_vertical_stroke_gradient")
    private boolean isVerticalStrokeGradient;

    @SerializedName("is_vertical_neon_gradient")
    private boolean isVerticalNeonGradient;

    /**
     * Gson calls this constructor when it builds an instance from JSON, so a parsed object starts
     * from the same defaults as one built in code before the JSON keys overwrite them.
     */
    public SybeVikData() {
        this(0);
    }

    // Fills every field with the preset defaults; the argument is not used.
    public SybeVikData(int i) {
        // Values are matched to parameters by position. The seventh value, 0.0F, lands in
        // strokeWidth and "NORMAL" lands in neonType. 60.0F and 20.0F go to maxTextSize and
        // minTextSize, "NONE" to textFormat, "ALIGN_CENTER_CENTER" to textAlignment and 1.0F to
        // lineSpacing. Of the four flags only textAboveBackground starts true; every other string
        // is empty and every other float is zero.
        this("", "", "", "", "", "", 0.0F, "", "", "", "NORMAL", 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, "", 60.0F, 20.0F, "NONE",
                "ALIGN_CENTER_CENTER", 1.0F, 0.0F, true, false, false, false);
    }

    /**
     * Each parameter is copied into the field of the same name. Both the default constructor and
     * createFromParcel go through here, so any change to the parameter order must be reflected in
     * both of those callers.
     */
    public SybeVikData(String colorStart, String colorEnd, String floatArray, String colorStrokeStart, String colorStrokeEnd, String floatStrokeArray, float strokeWidth, String colorNeonStart, String colorNeonEnd, String floatNeonArray, String neonType, float neonWidth, float percentWidthDraw, float percentHeightDraw, float percentDx, float percentDy, String textDefault, float maxTextSize, float minTextSize, String textFormat, String textAlignment, float lineSpacing, float letterSpacing, boolean textAboveBackground, boolean isVerticalGradient, boolean isVerticalStrokeGradient, boolean isVerticalNeonGradient) {
        // Only the 13 String parameters are checked. A null argument throws at once and names the
        // parameter, before any field is assigned, so no half-filled object is returned. The float
        // and boolean parameters are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(colorStart, "colorStart");
        Intrinsics.checkNotNullParameter(colorEnd, "colorEnd");
        Intrinsics.checkNotNullParameter(floatArray, "floatArray");
        Intrinsics.checkNotNullParameter(colorStrokeStart, "colorStrokeStart");
        Intrinsics.checkNotNullParameter(colorStrokeEnd, "colorStrokeEnd");
        Intrinsics.checkNotNullParameter(floatStrokeArray, "floatStrokeArray");
        Intrinsics.checkNotNullParameter(colorNeonStart, "colorNeonStart");
        Intrinsics.checkNotNullParameter(colorNeonEnd, "colorNeonEnd");
        Intrinsics.checkNotNullParameter(floatNeonArray, "floatNeonArray");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.floatArray = floatArray;
        this.colorStrokeStart = colorStrokeStart;
        this.colorStrokeEnd = colorStrokeEnd;
        this.floatStrokeArray = floatStrokeArray;
        this.strokeWidth = strokeWidth;
        this.colorNeonStart = colorNeonStart;
        this.colorNeonEnd = colorNeonEnd;
        this.floatNeonArray = floatNeonArray;
        this.neonType = neonType;
        this.neonWidth = neonWidth;
        this.percentWidthDraw = percentWidthDraw;
        this.percentHeightDraw = percentHeightDraw;
        this.percentDx = percentDx;
        this.percentDy = percentDy;
        this.textDefault = textDefault;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.textFormat = textFormat;
        this.textAlignment = textAlignment;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.textAboveBackground = textAboveBackground;
        this.isVerticalGradient = isVerticalGradient;
        this.isVerticalStrokeGradient = isVerticalStrokeGradient;
        this.isVerticalNeonGradient = isVerticalNeonGradient;
    }

    @Override
    public final int describeContents() {
        // Zero states that the parceled data holds no file descriptors, which fits because every
        // field is a String or a primitive.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity test short-circuits the long field comparison, and instanceof also returns
        // false for a null argument.
        if (this == other) return true;
        if (!(other instanceof SybeVikData)) return false;
        SybeVikData that = (SybeVikData) other;
        // Strings compare by value through areEqual. Floats use Float.compare rather than ==, so
        // NaN equals NaN and 0.0F differs from -0.0F. This matches Float.hashCode in hashCode and
        // keeps equal objects with equal hashes.
        return Intrinsics.areEqual(this.colorStart, that.colorStart) &&
                Intrinsics.areEqual(this.colorEnd, that.colorEnd) &&
                Intrinsics.areEqual(this.floatArray, that.floatArray) &&
                Intrinsics.areEqual(this.colorStrokeStart, that.colorStrokeStart) &&
                Intrinsics.areEqual(this.colorStrokeEnd, that.colorStrokeEnd) &&
                Intrinsics.areEqual(this.floatStrokeArray, that.floatStrokeArray) &&
                Float.compare(this.strokeWidth, that.strokeWidth) == 0 &&
                Intrinsics.areEqual(this.colorNeonStart, that.colorNeonStart) &&
                Intrinsics.areEqual(this.colorNeonEnd, that.colorNeonEnd) &&
                Intrinsics.areEqual(this.floatNeonArray, that.floatNeonArray) &&
                Intrinsics.areEqual(this.neonType, that.neonType) &&
                Float.compare(this.neonWidth, that.neonWidth) == 0 &&
                Float.compare(this.percentWidthDraw, that.percentWidthDraw) == 0 &&
                Float.compare(this.percentHeightDraw, that.percentHeightDraw) == 0 &&
                Float.compare(this.percentDx, that.percentDx) == 0 &&
                Float.compare(this.percentDy, that.percentDy) == 0 &&
                Intrinsics.areEqual(this.textDefault, that.textDefault) &&
                Float.compare(this.maxTextSize, that.maxTextSize) == 0 &&
                Float.compare(this.minTextSize, that.minTextSize) == 0 &&
                Intrinsics.areEqual(this.textFormat, that.textFormat) &&
                Intrinsics.areEqual(this.textAlignment, that.textAlignment) &&
                Float.compare(this.lineSpacing, that.lineSpacing) == 0 &&
                Float.compare(this.letterSpacing, that.letterSpacing) == 0 &&
                this.textAboveBackground == that.textAboveBackground &&
                this.isVerticalGradient == that.isVerticalGradient &&
                this.isVerticalStrokeGradient == that.isVerticalStrokeGradient &&
                this.isVerticalNeonGradient == that.isVerticalNeonGradient;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Values are written in exactly the order createFromParcel reads them. A Parcel is a flat
        // stream with no field names, so moving, adding or dropping a write without the same
        // change to the read shifts every later value into the wrong field or the wrong type.
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.colorStart);
        out.writeString(this.colorEnd);
        out.writeString(this.floatArray);
        out.writeString(this.colorStrokeStart);
        out.writeString(this.colorStrokeEnd);
        out.writeString(this.floatStrokeArray);
        out.writeFloat(this.strokeWidth);
        out.writeString(this.colorNeonStart);
        out.writeString(this.colorNeonEnd);
        out.writeString(this.floatNeonArray);
        out.writeString(this.neonType);
        out.writeFloat(this.neonWidth);
        out.writeFloat(this.percentWidthDraw);
        out.writeFloat(this.percentHeightDraw);
        out.writeFloat(this.percentDx);
        out.writeFloat(this.percentDy);
        out.writeString(this.textDefault);
        out.writeFloat(this.maxTextSize);
        out.writeFloat(this.minTextSize);
        out.writeString(this.textFormat);
        out.writeString(this.textAlignment);
        out.writeFloat(this.lineSpacing);
        out.writeFloat(this.letterSpacing);
        // Each boolean is written as the int 1 or 0. The reader turns any nonzero int back into
        // true, so the round trip keeps the flag.
        out.writeInt(this.textAboveBackground ? 1 : 0);
        out.writeInt(this.isVerticalGradient ? 1 : 0);
        out.writeInt(this.isVerticalStrokeGradient ? 1 : 0);
        out.writeInt(this.isVerticalNeonGradient ? 1 : 0);
    }

    /**
     * Rebuilds instances by reading the values in the order writeToParcel wrote them, and supplies
     * typed arrays when a Parcel holds a list of these objects.
     */
    public static final class Creator implements Parcelable.Creator<SybeVikData> {
        @Override
        public final SybeVikData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so each read fills the constructor
            // parameter at the same position as its write. Every readString result then passes
            // through the constructor's non-null checks.
            return new SybeVikData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final SybeVikData[] newArray(int i) {
            // Returns an array of the requested size that is filled with nulls; the Parcel code
            // fills in the elements afterwards.
            return new SybeVikData[i];
        }
    }

    /**
     * The getters return the stored references directly. Because Strings are immutable, callers
     * cannot change this object through the returned values.
     */
    public final String getColorStart() {
        return this.colorStart;
    }

    public final String getColorEnd() {
        return this.colorEnd;
    }

    public final String getFloatArray() {
        return this.floatArray;
    }

    public final String getColorStrokeStart() {
        return this.colorStrokeStart;
    }

    public final String getColorStrokeEnd() {
        return this.colorStrokeEnd;
    }

    public final String getFloatStrokeArray() {
        return this.floatStrokeArray;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final String getColorNeonStart() {
        return this.colorNeonStart;
    }

    public final String getColorNeonEnd() {
        return this.colorNeonEnd;
    }

    public final String getNeonType() {
        return this.neonType;
    }

    public final float getNeonWidth() {
        return this.neonWidth;
    }

    public final float getPercentWidthDraw() {
        return this.percentWidthDraw;
    }

    public final float getPercentHeightDraw() {
        return this.percentHeightDraw;
    }

    public final float getPercentDx() {
        return this.percentDx;
    }

    public final float getPercentDy() {
        return this.percentDy;
    }

    public final String getTextDefault() {
        return this.textDefault;
    }

    public final float getMaxTextSize() {
        return this.maxTextSize;
    }

    public final float getMinTextSize() {
        return this.minTextSize;
    }

    public final String getTextFormat() {
        return this.textFormat;
    }

    public final String getTextAlignment() {
        return this.textAlignment;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final boolean isTextAboveBackground() {
        return this.textAboveBackground;
    }

    public final boolean isVerticalGradient() {
        return this.isVerticalGradient;
    }

    public final boolean isVerticalStrokeGradient() {
        return this.isVerticalStrokeGradient;
    }

    public final boolean isVerticalNeonGradient() {
        return this.isVerticalNeonGradient;
    }

    /**
     * hashCode must not use any field that equals ignores; otherwise two equal objects could
     * produce different hashes and break HashMap or HashSet lookups.
     */
    @Override
    public final int hashCode() {
        // The hash starts from colorStart's hash times 31 and folds in each later field in
        // declaration order. The float steps show the rule: (result + Float.hashCode(x)) * 31. Int
        // overflow wraps silently, which is harmless for a hash.
        int result = colorStart.hashCode() * 31;
        result = DataClassHelpers.combineStringHash(colorEnd, result, 31);
        result = DataClassHelpers.combineStringHash(floatArray, result, 31);
        result = DataClassHelpers.combineStringHash(colorStrokeStart, result, 31);
        result = DataClassHelpers.combineStringHash(colorStrokeEnd, result, 31);
        result = DataClassHelpers.combineStringHash(floatStrokeArray, result, 31);
        // With the default strokeWidth of 0.0F, Float.hashCode returns 0, so this step only
        // multiplies result by 31. A width of 1.0F would add 1065353216, its bit pattern, before
        // the multiplication.
        result = (result + Float.hashCode(strokeWidth)) * 31;
        result = DataClassHelpers.combineStringHash(colorNeonStart, result, 31);
        result = DataClassHelpers.combineStringHash(colorNeonEnd, result, 31);
        result = DataClassHelpers.combineStringHash(floatNeonArray, result, 31);
        result = DataClassHelpers.combineStringHash(neonType, result, 31);
        result = (result + Float.hashCode(neonWidth)) * 31;
        result = (result + Float.hashCode(percentWidthDraw)) * 31;
        result = (result + Float.hashCode(percentHeightDraw)) * 31;
        result = (result + Float.hashCode(percentDx)) * 31;
        result = (result + Float.hashCode(percentDy)) * 31;
        result = DataClassHelpers.combineStringHash(textDefault, result, 31);
        result = (result + Float.hashCode(maxTextSize)) * 31;
        result = (result + Float.hashCode(minTextSize)) * 31;
        result = DataClassHelpers.combineStringHash(textFormat, result, 31);
        result = DataClassHelpers.combineStringHash(textAlignment, result, 31);
        result = (result + Float.hashCode(lineSpacing)) * 31;
        result = (result + Float.hashCode(letterSpacing)) * 31;
        result = DataClassHelpers.combineBooleanHash(textAboveBackground, result, 31);
        result = DataClassHelpers.combineBooleanHash(isVerticalGradient, result, 31);
        result = DataClassHelpers.combineBooleanHash(isVerticalStrokeGradient, result, 31);
        // The last field is added without a final multiplication by 31. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so the default false adds 1237.
        return Boolean.hashCode(isVerticalNeonGradient) + result;
    }

    @Override
    public final String toString() {
        String colorStart = this.colorStart;
        String colorEnd = this.colorEnd;
        String floatArray = this.floatArray;
        String colorStrokeStart = this.colorStrokeStart;
        String colorStrokeEnd = this.colorStrokeEnd;
        String floatStrokeArray = this.floatStrokeArray;
        float strokeWidth = this.strokeWidth;
        String colorNeonStart = this.colorNeonStart;
        String colorNeonEnd = this.colorNeonEnd;
        String floatNeonArray = this.floatNeonArray;
        String neonType = this.neonType;
        float neonWidth = this.neonWidth;
        float percentWidthDraw = this.percentWidthDraw;
        float percentHeightDraw = this.percentHeightDraw;
        float percentDx = this.percentDx;
        float percentDy = this.percentDy;
        String textDefault = this.textDefault;
        float maxTextSize = this.maxTextSize;
        float minTextSize = this.minTextSize;
        String textFormat = this.textFormat;
        String textAlignment = this.textAlignment;
        float lineSpacing = this.lineSpacing;
        float letterSpacing = this.letterSpacing;
        boolean textAboveBackground = this.textAboveBackground;
        boolean isVerticalGradient = this.isVerticalGradient;
        boolean isVerticalStrokeGradient = this.isVerticalStrokeGradient;
        boolean isVerticalNeonGradient = this.isVerticalNeonGradient;
        // Output lists every field in declaration order, as name=value pairs inside
        // "SybeVikData(...)".
        return DataClassHelpers.newBuilder("SybeVikData(colorStart=", colorStart, ", colorEnd=", colorEnd, ", floatArray=")
                .append(floatArray).append(", colorStrokeStart=").append(colorStrokeStart).append(", colorStrokeEnd=")
                .append(colorStrokeEnd).append(", floatStrokeArray=").append(floatStrokeArray).append(", strokeWidth=")
                .append(strokeWidth).append(", colorNeonStart=").append(colorNeonStart).append(", colorNeonEnd=")
                .append(colorNeonEnd).append(", floatNeonArray=").append(floatNeonArray).append(", neonType=")
                .append(neonType).append(", neonWidth=").append(neonWidth).append(", percentWidthDraw=")
                .append(percentWidthDraw).append(", percentHeightDraw=").append(percentHeightDraw)
                .append(", percentDx=").append(percentDx).append(", percentDy=").append(percentDy)
                .append(", textDefault=").append(textDefault).append(", maxTextSize=").append(maxTextSize)
                .append(", minTextSize=").append(minTextSize).append(", textFormat=").append(textFormat)
                .append(", textAlignment=").append(textAlignment).append(", lineSpacing=").append(lineSpacing)
                .append(", letterSpacing=").append(letterSpacing).append(", textAboveBackground=")
                .append(textAboveBackground).append(", isVerticalGradient=").append(isVerticalGradient)
                .append(", isVerticalStrokeGradient=").append(isVerticalStrokeGradient)
                .append(", isVerticalNeonGradient=").append(isVerticalNeonGradient).append(")").toString();
    }
}
