/*
 * Bundles a sticker pack with its stickers and the cross-reference rows that link them, and moves
 * them through a Parcel. When both lists are non-empty, the constructor copies each cross-ref's
 * added timestamp onto the sticker at the same index. It then replaces the sticker list with a new
 * list sorted by priority, then newest timestamp first. The parcel layout is the pack, then a
 * count and the stickers, then a count and the cross-refs. The containsSticker, isAdded and
 * isAdsItem flags are neither parcelled nor part of equals or hashCode.
 */
package com.ixdatro.stickermaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PackWithStickers implements Parcelable {
    public static final Parcelable.Creator<PackWithStickers> CREATOR = new PackWithStickers.Creator();
    private boolean containsSticker;

    private final WhatsappPackLocal pack;
    private final List<PackStickerCrossRef> packStickerCrossRefs;
    private List<WhatsappSticker> stickers;
    private boolean isAdded;
    private boolean isAdsItem;

    public static final class Creator implements Parcelable.Creator<PackWithStickers> {
        @Override
        public final PackWithStickers createFromParcel(Parcel parcel) {
            // The pack is read first because writeToParcel writes it first; each count int comes
            // before its items.
            WhatsappPackLocal pack = WhatsappPackLocal.CREATOR.createFromParcel(parcel);
            int stickerCount = parcel.readInt();
            ArrayList<WhatsappSticker> stickers = new ArrayList<>(stickerCount);
            for (int i2 = 0; i2 != stickerCount; i2++) {
                stickers.add(WhatsappSticker.CREATOR.createFromParcel(parcel));
            }
            int refCount = parcel.readInt();
            ArrayList<PackStickerCrossRef> refs = new ArrayList<>(refCount);
            for (int i4 = 0; i4 != refCount; i4++) {
                refs.add(PackStickerCrossRef.CREATOR.createFromParcel(parcel));
            }
            // Rebuilding goes through the constructor, so timestamp copying and sorting run again
            // on the parcelled lists.
            return new PackWithStickers(pack, stickers, refs);
        }

        @Override
        public final PackWithStickers[] newArray(int size) {
            return new PackWithStickers[size];
        }
    }

    public PackWithStickers(WhatsappPackLocal pack, List<WhatsappSticker> stickers, List<PackStickerCrossRef> packStickerCrossRefs) {
        this.pack = pack;
        this.stickers = stickers;
        this.packStickerCrossRefs = packStickerCrossRefs;
        // If either list is empty, the block is skipped entirely: stickers keep the caller's order
        // and their existing added timestamps.
        if (!(stickers.isEmpty() || packStickerCrossRefs.isEmpty())) {
            // Copy each cross-ref's added timestamp onto the sticker at the same index
            Iterator<WhatsappSticker> it = this.stickers.iterator();
            int i = 0;
            while (it.hasNext()) {
                WhatsappSticker next = it.next();
                // This guards against the index wrapping past Integer.MAX_VALUE before it is used
                // with getOrNull.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WhatsappSticker whatsappSticker = next;
                PackStickerCrossRef packStickerCrossRef = (PackStickerCrossRef) CollectionsKt.getOrNull(this.packStickerCrossRefs, i);
                // A sticker whose index has no cross-ref gets 0L. For example, with 3 stickers and
                // 2 refs, the third sticker's timestamp becomes 0 and it sorts after others of the
                // same priority.
                whatsappSticker.setAddedTimestamp(packStickerCrossRef != null ? packStickerCrossRef.getAddedTimestamp() : 0L);
                i++;
            }
            // Sort by priority, then by added timestamp descending
            final Comparator<WhatsappSticker> byPriority = new Comparator<WhatsappSticker>() {
                @Override
                public final int compare(WhatsappSticker t, WhatsappSticker t2) {
                    // Kotlin compareValues orders a null value before a non-null one.
                    return ComparisonsKt.compareValues(
                            t.getPriority(),
                            t2.getPriority()
                    );
                }
            };
            // sortedWith returns a new stable-sorted list, so the caller's list keeps its order,
            // though its sticker objects now carry the copied timestamps. For equal priority, the
            // arguments are reversed, so timestamps 100 and 200 put the 200 sticker first.
            this.stickers = CollectionsKt.sortedWith(this.stickers, new Comparator<WhatsappSticker>() {
                @Override
                public final int compare(WhatsappSticker obj, WhatsappSticker obj2) {
                    int compare = byPriority.compare(obj, obj2);
                    return compare == 0 ? ComparisonsKt.compareValues(
                            Long.valueOf(obj2.getAddedTimestamp()),
                            Long.valueOf(obj.getAddedTimestamp())
                    ) : compare;
                }
            });
        }
    }

    public final boolean isContainsSticker() {
        return this.containsSticker;
    }

    public final WhatsappPackLocal getPack() {
        return this.pack;
    }

    public final List<WhatsappSticker> getStickers() {
        return this.stickers;
    }

    public final boolean isAdded() {
        return this.isAdded;
    }

    public final boolean isContentSame(PackWithStickers other) {
        // Two packs match on identifier, name, added flag and sticker list. The result is always
        // false if either one is an ads item.
        return Intrinsics.areEqual(this.pack.getIdentifier(), other.pack.getIdentifier()) && Intrinsics.areEqual(this.pack.getName(), other.pack.getName()) && this.isAdded == other.isAdded
                && Intrinsics.areEqual(this.stickers, other.stickers) && !this.isAdsItem && !other.isAdsItem;
    }

    public final void setAdded(boolean added) {
        this.isAdded = added;
    }

    public final void setContainsSticker(boolean containsSticker) {
        this.containsSticker = containsSticker;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackWithStickers)) {
            return false;
        }
        PackWithStickers packWithStickers = (PackWithStickers) obj;
        // This compares only pack, stickers and cross-refs; the flags are ignored, in line with
        // hashCode.
        return Intrinsics.areEqual(this.pack, packWithStickers.pack) && Intrinsics.areEqual(this.stickers, packWithStickers.stickers) && Intrinsics.areEqual(this.packStickerCrossRefs, packWithStickers.packStickerCrossRefs);
    }

    @Override
    public final int hashCode() {
        return this.packStickerCrossRefs.hashCode() + ((this.stickers.hashCode() + (this.pack.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PackWithStickers(pack=" + this.pack + ", stickers=" + this.stickers + ", packStickerCrossRefs=" + this.packStickerCrossRefs + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match what Creator.createFromParcel reads.
        this.pack.writeToParcel(parcel, flags);
        List<WhatsappSticker> list = this.stickers;
        parcel.writeInt(list.size());
        Iterator<WhatsappSticker> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
        List<PackStickerCrossRef> list2 = this.packStickerCrossRefs;
        parcel.writeInt(list2.size());
        Iterator<PackStickerCrossRef> it2 = list2.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(parcel, flags);
        }
    }
}
