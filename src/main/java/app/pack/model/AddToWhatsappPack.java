/*
 * Immutable value object that pairs a pack's id and name with its animated flag, sticker file
 * paths and an image data version; equality, hashing and text are all built from these five
 * fields.
 */
package app.pack.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

import a0.ToStringFormatter;

import java.util.ArrayList;
import java.util.List;

public final class AddToWhatsappPack {

    /** Constructor marker */
    public static final PackConstructorMarker defaultMarker = new PackConstructorMarker(0);

    public final int imageDataVersion;
    public final List filePaths;
    public final String packId;
    public final String packName;
    public final boolean animated;

    /**
     * Throws if idPack or namePack is null. filePaths is not checked and is kept as the same list
     * object passed in, so later changes to that list show through this pack.
     */
    public AddToWhatsappPack(String idPack, String namePack, boolean animated, ArrayList filePaths, int i) {
        Intrinsics.checkNotNullParameter(idPack, "idPack");
        Intrinsics.checkNotNullParameter(namePack, "namePack");
        this.packId = idPack;
        this.packName = namePack;
        this.animated = animated;
        this.filePaths = filePaths;
        this.imageDataVersion = i;
    }

    @Override
    public final boolean equals(Object other) {
        // Two packs are equal only when all five fields match. filePaths is compared with the
        // list's own equals, so element order matters.
        return this == other || (other instanceof AddToWhatsappPack && Intrinsics.areEqual(this.packId, ((AddToWhatsappPack) other).packId) && Intrinsics.areEqual(this.packName, ((AddToWhatsappPack) other).packName) && this.animated == ((AddToWhatsappPack) other).animated && Intrinsics.areEqual(this.filePaths, ((AddToWhatsappPack) other).filePaths) && this.imageDataVersion == ((AddToWhatsappPack) other).imageDataVersion);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order packId, packName, animated, filePaths, imageDataVersion,
        // and the running value is multiplied by 31 before each later field is added. These are
        // the same fields that equals compares.
        int hashCode = (this.packName.hashCode() + this.packId.hashCode() * 31) * 31;
        return Integer.hashCode(this.imageDataVersion) + ((this.filePaths.hashCode() + (Boolean.hashCode(this.animated) + hashCode) * 31) * 31);
    }

    @Override
    public final String toString() {
        // The labels in the text (idPack, namePack, isAnimated, listFilePath) differ from the
        // field names. The version and the closing ")" are handed to ToStringFormatter.appendTail.
        return ToStringFormatter.appendTail(new StringBuilder("PackAddToWhatsapp(idPack=").append(this.packId).append(", namePack=").append(this.packName)
                .append(", isAnimated=").append(this.animated).append(", listFilePath=").append(this.filePaths).append(", imageDataVersion="), this.imageDataVersion,
                ")");
    }
}
