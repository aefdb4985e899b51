/*
 * Holds one sticker category as filled by Gson and converts it into a StickerCategory that stores
 * the sticker file URLs in a compact form. toStickerCategory splits every URL on "/", finds the
 * leading directory segments that all of them share, keeps those as a prefix and strips it from
 * each URL before joining the rest with ",". A missing backgroundColor becomes "#F2F2F2" and a
 * missing thumbnailUrl becomes "" in the result.
 */
package com.ixdatro.stickermaker.data.model.online_response;


import com.google.gson.annotations.SerializedName;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class ItemStickerCategoryOnline {
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("file_urls")
    private List<String> fileUrls;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("priority")
    private int priority;
    @SerializedName("resource_url")
    private String resourceUrl;
    @SerializedName("slug")
    private String slug;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("total_stickers")
    private int totalStickers;

    public final StickerCategory toStickerCategory() {
        // fileUrls must be non-null; with an empty list the prefix stays "" and the joined URL
        // string is empty.
        List<String> urls = this.fileUrls;
        String commonPrefix = "";
        if (!urls.isEmpty()) {
            ArrayList pathSegments = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                    urls, 10
            ));
            Iterator urlIterator = urls.iterator();
            while (urlIterator.hasNext()) {
                // Splitting is case-sensitive and keeps empty segments, so a double slash yields
                // an empty segment that must also match across all URLs.
                pathSegments.add(StringsKt.split((String) urlIterator.next(), new String[]{"/"}, false, 0));
            }
            // Pick the path with the fewest segments
            Iterator segmentIterator = pathSegments.iterator();
            // Only a strictly shorter path replaces the current one, so among paths of equal
            // length the earliest wins.
            Object shortest = segmentIterator.hasNext() ? segmentIterator.next() : null;
            if (segmentIterator.hasNext()) {
                int size = ((List) shortest).size();
                do {
                    Object candidate = segmentIterator.next();
                    int candidateSize = ((List) candidate).size();
                    if (size > candidateSize) {
                        shortest = candidate;
                        size = candidateSize;
                    }
                } while (segmentIterator.hasNext());
            }
            List shortestSegments = (List) shortest;
            if (shortestSegments != null) {
                StringBuilder prefixBuilder = new StringBuilder();
                int segmentCount = shortestSegments.size();
                // The last segment is never taken, so with a single URL the prefix becomes its
                // directory plus a trailing "/".
                for (int index = 0; index < segmentCount - 1; index++) {
                    // Collects the segment at this index from every path; getOrNull would give
                    // null past a path's end, but index stays below the shortest path's last
                    // segment, so every path has one here.
                    ArrayList segmentsAtIndex = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                            pathSegments, 10
                    ));
                    Iterator columnIterator = pathSegments.iterator();
                    while (columnIterator.hasNext()) {
                        segmentsAtIndex.add(CollectionsKt.getOrNull((List) columnIterator.next(), index));
                    }
                    // Stop at the first segment that is not shared by every path
                    if (CollectionsKt.distinct(segmentsAtIndex).size() != 1) {
                        break;
                    }
                    // Worked example: for "a/b/c/1.png" and "a/b/d/2.png", indices 0 and 1 both
                    // match and give "a/b/", and index 2 differs (c against d), so the loop stops
                    // there.
                    prefixBuilder.append((String) shortestSegments.get(index));
                    prefixBuilder.append("/");
                }
                String prefix = prefixBuilder.toString();
                // The prefix ends with "/" unless it is empty.
                Intrinsics.checkNotNullExpressionValue(prefix, "toString(...)");
                commonPrefix = prefix;
            }
        }
        List allUrls = this.fileUrls;
        ArrayList relativeUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                allUrls, 10
        ));
        Iterator fileUrlIterator = allUrls.iterator();
        while (fileUrlIterator.hasNext()) {
            // StringsKt.replace removes every occurrence of the prefix, not only a leading one;
            // with the example prefix "a/b/" the URLs become "c/1.png" and "d/2.png", joined as
            // "c/1.png,d/2.png", and an empty prefix leaves each URL unchanged.
            relativeUrls.add(StringsKt.replace((String) fileUrlIterator.next(), commonPrefix, "", false));
        }
        // The id becomes its decimal string, and commonPrefix is stored next to the relative URLs
        // it was stripped from.
        return new StickerCategory(
                String.valueOf(this.id),
                this.name,
                this.totalStickers,
                this.priority,
                this.backgroundColor == null ? "#F2F2F2" : this.backgroundColor,
                this.slug,
                this.thumbnailUrl != null ? this.thumbnailUrl : "",
                this.resourceUrl,
                commonPrefix,
                String.join(",", relativeUrls),
                1024
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemStickerCategoryOnline)) {
            return false;
        }
        ItemStickerCategoryOnline itemStickerCategoryOnline = (ItemStickerCategoryOnline) other;
        // Every field is compared with null-tolerant Intrinsics.areEqual or with ==.
        if (!Intrinsics.areEqual(this.backgroundColor, itemStickerCategoryOnline.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileUrls, itemStickerCategoryOnline.fileUrls)) {
            return false;
        }
        if (this.id != itemStickerCategoryOnline.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemStickerCategoryOnline.name)) {
            return false;
        }
        if (this.priority != itemStickerCategoryOnline.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, itemStickerCategoryOnline.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceUrl, itemStickerCategoryOnline.resourceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, itemStickerCategoryOnline.slug)) {
            return false;
        }
        return this.totalStickers == itemStickerCategoryOnline.totalStickers;
    }

    @Override
    public final int hashCode() {
        String backgroundColor = this.backgroundColor;
        String thumbnailUrl = this.thumbnailUrl;
        // backgroundColor and thumbnailUrl may be null and then count as 0, but fileUrls, name,
        // resourceUrl and slug are dereferenced and must be non-null; the fold uses multiplier 31,
        // with totalStickers added last.
        return Integer.hashCode(this.totalStickers) + (((((((this.fileUrls.hashCode() + ((backgroundColor == null ? 0 : backgroundColor.hashCode()) * 31)) * 31 + Integer.hashCode(this.id)) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.priority)) * 31 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31 + this.resourceUrl.hashCode()) * 31 + this.slug.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String backgroundColor = this.backgroundColor;
        List<String> list = this.fileUrls;
        int id = this.id;
        String name = this.name;
        int priority = this.priority;
        String thumbnailUrl = this.thumbnailUrl;
        String resourceUrl = this.resourceUrl;
        String slug = this.slug;
        int totalStickers = this.totalStickers;
        StringBuilder builder = new StringBuilder("ItemStickerCategoryOnline(backgroundColor=");
        builder.append(backgroundColor);
        builder.append(", fileUrls=");
        builder.append(list);
        builder.append(", id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", thumbnailUrl=");
        builder.append(thumbnailUrl);
        builder.append(", resourceUrl=");
        builder.append(resourceUrl);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", totalStickers=");
        return builder.append(totalStickers).append(")").toString();
    }
}
