/*
 * Marker type tying local rotary handlers to Compose's RotaryInputModifierNode contract.
 */
package ui.events;

import androidx.compose.ui.input.rotary.RotaryInputModifierNode;

public interface RotaryScrollTarget extends RotaryInputModifierNode {}
