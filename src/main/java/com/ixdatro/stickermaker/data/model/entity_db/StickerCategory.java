/*
 * Holds one sticker category as received from a server, along with local state: download flags and
 * progress, a local thumbnail path, a list position and an update flag. The comma-separated
 * thumbNames string is split into listThumbNames in the constructor and replaced again by
 * updateFrom. resolveThumbPath uses those names, the thumbnail URL and the app's external files to
 * pick a thumbnail. Identity rests on id alone. Parcels carry only the server fields and
 * isDownloaded, so progress, the downloading flag, localThumbPath, itemPosition and needUpdate
 * come back at their defaults.
 */
package com.ixdatro.stickermaker.data.model.entity_db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class StickerCategory implements Parcelable {
    private String backgroundColor;
    private int count;
    private int downloadProgress;
    private String id;
    private boolean isDownloaded;
    private boolean isDownloading;
    private int itemPosition;
    /**
     * Derived from thumbNames and never empty: splitting any string, even an empty one, yields at
     * least one element.
     */
    private List<String> listThumbNames;
    /**
     * Starts empty. It is filled by setLocalThumbPath or copyDownloadState, and resolveThumbPath
     * reads it only for the emoji category.
     */
    private String localThumbPath;
    private String name;
    private boolean needUpdate;
    private String prefixThumb;
    private int priority;
    private String resourceUrl;
    private String slug;
    private String thumbNames;
    private String thumbnailUrl;
    public static final Parcelable.Creator<StickerCategory> CREATOR = new StickerCategory.Creator();


    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getPrefixThumb() {
        return this.prefixThumb;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final String getSlug() {
        return this.slug;
    }


    public final String buildThumbPath(int index) {
        // Joins the prefix directly to the chosen name with no separator. For example, prefix "a/"
        // and thumbNames "x.png,y.png" at index 1 give "a/y.png". An index outside the list
        // throws.
        return this.prefixThumb + this.listThumbNames.get(index);
    }

    public final String getThumbNames() {
        return this.thumbNames;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void markAsEmoji() {
        // Changing id also changes equals and hashCode, so an instance already stored in a hash
        // set or map can no longer be found by its new identity.
        this.id = "emoji";
    }

    public final void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public final void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public final void markDownloaded() {
        this.isDownloaded = true;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public StickerCategory() {
        // Mask 2047 sets every bit from 1 to 512, so each string takes its default (empty, or
        // "#F2F2F2" for the background), the numbers are 0, and isDownloaded is false.
        this(null, null, 0, 0, null, null, null, null, null, null, 2047);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order id, name, count, priority, backgroundColor, slug, thumbnailUrl, resourceUrl,
        // prefixThumb, thumbNames, then the downloaded flag; Creator reads in this exact order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.count);
        dest.writeInt(this.priority);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.slug);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.resourceUrl);
        dest.writeString(this.prefixThumb);
        dest.writeString(this.thumbNames);
        dest.writeInt(this.isDownloaded ? 1 : 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        StickerCategory stickerCategory;
        String otherId;
        String id = this.id;
        // A non-category argument, or null, leaves otherId null. Since id itself is never null,
        // that comparison is false.
        if (obj instanceof StickerCategory) {
            stickerCategory = (StickerCategory) obj;
        } else {
            stickerCategory = null;
        }
        if (stickerCategory != null) {
            otherId = stickerCategory.id;
        } else {
            otherId = null;
        }
        // Equality uses id alone, matching hashCode.
        return Intrinsics.areEqual(id, otherId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the id alone, consistent with equals.
        return this.id.hashCode();
    }

    // Prefers the emoji's local path, then the remote thumbnail, then a downloaded file, then the built path.
    public final String resolveThumbPath(Context context) {
        // An emoji category whose local path is still empty falls through to the later checks.
        if (Intrinsics.areEqual(this.id, "emoji") && this.localThumbPath.length() > 0) {
            return this.localThumbPath;
        }
        if (this.thumbnailUrl.length() > 0) {
            return this.thumbnailUrl;
        }
        if (this.isDownloaded) {
            try {
                // Looks for the file in the app's external files directory under "sticker/<id>".
                // The call returns null when that storage cannot be reached.
                File externalFilesDir = context.getExternalFilesDir("sticker/" + this.id);
                // Takes the text after the last "/" of the first thumbnail name, or the whole name
                // if it has no slash. For example, "cat/one.webp" becomes "one.webp".
                String firstImage = StringsKt.substringAfterLast((String) CollectionsKt.first(this.listThumbNames), "/", (String) CollectionsKt.first(this.listThumbNames));
                File match;
                if (externalFilesDir != null) {
                    // listFiles returns null when the path is not a readable directory, which
                    // leaves match null.
                    File[] listFiles = externalFilesDir.listFiles();
                    match = null;
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        while (true) {
                            // A linear search by exact file name; the first hit wins, and running
                            // off the end leaves match null.
                            if (i >= length) {
                                match = null;
                                break;
                            }
                            File candidate = listFiles[i];
                            if (Intrinsics.areEqual(candidate.getName(), firstImage)) {
                                match = candidate;
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    match = null;
                }
                File localFile = match;
                if (localFile != null) {
                    String imagePath = localFile.getAbsolutePath();
                    if (imagePath != null) {
                        return imagePath;
                    }
                }
                // A downloaded category with no matching file on disk still gets the built path.
                return buildThumbPath(0);
            } catch (Exception ignored) {
            }
        }
        // Reached when the category is not downloaded, or when the file lookup threw and the
        // exception was swallowed.
        return buildThumbPath(0);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setLocalThumbPath(String localThumbPath) {
        Intrinsics.checkNotNullParameter(localThumbPath, "<set-?>");
        this.localThumbPath = localThumbPath;
    }

    public final int getDownloadProgress() {
        return this.downloadProgress;
    }

    public final String getId() {
        return this.id;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    public final List getListThumbNames() {
        return this.listThumbNames;
    }

    public final String getLocalThumbPath() {
        return this.localThumbPath;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isNeedUpdate() {
        return this.needUpdate;
    }

    public final boolean getNeedUpdate() {
        return this.needUpdate;
    }

    public StickerCategory(String id, String name, int count, int priority, String backgroundColor, String slug, String thumbnailUrl, String resourceUrl, String prefixThumb, String thumbNames, int mask) {
        // Each bit from 1 to 512 replaces the matching argument with its default, in parameter
        // order: 1 for id up to 512 for thumbNames. Bit 16 gives backgroundColor "#F2F2F2" and the
        // other strings become empty. isDownloaded is false.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? 0 : priority, (mask & 16) != 0 ? "#F2F2F2" : backgroundColor, (mask & 32) != 0 ? "" : slug, (mask & 64) != 0 ? "" : thumbnailUrl, (mask & 128) != 0 ? "" : resourceUrl, (mask & 256) != 0 ? "" : prefixThumb, (mask & 512) != 0 ? "" : thumbNames, false);
    }

    public StickerCategory(String id, String name, int count, int priority, String backgroundColor, String slug, String thumbnailUrl, String resourceUrl, String prefixThumb, String thumbNames, boolean isDownloaded) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        Intrinsics.checkNotNullParameter(prefixThumb, "prefixThumb");
        Intrinsics.checkNotNullParameter(thumbNames, "thumbNames");
        this.id = id;
        this.name = name;
        this.count = count;
        this.priority = priority;
        this.backgroundColor = backgroundColor;
        this.slug = slug;
        this.thumbnailUrl = thumbnailUrl;
        this.resourceUrl = resourceUrl;
        this.prefixThumb = prefixThumb;
        this.thumbNames = thumbNames;
        this.isDownloaded = isDownloaded;
        // Always starts empty, even when built from a parcel, because the path is not written
        // there.
        this.localThumbPath = "";
        // Splits on "," with no trimming. For example, "a.png, b.png" gives "a.png" and " b.png",
        // and an empty string gives a list holding one empty string.
        this.listThumbNames = StringsKt.split(thumbNames, new String[]{","}, false, 0);
    }

    public final void copyDownloadState(StickerCategory stickerCategory) {
        // Carries over local download state, usually from an older instance of the same category,
        // without touching the served fields.
        this.localThumbPath = stickerCategory.localThumbPath;
        this.isDownloaded = stickerCategory.isDownloaded;
    }

    public final void checkNeedUpdate(StickerCategory stickerCategory) {
        // Only the sticker count decides it. For example, a stored count of 10 against a fresh
        // count of 12 sets needUpdate to true, while equal counts clear it.
        this.needUpdate = this.count != stickerCategory.count;
    }

    /**
     * Takes the served fields of a fresh copy of this category; the local download state, list
     * position and needUpdate stay as they are.
     */
    public final void updateFrom(StickerCategory stickerCategory) {
        // The id is not copied, so equality and hash stay the same. listThumbNames ends up as the
        // same list object the source holds.
        this.name = stickerCategory.name;
        this.count = stickerCategory.count;
        this.priority = stickerCategory.priority;
        this.backgroundColor = stickerCategory.backgroundColor;
        this.slug = stickerCategory.slug;
        this.thumbnailUrl = stickerCategory.thumbnailUrl;
        this.resourceUrl = stickerCategory.resourceUrl;
        this.prefixThumb = stickerCategory.prefixThumb;
        this.thumbNames = stickerCategory.thumbNames;
        this.listThumbNames = stickerCategory.listThumbNames;
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel's order. A null string from the parcel fails the non-null
            // checks in the full constructor.
            return new StickerCategory(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StickerCategory[size];
        }
    }

}
