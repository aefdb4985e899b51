/*
 * Gson target for a paged font listing: the JSON "data" array becomes TextFontModel entries, while
 * "meta" and "pagination" land in the nested Meta and Pagination objects. Callers read the fonts
 * and the paging details through the getters, and equality, hashing and the string form cover all
 * three fields.
 */
package com.ixdatro.stickermaker.data.model.online_response;

import com.google.gson.annotations.SerializedName;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListFontOnlineResponse {
    @SerializedName("data")
    private List<TextFontModel> listFont;

    @SerializedName("meta")
    private Meta meta;

    @SerializedName("pagination")
    private Pagination pagination;

    /**
     * Returns the list object Gson filled rather than a copy, so any change a caller makes shows
     * up in this response.
     */
    public final List<TextFontModel> getListFont() {
        return this.listFont;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListFontOnlineResponse)) {
            return false;
        }
        ListFontOnlineResponse listFontOnlineResponse = (ListFontOnlineResponse) other;
        // Intrinsics.areEqual compares null-safely, so two responses that both lack a list still
        // count as equal on that field.
        if (!Intrinsics.areEqual(this.listFont, listFontOnlineResponse.listFont) || !Intrinsics.areEqual(this.meta, listFontOnlineResponse.meta) || !Intrinsics.areEqual(this.pagination, listFontOnlineResponse.pagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every field, so all three must be set. For example, list hash 2, meta
        // hash 3 and pagination hash 5 give (3 + 2*31)*31 + 5 = 2020.
        return (this.meta.hashCode() + this.listFont.hashCode() * 31) * 31 + this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        List<TextFontModel> list = this.listFont;
        Meta meta = this.meta;
        Pagination pagination = this.pagination;
        StringBuilder sb = new StringBuilder("ListFontOnlineResponse(listFont=");
        sb.append(list);
        sb.append(", meta=");
        sb.append(meta);
        sb.append(", pagination=");
        sb.append(pagination);
        sb.append(")");
        return sb.toString();
    }
}
