package ue;

/**
 * Receiver of the colours picked on a SelectColorView; the editor's ActivityHolder plays this part.
 */
public interface OnSelectColorListener {
}
