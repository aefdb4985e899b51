/*
 * Maps a paged JSON response: Gson fills the three fields from its "data", "pagination" and "meta"
 * keys, and only the category list is exposed.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import com.google.gson.annotations.SerializedName;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRalviRenResponse {
    @SerializedName("data")
    private List<WhatsappCategoryOnline> listCategoryRalviRen;
    @SerializedName("pagination")
    private Pagination pagination;
    @SerializedName("meta")
    private ResponseInfo responseInfo;

    /**
     * Returns the Gson-filled list as is, which stays null if the JSON had no "data" key.
     */
    public final List getListCategoryRalviRen() {
        return this.listCategoryRalviRen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryRalviRenResponse)) {
            return false;
        }
        CategoryRalviRenResponse categoryRalviRenResponse = (CategoryRalviRenResponse) other;
        // Intrinsics.areEqual tolerates nulls, so equals works even when a key was missing from
        // the JSON.
        return Intrinsics.areEqual(this.listCategoryRalviRen, categoryRalviRenResponse.listCategoryRalviRen) && Intrinsics.areEqual(this.responseInfo, categoryRalviRenResponse.responseInfo) && Intrinsics.areEqual(this.pagination, categoryRalviRenResponse.pagination);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on all three fields directly, so every one must be
        // non-null; the list is weighted by 31 twice, responseInfo once and pagination not at all.
        return this.pagination.hashCode() + ((this.responseInfo.hashCode() + (this.listCategoryRalviRen.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        List<WhatsappCategoryOnline> list = this.listCategoryRalviRen;
        ResponseInfo responseInfo = this.responseInfo;
        Pagination pagination = this.pagination;
        StringBuilder builder = new StringBuilder("CategoryRalviRenResponse(listCategoryRalviRen=");
        builder.append(list);
        builder.append(", responseInfo=");
        builder.append(responseInfo);
        builder.append(", pagination=");
        builder.append(pagination);
        builder.append(")");
        return builder.toString();
    }
}
