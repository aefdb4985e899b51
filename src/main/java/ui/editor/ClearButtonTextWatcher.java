/*
 * Keeps the imageOne view of the add-text binding in step with the edit field. After each text
 * change it is shown or hidden depending on the field's text and visibility, and only
 * afterTextChanged does any work.
 */
package ui.editor;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixdatro.stickermaker.ui.custom_view.PreImeEditText;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;

import ui.binding.EditSearchBinding;
import androidx.viewbinding.ViewBinding;

public final class ClearButtonTextWatcher implements TextWatcher {
    public final AddTextFragment fragment;
    public final PreImeEditText editText;

    public ClearButtonTextWatcher(PreImeEditText editText, AddTextFragment fragment) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ViewBinding binding = this.fragment.binding;
        EditSearchBinding editSearchBinding = (EditSearchBinding) binding;
        PreImeEditText editText = this.editText;
        int i;
        // Visible only while there is text and the editor itself is visible
        if (String.valueOf(editText.getText()).length() != 0 && editText.getVisibility() == 0) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the view keeps its place in the layout
            // while hidden.
            i = 0;
        } else {
            i = 4;
        }
        editSearchBinding.imageOne.setVisibility(i);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }
}
