/*
 * Tells the list differ that two categories are the same row when their name resources match, and
 * that the row is unchanged when the categories are equal.
 */
package ui.editor;

import com.ixdatro.stickermaker.data.model.AppCategory;

import java.util.Objects;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class AppCategoryDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((AppCategory) obj, (AppCategory) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AppCategory oldItem = (AppCategory) obj;
        AppCategory newItem = (AppCategory) obj2;
        // Two categories that both lack a name resource count as the same row.
        return Objects.equals(oldItem.getNameRes(), newItem.getNameRes());
    }
}
