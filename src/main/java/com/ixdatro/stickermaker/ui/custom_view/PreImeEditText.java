package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

/**
 * An edit text that hands the back key to a callback before the keyboard consumes it.
 */
public final class PreImeEditText extends AppCompatEditText {
    public Function0 onBackPressed;

    public PreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnBackPressed(Function0 onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    // Without a callback the back key goes on to the default handling (the keyboard closes).
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP triggers the callback, so it runs once per press and not also on key
        // down.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.onBackPressed != null) {
            this.onBackPressed.invoke();
            return true;
        }
        // Without a callback the key goes on to the default handling.
        return super.onKeyPreIme(keyCode, event);
    }
}
