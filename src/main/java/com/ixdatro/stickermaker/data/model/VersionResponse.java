/*
 * Bundles four VersionModel values that Gson reads from the JSON keys whatsapp_category,
 * whatsapp_pack, customize_sticker and customize_font, and that Android can pass as a Parcelable.
 * writeToParcel has each nested VersionModel write itself into the same Parcel one after another.
 * Creator reads them back through VersionModel.CREATOR in that same order, so the two sequences
 * must stay matched. equals and hashCode both cover all four fields.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;

import kotlin.jvm.internal.Intrinsics;

public final class VersionResponse implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<VersionResponse> CREATOR = new VersionResponse.Creator();

    @SerializedName("whatsapp_category")
    private final VersionModel whatsappCategoryVersion;

    @SerializedName("whatsapp_pack")
    private final VersionModel whatsappPackVersion;

    @SerializedName("customize_sticker")
    private final VersionModel stickerCategoryVersion;

    @SerializedName("customize_font")
    private final VersionModel fontVersion;

    /**
     * All four models are required, and a null argument throws before any field is set. The fields
     * are final, so the references stay fixed after construction.
     */
    public VersionResponse(VersionModel whatsappCategoryVersion, VersionModel whatsappPackVersion, VersionModel stickerCategoryVersion, VersionModel fontVersion) {
        Intrinsics.checkNotNullParameter(whatsappCategoryVersion, "whatsappCategoryVersion");
        Intrinsics.checkNotNullParameter(whatsappPackVersion, "whatsappPackVersion");
        Intrinsics.checkNotNullParameter(stickerCategoryVersion, "stickerCategoryVersion");
        Intrinsics.checkNotNullParameter(fontVersion, "fontVersion");
        this.whatsappCategoryVersion = whatsappCategoryVersion;
        this.whatsappPackVersion = whatsappPackVersion;
        this.stickerCategoryVersion = stickerCategoryVersion;
        this.fontVersion = fontVersion;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionResponse)) return false;
        VersionResponse that = (VersionResponse) other;
        return Intrinsics.areEqual(this.whatsappCategoryVersion, that.whatsappCategoryVersion) &&
                Intrinsics.areEqual(this.whatsappPackVersion, that.whatsappPackVersion) &&
                Intrinsics.areEqual(this.stickerCategoryVersion, that.stickerCategoryVersion) &&
                Intrinsics.areEqual(this.fontVersion, that.fontVersion);
    }

    @Override
    public final int hashCode() {
        // This equals ((a * 31 + b) * 31 + c) * 31 + d over the four models in declaration order.
        // With hashes 1, 2, 3 and 4 the steps are 31, 33, 1023, 1026, 31806 and finally 31810.
        return this.fontVersion.hashCode() + ((this.stickerCategoryVersion.hashCode() + ((this.whatsappPackVersion.hashCode() + (this.whatsappCategoryVersion.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        VersionModel whatsappCategoryVersion = this.whatsappCategoryVersion;
        VersionModel whatsappPackVersion = this.whatsappPackVersion;
        VersionModel stickerCategoryVersion = this.stickerCategoryVersion;
        VersionModel fontVersion = this.fontVersion;
        // The nested values are printed through each VersionModel's own toString.
        return "VersionResponse(whatsappCategoryVersion=" + whatsappCategoryVersion + ", whatsappPackVersion="
                + whatsappPackVersion + ", stickerCategoryVersion=" + stickerCategoryVersion + ", fontVersion="
                + fontVersion + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        // Each nested model appends its own fields with no length or marker. Reading them back
        // therefore depends entirely on these four calls keeping the same order as the reads in
        // createFromParcel.
        this.whatsappCategoryVersion.writeToParcel(out, flags);
        this.whatsappPackVersion.writeToParcel(out, flags);
        this.stickerCategoryVersion.writeToParcel(out, flags);
        this.fontVersion.writeToParcel(out, flags);
    }

    public static final class Creator implements Parcelable.Creator<VersionResponse> {
        @Override
        public final VersionResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated from left to right, so the first read fills
            // whatsappCategoryVersion and the last fills fontVersion, which mirrors the write
            // order.
            return new VersionResponse(VersionModel.CREATOR.createFromParcel(parcel), VersionModel.CREATOR.createFromParcel(parcel), VersionModel.CREATOR.createFromParcel(parcel), VersionModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final VersionResponse[] newArray(int i) {
            return new VersionResponse[i];
        }
    }

    public final VersionModel getWhatsappCategoryVersion() {
        return this.whatsappCategoryVersion;
    }

    public final VersionModel getWhatsappPackVersion() {
        return this.whatsappPackVersion;
    }

    public final VersionModel getStickerCategoryVersion() {
        return this.stickerCategoryVersion;
    }

    public final VersionModel getFontVersion() {
        return this.fontVersion;
    }
}
