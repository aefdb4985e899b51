/*
 * Gson target for a paged sticker-category listing: the JSON "data" array becomes
 * ItemStickerCategoryOnline entries, with "meta" and "pagination" in Meta and Pagination. Only the
 * category list has a getter; meta and pagination serve equality, hashing and toString.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerCategoryOnlineResponse {
    @SerializedName("data")
    private List<ItemStickerCategoryOnline> listStickerCategoryResponse;

    @SerializedName("meta")
    private Meta meta;

    @SerializedName("pagination")
    private Pagination pagination;

    public final List<ItemStickerCategoryOnline> getListStickerCategoryResponse() {
        // Returns the field itself. It stays null when the JSON had no "data" key, so callers
        // should check it before iterating.
        return this.listStickerCategoryResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerCategoryOnlineResponse)) {
            return false;
        }
        StickerCategoryOnlineResponse stickerCategoryOnlineResponse = (StickerCategoryOnlineResponse) other;
        // Field comparison is null-safe, and two responses match only when the list, meta and
        // pagination are all equal.
        if (!Intrinsics.areEqual(this.listStickerCategoryResponse, stickerCategoryOnlineResponse.listStickerCategoryResponse) || !Intrinsics.areEqual(this.meta, stickerCategoryOnlineResponse.meta) || !Intrinsics.areEqual(this.pagination, stickerCategoryOnlineResponse.pagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls each field's hashCode directly, so all three must be present.
        return (this.meta.hashCode() + (this.listStickerCategoryResponse.hashCode() * 31)) * 31 + this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        List<ItemStickerCategoryOnline> list = this.listStickerCategoryResponse;
        Meta meta = this.meta;
        Pagination pagination = this.pagination;
        StringBuilder sb = new StringBuilder("StickerCategoryOnlineResponse(listStickerCategoryResponse=");
        sb.append(list);
        sb.append(", meta=");
        sb.append(meta);
        sb.append(", pagination=");
        sb.append(pagination);
        sb.append(")");
        return sb.toString();
    }
}
