/*
 * Holds the anchor used by FlexboxLayoutManager for a layout pass: the adapter position, the flex
 * line index, the pixel coordinate, and whether filling starts from the end. reset clears the
 * values to sentinels and derives layoutFromEnd from the manager's T and S fields.
 * assignCoordinate then reads an edge from e0 according to that flag and the manager's j() and W.
 */
package ui.flexbox;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public boolean assignedFromSavedState;
    public int coordinate;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int flexLinePosition;
    public int perpendicularCoordinate;
    public boolean valid;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * The end edge is taken whenever layoutFromEnd is set. Otherwise the start edge is used,
     * except when j() is false and W is true, where it is mirrored. For example, Q = 1000 and
     * start = 40 give 960.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        int iLayoutEnd;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // Takes the start or end edge; the start edge is mirrored against Q in the second axis mode
        if (!layoutManager.j() && layoutManager.W) {
            if (!anchorInfo.layoutFromEnd) {
                iLayoutEnd = layoutManager.Q - layoutManager.e0.getStart();
            } else {
                iLayoutEnd = layoutManager.e0.getEnd();
            }
        } else if (!anchorInfo.layoutFromEnd) {
            iLayoutEnd = layoutManager.e0.getStart();
        } else {
            iLayoutEnd = layoutManager.e0.getEnd();
        }
        anchorInfo.coordinate = iLayoutEnd;
    }

    /**
     * Uses -1 positions and an Integer.MIN_VALUE coordinate as unset markers.
     * perpendicularCoordinate keeps its previous value.
     */
    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // A T of 0 compares S against 1 here and against 3 in the other branch; any other T gives
        // true only for 2. For example, j() false, T = 0 and S = 3 give true.
        if (layoutManager.j()) {
            int direction = layoutManager.T;
            if (direction == 0) {
                anchorInfo.layoutFromEnd = layoutManager.S == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = direction == 2;
                return;
            }
        } else {
            int direction2 = layoutManager.T;
            if (direction2 == 0) {
                anchorInfo.layoutFromEnd = layoutManager.S == 3;
            } else {
                anchorInfo.layoutFromEnd = direction2 == 2;
            }
        }
    }

    @Override
    public String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + '}';
    }
}
