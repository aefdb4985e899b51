/*
 * Shared row-click handler for several list adapters, where the type code chosen at construction
 * says which adapter the owner is and how the item is cast. Most branches follow the same steps:
 * remember the owner's old selection, store the clicked position, ask for the old and new rows to
 * be redrawn, then pass the item to the owner's callback if one is set. Branches differ in whether
 * clicking the already selected row does anything, in which leading positions act as special
 * actions, and in what the callback receives.
 */
package ui.editor;

import app.photo.edit.MultiImageAdapter;

import android.view.View;

import com.ixdatro.stickermaker.data.model.AppCategory;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.ShapeModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import app.list.BaseListAdapter;

import app.textstyle.TextStyleTabAdapter;
import app.textstyle.StyleOptionAdapter;

import app.textadjust.AlignmentAdapter;
import app.textadjust.FormatAdapter;

import sticker.model.TextAlignment;
import sticker.model.TextCase;

import sticker.StickerAdapter;

import app.jalnovo.ShapeAdapter;

import style.ColorOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final BaseListAdapter owner;
    public final Object item;

    /**
     * The first two constructors take the same values in a different argument order and store the
     * type as given, while the third always selects the style-option branch, type 3.
     */
    public ItemClickListener(int position, BaseListAdapter owner, Object item, int type) {
        this.type = type;
        this.position = position;
        this.owner = owner;
        this.item = item;
    }

    public ItemClickListener(BaseListAdapter owner, int position, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(StyleOptionAdapter owner, String item, int position) {
        this.type = 3;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position was fixed when the listener was created during binding, so it is the row's
        // position at that time.
        final int position = this.position;
        switch (this.type) {
            case 0: {
                final AppCategoryAdapter appCategoryAdapter = (AppCategoryAdapter) this.owner;
                final AppCategory appCategory = (AppCategory) this.item;
                final int previous = appCategoryAdapter.selectedIndex;
                // Clicking the row that is already selected does nothing for this type.
                if (position != previous) {
                    // The first item is an action, not a selectable category
                    if (position == 0) {
                        Function0 onDefaultSelected = appCategoryAdapter.onDefaultSelected;
                        if (onDefaultSelected != null) {
                            onDefaultSelected.invoke();
                        }
                    } else {
                        // Example: with selectedIndex 1, a click at position 3 sets it to 3,
                        // redraws rows 1 and 3, and reports index 2 to onItemSelected, because the
                        // leading action row is not counted.
                        appCategoryAdapter.selectedIndex = position;
                        // A previous value of -1 is skipped, so no old row is redrawn.
                        if (previous != -1) {
                            appCategoryAdapter.notifyItemChanged(previous);
                        }
                        appCategoryAdapter.notifyItemChanged(appCategoryAdapter.selectedIndex);
                        Function2 onItemSelected = appCategoryAdapter.onItemSelected;
                        if (onItemSelected != null) {
                            onItemSelected.invoke(appCategoryAdapter.selectedIndex - 1, appCategory);
                        }
                    }
                }
                break;
            }
            case 1: {
                final AlignmentAdapter alignmentAdapter = (AlignmentAdapter) this.owner;
                final TextAlignment textAlignment = (TextAlignment) this.item;
                final int previous = alignmentAdapter.selectedIndex;
                // Same steps as type 0 but with no special first row, and the callback receives
                // the TextAlignment itself, not a position.
                if (previous != position) {
                    alignmentAdapter.selectedIndex = position;
                    if (previous != -1) {
                        alignmentAdapter.notifyItemChanged(previous);
                    }
                    alignmentAdapter.notifyItemChanged(alignmentAdapter.selectedIndex);
                    Function1 onSelect = alignmentAdapter.onSelect;
                    if (onSelect != null) {
                        onSelect.invoke(textAlignment);
                    }
                }
                break;
            }
            case 2: {
                final FormatAdapter formatAdapter = (FormatAdapter) this.owner;
                final TextCase textCase = (TextCase) this.item;
                final int previous = formatAdapter.selectedIndex;
                // As with alignment, reselecting the current row does nothing, and the callback
                // receives the TextCase.
                if (previous != position) {
                    formatAdapter.selectedIndex = position;
                    if (previous != -1) {
                        formatAdapter.notifyItemChanged(previous);
                    }
                    formatAdapter.notifyItemChanged(formatAdapter.selectedIndex);
                    Function1 onSelect = formatAdapter.onSelect;
                    if (onSelect != null) {
                        onSelect.invoke(textCase);
                    }
                }
                break;
            }
            case 3: {
                final StyleOptionAdapter styleOptionAdapter = (StyleOptionAdapter) this.owner;
                final String string = (String) this.item;
                final int previous = styleOptionAdapter.selectedIndex;
                // There is no check against the current selection here, so clicking the selected
                // row again still redraws it and fires a callback.
                styleOptionAdapter.selectedIndex = position;
                styleOptionAdapter.notifyItemChanged(previous);
                styleOptionAdapter.notifyItemChanged(styleOptionAdapter.selectedIndex);
                int tabIndex = styleOptionAdapter.tab.ordinal();
                final Function0 onCustomColor = styleOptionAdapter.onCustomColor;
                final Function1 colorListener = styleOptionAdapter.colorListener;
                // The tab's enum ordinal decides which leading positions are actions: on tab 0,
                // position 0 opens the custom color; on tabs 1 to 3, position 0 calls onSelect and
                // position 1 opens the custom color; on any other tab every position passes its
                // color string. Example: on tab 2, position 1 calls onCustomColor and position 4
                // passes its string to colorListener.
                switch (tabIndex) {
                    case 0:
                        if (position == 0) {
                            if (onCustomColor != null) {
                                onCustomColor.invoke();
                            }
                        } else if (colorListener != null) {
                            colorListener.invoke(string);
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                        if (position == 0) {
                            Function0 onSelect = styleOptionAdapter.onSelect;
                            if (onSelect != null) {
                                onSelect.invoke();
                            }
                        } else if (position == 1) {
                            if (onCustomColor != null) {
                                onCustomColor.invoke();
                            }
                        } else if (colorListener != null) {
                            colorListener.invoke(string);
                        }
                        break;
                    default:
                        if (colorListener != null) {
                            colorListener.invoke(string);
                        }
                        break;
                }
                break;
            }
            case 4: {
                final TextStyleTabAdapter textStyleTabAdapter = (TextStyleTabAdapter) this.owner;
                final ColorOption colorOption = (ColorOption) this.item;
                final int previous = textStyleTabAdapter.selectedPosition;
                // This adapter keeps its selection in selectedPosition, and the callback gets the
                // new position together with the ColorOption.
                if (position != previous) {
                    textStyleTabAdapter.selectedPosition = position;
                    if (previous != -1) {
                        textStyleTabAdapter.notifyItemChanged(previous);
                    }
                    textStyleTabAdapter.notifyItemChanged(textStyleTabAdapter.selectedPosition);
                    Function2 onTabClick = textStyleTabAdapter.onTabClick;
                    if (onTabClick != null) {
                        onTabClick.invoke(textStyleTabAdapter.selectedPosition, colorOption);
                    }
                }
                break;
            }
            case 5: {
                final ShapeAdapter shapeAdapter = (ShapeAdapter) this.owner;
                final ShapeModel shapeModel = (ShapeModel) this.item;
                final int previous = shapeAdapter.selectedIndex;
                // As with type 3, this branch runs even when the same shape is clicked again,
                // passing the ShapeModel to onShapeClick each time.
                shapeAdapter.selectedIndex = position;
                shapeAdapter.notifyItemChanged(previous);
                shapeAdapter.notifyItemChanged(shapeAdapter.selectedIndex);
                Function1 onShapeClick = shapeAdapter.onShapeClick;
                if (onShapeClick != null) {
                    onShapeClick.invoke(shapeModel);
                }
                break;
            }
            case 6: {
                final MultiImageAdapter multiImageAdapter = (MultiImageAdapter) this.owner;
                final Image image = (Image) this.item;
                // Nothing happens for the row that is already selected or for an image already
                // marked as edited; otherwise onEditClick, which must be set because it is called
                // directly, receives the position and the image.
                if (position != multiImageAdapter.selectedPosition && !image.isEdited()) {
                    multiImageAdapter.onEditClick.invoke(position, image);
                }
                break;
            }
            default: {
                // Any type not handled above is treated as a sticker row: onItemClick gets the
                // position and the WhatsappSticker, and this listener keeps no selection for it.
                final StickerAdapter stickerAdapter = (StickerAdapter) this.owner;
                final WhatsappSticker whatsappSticker = (WhatsappSticker) this.item;
                final Function2 onItemClick = stickerAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(position, whatsappSticker);
                }
                break;
            }
        }
    }
}
