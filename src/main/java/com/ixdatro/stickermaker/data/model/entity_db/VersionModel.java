/*
 * Holds one version record read from JSON through Gson field names, plus two cached strings for
 * the version and language last stored, which callers set through the setters and compare through
 * needsUpdate. Only the five JSON fields are final, and only they are carried by equals, hashCode,
 * toString and the Parcel. The cached pair starts as "" in every constructor and is not parcelled,
 * so an instance rebuilt by Creator or made by copyWithModelAndCode starts with both empty again.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

// Thông tin phiên bản từ server, kèm phiên bản và ngôn ngữ đã cache
public final class VersionModel implements Parcelable {
    public static final Parcelable.Creator<VersionModel> CREATOR = new Creator();

    /**
     * Starts empty and changes only through setCachedLanguage; needsUpdate compares it with the
     * language passed in.
     */
    private String cachedLanguage = "";
    @SerializedName("model")
    private final String model;
    @SerializedName("publish_version")
    private final String publishVersion;
    /**
     * Set through setCachedVersion; needsUpdate compares it with publishVersion.
     */
    private String cachedVersion = "";
    @SerializedName("code")
    private final String code;
    @SerializedName("app_label")
    private final String appLabel;
    @SerializedName("last_updated_at")
    private final long lastUpdatedAt;

    /**
     * Defaults every string to "" and lastUpdatedAt to 0.
     */
    public VersionModel() {
        this("", "", "", "", 0);
    }

    // Bản sao với model và code mới, giữ nguyên các field còn lại
    public static VersionModel copyWithModelAndCode(
            VersionModel source, String newModel, String newCode) {
        // The cached version and language are not copied, because the main constructor resets both
        // to "". needsUpdate on the copy therefore reports a change unless publishVersion and the
        // language are both empty.
        return new VersionModel(
                newModel, source.publishVersion, newCode, source.appLabel, source.lastUpdatedAt);
    }

    public VersionModel(
            String model,
            String publishVersion,
            String code,
            String appLabel,
            long lastUpdatedAt) {
        this.appLabel = appLabel;
        this.lastUpdatedAt = lastUpdatedAt;
        // Each check throws for a null argument, so none of the four JSON strings is null in a
        // built object.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(publishVersion, "publishVersion");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        this.model = model;
        this.publishVersion = publishVersion;
        this.code = code;
        this.cachedVersion = "";
        this.cachedLanguage = "";
    }

    public int describeContents() {
        return 0;
    }

    public String getAppLabel() {
        return this.appLabel;
    }

    public String getCachedLanguage() {
        return this.cachedLanguage;
    }

    public String getCachedVersion() {
        return this.cachedVersion;
    }

    public String getCode() {
        return this.code;
    }

    public long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public String getModel() {
        return this.model;
    }

    public String getPublishVersion() {
        return this.publishVersion;
    }

    // true nếu phiên bản hoặc ngôn ngữ khác với lần cache trước
    public boolean needsUpdate(String newLanguage) {
        Intrinsics.checkNotNullParameter(newLanguage, "newLanguage");
        // Example: with publishVersion "5" and a fresh, empty cache this returns true. After
        // setCachedVersion("5") and setCachedLanguage("vi"), needsUpdate("vi") is false and
        // needsUpdate("en") is true.
        return !Intrinsics.areEqual(this.publishVersion, this.cachedVersion)
                || !Intrinsics.areEqual(this.cachedLanguage, newLanguage);
    }

    @Override
    public String toString() {
        String model = this.model;
        String publishVersion = this.publishVersion;
        String code = this.code;
        String appLabel = this.appLabel;
        long lastUpdatedAt = this.lastUpdatedAt;
        StringBuilder builder = new StringBuilder("VersionModel(model=").append(model).append(", publishVersion=").append(publishVersion).append(", code=");
        builder.append(code);
        builder.append(", appLabel=");
        builder.append(appLabel);
        builder.append(", lastUpdatedAt=");
        return builder.append(lastUpdatedAt).append(")").toString();
    }

    public void setCachedLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.cachedLanguage = value;
    }

    public void setCachedVersion(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.cachedVersion = value;
    }

    // Không tính các field cache
    @Override
    public int hashCode() {
        // Folds model, publishVersion, code and appLabel with the usual multiply-by-31 chain, then
        // adds the lastUpdatedAt hash. equals checks the same five fields, so equal objects hash
        // alike.
        return Long.hashCode(this.lastUpdatedAt) + (((this.model.hashCode() * 31 + this.publishVersion.hashCode()) * 31 + this.code.hashCode()) * 31 + this.appLabel.hashCode()) * 31;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionModel)) return false;
        VersionModel that = (VersionModel) other;
        return Intrinsics.areEqual(this.model, that.model)
                && Intrinsics.areEqual(this.publishVersion, that.publishVersion)
                && Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.appLabel, that.appLabel)
                && this.lastUpdatedAt == that.lastUpdatedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order must match Creator: four strings, then the long.
        dest.writeString(model);
        dest.writeString(publishVersion);
        dest.writeString(code);
        dest.writeString(appLabel);
        dest.writeLong(lastUpdatedAt);
    }

    public static final class Creator implements Parcelable.Creator<VersionModel> {
        @Override
        public VersionModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in the exact order writeToParcel wrote, so adding a field means changing both
            // methods together.
            return new VersionModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public VersionModel[] newArray(int size) {
            return new VersionModel[size];
        }
    }


}
