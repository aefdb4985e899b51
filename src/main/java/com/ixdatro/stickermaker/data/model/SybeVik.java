/*
 * Holds one downloadable text-style preset: remote urls for its image, thumbnail and zip, local
 * paths that are filled in later, and a SybeVikData payload describing how text is drawn.
 * applyToSticker reads that payload and writes a PresetModel, text, stroke and neon colors, case,
 * alignment and font path onto a TextStickerModel. The image getters return the local path once it
 * is set and fall back to the remote url while it is empty. equals, hashCode, toString and the
 * parcel use the same nine fields. The download flags, item position and category id are left out
 * of all four.
 */
package com.ixdatro.stickermaker.data.model;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.gson.annotations.SerializedName;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.TextAlignment;
import sticker.model.TextCase;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class SybeVik implements Parcelable {
    public static final Companion Companion = new Companion(0);
    /**
     * Marks the placeholder preset; isEmptyPreset compares the id against this same literal.
     */
    public static final String NONE_ID = "none_id";

    public static final Parcelable.Creator<SybeVik> CREATOR = new Creator();

    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbUrl;

    @SerializedName("zip_file_url")
    private String zipFileUrl;

    @SerializedName("data")
    private SybeVikData sybeVikData;

    /**
     * Local image file; it starts empty, so getImage returns imageUrl until setImagePath stores a
     * path.
     */
    private String imagePath;

    private String imageThumbPath;
    private String textFontPath;
    private String textFontThumb;

    /**
     * These flags and presetCategoryId are not written to the parcel, so a copy made by Creator
     * comes back with false, 0 or an empty string.
     */
    private boolean isDownloaded;
    private int itemPosition;
    private boolean needUpdate;
    private boolean isDownloading;
    /**
     * Passed as the second argument of PresetModel in applyToSticker; every constructor sets it to
     * an empty string.
     */
    private String presetCategoryId;

    public SybeVik() {
        this(null, 511);
    }

    public final void applyToSticker(Context context, TextStickerModel textStickerModel, Bitmap bitmap) {
        // The float list is used only when it has at least two comma-separated parts: "0.2,0.8"
        // gives {0.2f, 0.8f}, while "0.5" or "" leaves floatValues null. Each part goes through
        // Float.parseFloat, so a non-numeric or empty part such as the tail of "1," throws
        // NumberFormatException.
        List floatParts = StringsKt.split((CharSequence) sybeVikData.getFloatArray(), new String[]{","}, false, 0);
        float[] floatValues = null;
        if (floatParts.size() > 1) {
            float[] parsedValues = new float[floatParts.size()];
            int index = 0;
            for (Object part : floatParts) {
                int nextIndex = index + 1;
                // The index can only go negative if the int counter wraps, which the Kotlin helper
                // reports as an overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                parsedValues[index] = Float.parseFloat((String) part);
                index = nextIndex;
            }
            floatValues = parsedValues;
        }
        float[] strokeFloatValues = null;
        List strokeFloatParts = StringsKt.split(
                (CharSequence) sybeVikData.getFloatStrokeArray(), new String[]{","}, false, 0);
        // Same rule as the fill floats: fewer than two parts leaves strokeFloatValues null.
        if (strokeFloatParts.size() > 1) {
            float[] parsedStrokeValues = new float[strokeFloatParts.size()];
            int strokeIndex = 0;
            for (Object strokePart : strokeFloatParts) {
                int nextStrokeIndex = strokeIndex + 1;
                if (strokeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                parsedStrokeValues[strokeIndex] = Float.parseFloat((String) strokePart);
                strokeIndex = nextStrokeIndex;
            }
            strokeFloatValues = parsedStrokeValues;
        }
        Resources strokeResources;
        Resources neonResources;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so stroke and neon widths are stored in sp and
        // scaled to pixels by the display metrics, for example 2 sp at a scaledDensity of 3 gives
        // 6 px. The preset id, category id and the passed bitmap also go into the new PresetModel.
        textStickerModel.presetModel = new PresetModel(id, presetCategoryId, bitmap, floatValues, strokeFloatValues, TypedValue.applyDimension(2, sybeVikData.getStrokeWidth(), (strokeResources = context.getResources()) != null ? strokeResources.getDisplayMetrics() : null), sybeVikData.getNeonType(), TypedValue.applyDimension(2, sybeVikData.getNeonWidth(), (neonResources = context.getResources()) != null ? neonResources.getDisplayMetrics() : null), sybeVikData.getPercentWidthDraw(), sybeVikData.getPercentHeightDraw(), sybeVikData.getPercentDx(), sybeVikData.getPercentDy(), sybeVikData.getTextDefault(), sybeVikData.getMaxTextSize(), sybeVikData.getMinTextSize(), sybeVikData.getLineSpacing(), sybeVikData.getLetterSpacing(), sybeVikData.isTextAboveBackground(), sybeVikData.isVerticalGradient(), sybeVikData.isVerticalStrokeGradient(), sybeVikData.isVerticalNeonGradient());
        // A start color with comma-separated end colors makes a gradient; a start color alone is a solid color
        if (TextUtils.isEmpty(sybeVikData.getColorEnd())) {
            // Text color always ends up non-null: with no end colors, an empty start color falls
            // back to white and any other start color gives a single solid color.
            if (TextUtils.isEmpty(sybeVikData.getColorStart())) {
                textStickerModel.textColor = new ColorGradient("#ffffff");
            } else {

                ColorGradient colorGradient =
                        new ColorGradient(sybeVikData.getColorStart());
                textStickerModel.textColor = colorGradient;
            }
        } else if (!TextUtils.isEmpty(sybeVikData.getColorStart())) {
            // Start color first, then each end part trimmed: start "#ff0000" with end "#00ff00,
            // #0000ff" yields the list [#ff0000, #00ff00, #0000ff].
            ArrayList textColors = new ArrayList();
            textColors.add(sybeVikData.getColorStart());
            for (String colorPart : StringsKt.split(
                    (CharSequence) sybeVikData.getColorEnd(), new String[]{","}, false, 0)) {
                textColors.add(StringsKt.trim((CharSequence) StringsKt.replace(colorPart, ",", "", false)).toString());
            }

            ColorGradient colorGradient = new ColorGradient(null, textColors);
            textStickerModel.textColor = colorGradient;
        } else {
            // End colors without a start color are ignored and the text falls back to white.
            ColorGradient colorGradient =
                    new ColorGradient("#ffffff");
            textStickerModel.textColor = colorGradient;
        }

        textStickerModel.labelColor = null;

        // Stroke follows the same start/end rule as the text color, but a missing start color
        // gives null, which leaves the sticker with no stroke instead of a white one.
        if (TextUtils.isEmpty(sybeVikData.getColorStrokeEnd())) {
            if (!TextUtils.isEmpty(sybeVikData.getColorStrokeStart())) {
                textStickerModel.strokeColor = new ColorGradient(sybeVikData.getColorStrokeStart());
            } else {
                textStickerModel.strokeColor = null;
            }
        } else if (!TextUtils.isEmpty(sybeVikData.getColorStrokeStart())) {
            ArrayList strokeColors = new ArrayList();
            strokeColors.add(sybeVikData.getColorStrokeStart());
            for (String colorPart : StringsKt.split((CharSequence) sybeVikData.getColorStrokeEnd(), new String[]{","}, false, 0)) {
                strokeColors.add(StringsKt.trim((CharSequence) StringsKt.replace(colorPart, ",", "", false)).toString());
            }
            textStickerModel.strokeColor = new ColorGradient(null, strokeColors);
        } else {
            textStickerModel.strokeColor = null;
        }


        // Neon uses the stroke rule: a null color unless a start color is present, and a gradient
        // list when end colors are also present.
        if (TextUtils.isEmpty(sybeVikData.getColorNeonEnd())) {
            if (!TextUtils.isEmpty(sybeVikData.getColorNeonStart())) {
                textStickerModel.neonColor = new ColorGradient(sybeVikData.getColorNeonStart());
            } else {
                textStickerModel.neonColor = null;
            }
        } else if (!TextUtils.isEmpty(sybeVikData.getColorNeonStart())) {
            ArrayList neonColors = new ArrayList();
            neonColors.add(sybeVikData.getColorNeonStart());
            for (String colorPart : StringsKt.split((CharSequence) sybeVikData.getColorNeonEnd(), new String[]{","}, false, 0)) {
                neonColors.add(StringsKt.trim((CharSequence) StringsKt.replace(colorPart, ",", "", false)).toString());
            }
            textStickerModel.neonColor = new ColorGradient(null, neonColors);
        } else {
            textStickerModel.neonColor = null;
        }

        // valueOf needs the stored string to match a constant name exactly, including case, or it
        // throws IllegalArgumentException.
        textStickerModel.textFormat =
                TextCase.valueOf(sybeVikData.getTextFormat());
        textStickerModel.textAlignment =
                TextAlignment.valueOf(sybeVikData.getTextAlignment());

        // The font path is copied as it stands, so it is only a local file after setTextFontPath
        // has been called.
        textStickerModel.textFontPath = textFontPath;
    }

    /**
     * Compares only the three remote urls, so presets with different ids or local paths still
     * match when they point at the same files. TextUtils.equals treats two nulls as equal.
     */
    public final boolean isSameResources(SybeVik otherPreset) {
        return TextUtils.equals(imageUrl, otherPreset.imageUrl) && TextUtils.equals(imageThumbUrl, otherPreset.imageThumbUrl) && TextUtils.equals(zipFileUrl, otherPreset.zipFileUrl);
    }

    // Local file if downloaded, otherwise the remote url
    public final String getImage() {
        String imagePath = this.imagePath;
        // Example: with imagePath "" this returns imageUrl; after setImagePath("/x/a.png") it
        // returns that path.
        return imagePath.length() == 0 ? imageUrl : imagePath;
    }

    /** The image to load: the local file if downloaded, otherwise the remote url (as getImage). */
    public final String getImageSource() {
        return getImage();
    }

    /** The local image file, empty until the preset is on disk. */
    public final String getPath() {
        return imagePath;
    }

    public final String getId() {
        return id;
    }

    /**
     * Uses the same nine fields as equals, so equal presets hash alike even when their download
     * flags differ.
     */
    @Override
    public final int hashCode() {
        // Each field's hash is folded into the running value
        int hash = id.hashCode() * 31;
        hash = (hash + imageUrl.hashCode()) * 31;
        hash = (hash + imageThumbUrl.hashCode()) * 31;
        hash = (hash + zipFileUrl.hashCode()) * 31;
        hash = (sybeVikData.hashCode() + hash) * 31;
        hash = (hash + imagePath.hashCode()) * 31;
        hash = (hash + imageThumbPath.hashCode()) * 31;
        hash = (hash + textFontPath.hashCode()) * 31;
        return textFontThumb.hashCode() + hash;
    }

    public final String getImagePath() {
        return imagePath;
    }

    // Local thumbnail file if downloaded, otherwise the remote url
    public final String getImageThumb() {
        String imageThumbPath = this.imageThumbPath;
        // An empty imageThumbPath means no local thumbnail yet, so imageThumbUrl is returned.
        return imageThumbPath.length() == 0 ? imageThumbUrl : imageThumbPath;
    }

    public final String getImageThumbSource() {
        return getImageThumb();
    }

    /**
     * All four conditions must hold. The no-arg constructor gives id "" rather than NONE_ID, so an
     * object built that way is not treated as the empty preset.
     */
    public final boolean isEmptyPreset() {
        if (Intrinsics.areEqual(id, "none_id") && imageUrl.length() == 0 && imageThumbUrl.length() == 0 && zipFileUrl.length() == 0) {
            return true;
        }
        return false;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SybeVik(id=").append(id).append(", imageUrl=").append(imageUrl).append(", imageThumbUrl=").append(imageThumbUrl)
                .append(", zipFileUrl=").append(zipFileUrl).append(", sybeVikData=").append(sybeVikData)
                .append(", imagePath=").append(imagePath).append(", imageThumbPath=").append(imageThumbPath)
                .append(", textFontPath=").append(textFontPath).append(", textFontThumb=").append(textFontThumb).append(")").toString();
    }

    public final void setImageThumbPath(String imageThumbPath) {
        this.imageThumbPath = imageThumbPath;
    }

    public final void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final void setTextFontPath(String textFontPath) {
        this.textFontPath = textFontPath;
    }

    // Bits of i select which arguments fall back to their defaults
    public SybeVik(String id, int i) {
        // Each set bit replaces one argument, lowest bit first, with its default: an empty string,
        // or a fresh SybeVikData for bit 16. The no-arg constructor passes 511, which is all
        // nine bits, so every field takes its default and the given id is ignored.
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) != 0 ? "" : null, (i & 16) != 0 ? new SybeVikData(0) : null, (i & 32) != 0 ? "" : null, (i & 64) != 0 ? "" : null, (i & 128) != 0 ? "" : null, (i & 256) != 0 ? "" : null);
    }

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter, which throws on null, so all
     * nine fields start non-null. The download flags and item position keep their Java defaults,
     * false and 0.
     */
    public SybeVik(String id, String imageUrl, String imageThumbUrl, String zipFileUrl, SybeVikData sybeVikData, String imagePath, String imageThumbPath, String textFontPath, String textFontThumb) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbUrl, "imageThumbUrl");
        Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
        Intrinsics.checkNotNullParameter(sybeVikData, "sybeVikData");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(imageThumbPath, "imageThumbPath");
        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
        Intrinsics.checkNotNullParameter(textFontThumb, "textFontThumb");
        this.id = id;
        this.imageUrl = imageUrl;
        this.imageThumbUrl = imageThumbUrl;
        this.zipFileUrl = zipFileUrl;
        this.sybeVikData = sybeVikData;
        this.imagePath = imagePath;
        this.imageThumbPath = imageThumbPath;
        this.textFontPath = textFontPath;
        this.textFontThumb = textFontThumb;
        this.presetCategoryId = "";
    }

    @Override
    public final int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SybeVik)) {
            return false;
        }
        SybeVik sybeVik = (SybeVik) other;
        // Fields are compared in declaration order and the method stops at the first mismatch;
        // presetCategoryId, item position and the flags are not compared.
        if (!Intrinsics.areEqual(id, sybeVik.id) || !Intrinsics.areEqual(imageUrl, sybeVik.imageUrl) || !Intrinsics.areEqual(imageThumbUrl, sybeVik.imageThumbUrl) || !Intrinsics.areEqual(zipFileUrl, sybeVik.zipFileUrl) || !Intrinsics.areEqual(sybeVikData, sybeVik.sybeVikData) || !Intrinsics.areEqual(imagePath, sybeVik.imagePath) || !Intrinsics.areEqual(imageThumbPath, sybeVik.imageThumbPath) || !Intrinsics.areEqual(textFontPath, sybeVik.textFontPath) || !Intrinsics.areEqual(textFontThumb, sybeVik.textFontThumb)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageThumbUrl);
        dest.writeString(this.zipFileUrl);
        // The data object writes itself inline between the urls and the paths, and Creator reads
        // it back in the same slot with SybeVikData.CREATOR.
        this.sybeVikData.writeToParcel(dest, i);
        dest.writeString(this.imagePath);
        dest.writeString(this.imageThumbPath);
        dest.writeString(this.textFontPath);
        dest.writeString(this.textFontThumb);
    }

    public final void setTextFontThumb(String textFontThumb) {
        this.textFontThumb = textFontThumb;
    }

    public static final class Companion {
        /**
         * The int argument is ignored; the call only forwards to the private no-arg constructor.
         */
        public Companion(int i) {
            this();
        }

        private Companion() {
        }

    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which keeps the reads in the order
            // writeToParcel used. A string that was written as null reads back as null and makes
            // the constructor throw.
            return new SybeVik(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), SybeVikData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new SybeVik[size];
        }
    }
}
