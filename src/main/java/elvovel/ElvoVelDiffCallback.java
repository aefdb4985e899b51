/*
 * Tells DiffUtil how to match and compare EditOption entries when the adapter's list is replaced.
 * Both checks compare only getId with ==, so two options with the same id count as the same item
 * with unchanged contents.
 */
package elvovel;

import options.EditOption;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ElvoVelDiffCallback
extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object editOption, Object editOption2) {
        EditOption oldOption = (EditOption) editOption;
        EditOption newOption = (EditOption) editOption2;
        // A change in label, icon or selection state under an unchanged id does not cause a rebind
        // through this check.
        return oldOption.getId() == newOption.getId();
    }

    @Override
    public final boolean areItemsTheSame(Object editOption, Object editOption2) {
        EditOption oldOption = (EditOption) editOption;
        EditOption newOption = (EditOption) editOption2;
        return oldOption.getId() == newOption.getId();
    }
}
