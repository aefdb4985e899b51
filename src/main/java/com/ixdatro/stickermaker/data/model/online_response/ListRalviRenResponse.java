/*
 * Gson target for a paged listing whose "data" array holds ItemRalviRenResponse entries. Unlike
 * the font and category responses, the "meta" object here is read into ResponseInfo rather than
 * Meta; both carry the same code and message keys. Getters expose the items and the Pagination,
 * and equals, hashCode and toString cover all three fields.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListRalviRenResponse {
    @SerializedName("data")
    private List<ItemRalviRenResponse> listRalviRenResponse;

    @SerializedName("meta")
    private ResponseInfo responseInfo;

    @SerializedName("pagination")
    private Pagination pagination;

    public final List<ItemRalviRenResponse> getListRalviRenResponse() {
        return this.listRalviRenResponse;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListRalviRenResponse)) {
            return false;
        }
        ListRalviRenResponse listRalviRenResponse = (ListRalviRenResponse) other;
        // Compares the fields null-safely in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.listRalviRenResponse, listRalviRenResponse.listRalviRenResponse) || !Intrinsics.areEqual(this.responseInfo, listRalviRenResponse.responseInfo) || !Intrinsics.areEqual(this.pagination, listRalviRenResponse.pagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the other responses: the list hash times 31 plus
        // the info hash, that sum times 31, plus the pagination hash. Each field must be non-null
        // here.
        return (this.responseInfo.hashCode() + (this.listRalviRenResponse.hashCode() * 31)) * 31 + this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        List<ItemRalviRenResponse> list = this.listRalviRenResponse;
        ResponseInfo responseInfo = this.responseInfo;
        Pagination pagination = this.pagination;
        StringBuilder sb = new StringBuilder("ListRalviRenResponse(listRalviRenResponse=");
        sb.append(list);
        sb.append(", responseInfo=");
        sb.append(responseInfo);
        sb.append(", pagination=");
        sb.append(pagination);
        sb.append(")");
        return sb.toString();
    }
}
