package core;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's plain dialogs: a Dialog with the given theme; subclasses set their content in onCreate.
 */
public class BaseDialog extends Dialog {
    /**
     * A themeResId of 0 gives the default dialog theme.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
