package com.ixdatro.stickermaker.data.model.entity_db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

// Thông tin một font chữ, hỗ trợ Parcelable
public final class TextFontModel implements Parcelable {
    /**
     * Only the eight serialized fields travel through a Parcel. After a round trip, isDownloading,
     * downloadProgress and itemPosition come back as false, 0 and 0.
     */
    public static final Parcelable.Creator<TextFontModel> CREATOR = new Creator();
    @SerializedName("id")
    private String id;
    @SerializedName("name") // Tên font
    private String name;
    @SerializedName("file_url") // URL tải file font
    private String fileUrl;
    @SerializedName("preview_url") // URL ảnh preview của font
    private String previewUrl;
    @SerializedName("localThumbPath") // Đường dẫn cục bộ ảnh preview
    private String localThumbPath;
    @SerializedName("localFontPath") // Đường dẫn cục bộ file font đã download
    private String localFontPath;
    @SerializedName("needUpdate")
    private boolean needUpdate;
    @SerializedName("isDownloaded") // true = file font đã tải về
    private boolean isDownloaded;
    
    private boolean isDownloading = false; // Đang tải — không ghi vào Parcel
    private int downloadProgress = 0; // Tiến trình tải — không ghi vào Parcel
    private int itemPosition = 0; // Vị trí item — không ghi vào Parcel

    public TextFontModel() {
        // Mask 255 sets every string bit, so all six strings become "" and both flags start false.
        this(null, null, null, null, 255);
    }

    public TextFontModel(String id, String name, String fileUrl, String previewUrl, String localThumbPath, String localFontPath, boolean needUpdate, boolean isDownloaded) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(localThumbPath, "localThumbPath");
        Intrinsics.checkNotNullParameter(localFontPath, "localFontPath");
        this.id = id;
        this.name = name;
        this.fileUrl = fileUrl;
        this.previewUrl = previewUrl;
        this.localThumbPath = localThumbPath;
        this.localFontPath = localFontPath;
        this.needUpdate = needUpdate;
        this.isDownloaded = isDownloaded;
    }

    // Mỗi bit trong mask chọn giá trị mặc định "" cho tham số tương ứng
    public TextFontModel(String id, String name, String fileUrl, String previewUrl, int mask) {
        // The two local paths have no argument of their own. Bits 0x10 and 0x20 must be set,
        // otherwise null reaches the non-null checks in the main constructor. needUpdate and
        // isDownloaded always start false here.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : fileUrl, (mask & 8) != 0 ? "" : previewUrl,
                (mask & 0x10) != 0 ? "" : null, (mask & 0x20) != 0 ? "" : null, false, false
        );
    }

    public int describeContents() {
        return 0; // Không có file descriptor → 0
    }

    /**
     * The write order must stay identical to the read order in Creator.createFromParcel. Booleans
     * are written as 1 or 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.fileUrl);
        parcel.writeString(this.previewUrl);
        parcel.writeString(this.localThumbPath);
        parcel.writeString(this.localFontPath);
        parcel.writeInt(this.needUpdate ? 1 : 0);
        parcel.writeInt(this.isDownloaded ? 1 : 0);
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public String getLocalThumbPath() {
        return this.localThumbPath;
    }

    public String getLocalFontPath() {
        return this.localFontPath;
    }

    public boolean isNeedUpdate() {
        return this.needUpdate;
    }

    public boolean isDownloaded() {
        return this.isDownloaded;
    }

    public boolean isDownloading() {
        return this.isDownloading;
    }

    public int getDownloadProgress() {
        return this.downloadProgress;
    }

    public int getItemPosition() {
        return this.itemPosition;
    }

    public void setLocalThumbPath(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.localThumbPath = value;
    }

    public void setLocalFontPath(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.localFontPath = value;
    }

    public void setDownloadProgress(int value) {
        this.downloadProgress = value;
    }

    public void setDownloading(boolean value) {
        this.isDownloading = value;
    }

    public void setItemPosition(int value) {
        this.itemPosition = value;
    }

    // Đánh dấu font đã tải về
    public void markDownloaded() {
        this.isDownloaded = true;
    }

    // Copy đường dẫn cục bộ và trạng thái downloaded từ model source sang model này
    public void copyLocalStateFrom(TextFontModel source) {
        // Only the local paths and the downloaded flag are copied. id, the URLs, needUpdate and
        // the in-progress download and position state keep this model's values.
        this.localThumbPath = source.localThumbPath;
        this.localFontPath = source.localFontPath;
        this.isDownloaded = source.isDownloaded;
    }

    // Ưu tiên ảnh preview cục bộ, nếu rỗng dùng URL online
    public final String getDisplayThumbPath() {
        // An empty local path falls back to previewUrl. A path such as "/data/f.png" is returned
        // as is.
        String thumbPath = this.localThumbPath;
        if (!thumbPath.isEmpty()) {
            return thumbPath;
        }
        return previewUrl;
    }

    // Ưu tiên file font cục bộ, nếu rỗng dùng URL online
    public final String getDisplayFontPath() {
        // Same rule as the thumbnail: an empty localFontPath returns fileUrl.
        String str = this.localFontPath;
        if (!str.isEmpty()) {
            return str;
        }
        return fileUrl;
    }

    /**
     * The hash covers only the id, matching equals, and leaves out every other field.
     */
    public final int hashCode() {
        return this.id.hashCode();
    }

    // So sánh bằng id — 2 model cùng id là cùng 1 font dù các field khác nhau
    @Override
    public final boolean equals(Object o) {
        // Null or any other type gives a null id on the left, which never equals this id because
        // the constructor rejects null ids.
        TextFontModel model = o instanceof TextFontModel ? (TextFontModel) o : null;
        return Intrinsics.areEqual(model != null ? model.id : null, this.id);
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        String fileUrl = this.fileUrl;
        String previewUrl = this.previewUrl;
        String localThumbPath = this.localThumbPath;
        String localFontPath = this.localFontPath;
        boolean needUpdate = this.needUpdate;
        boolean isDownloaded = this.isDownloaded;
        StringBuilder builder = new StringBuilder("TextFontModel(id=").append(id).append(", name=").append(name).append(", fileUrl=");
        builder.append(fileUrl);
        builder.append(", previewUrl=");
        builder.append(previewUrl);
        builder.append(", localThumbPath=");
        builder.append(localThumbPath);
        builder.append(", localFontPath=");
        builder.append(localFontPath);
        builder.append(", needUpdate=");
        builder.append(needUpdate);
        builder.append(", isDownloaded=");
        builder.append(isDownloaded);
        builder.append(")");
        return builder.toString();
    }

    public static final class Creator implements Parcelable.Creator<TextFontModel> {
        @Override
        public TextFontModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are read in exactly the write order. A nonzero int reads as true.
            return new TextFontModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public TextFontModel[] newArray(int size) {
            return new TextFontModel[size];
        }
    }

}
