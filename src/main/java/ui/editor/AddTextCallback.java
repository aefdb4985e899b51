/*
 * Zero-argument callback whose type code picks one AddTextFragment action: 0 closes the screen
 * after hiding the keyboard, 1 commits the text, 2 only pops the back stack, and any other code
 * shows the editor.
 */
package ui.editor;

import com.ixdatro.stickermaker.ui.custom_view.PreImeEditText;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;

import ui.binding.EditSearchBinding;

import utils.ViewUtils;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

public final class AddTextCallback implements Function0 {
    public final int type;
    public final AddTextFragment fragment;

    public AddTextCallback(AddTextFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AddTextFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The flag is raised before the keyboard is hidden and the fragment is popped, so
                // it is already set by the time the pop takes effect.
                fragment.skipCommitOnPause = true;
                ViewBinding binding = fragment.binding;
                PreImeEditText editText = ((EditSearchBinding) binding).editText;
                ViewUtils.hideKeyboard(editText);
                fragment.popBackStack();
                return Unit.INSTANCE;
            }
            case 1:
                fragment.commitText();
                return Unit.INSTANCE;
            case 2:
                // Unlike type 0, this path neither raises skipCommitOnPause nor hides the
                // keyboard.
                fragment.popBackStack();
                return Unit.INSTANCE;
            default:
                fragment.showEditor();
                return Unit.INSTANCE;
        }
    }
}
