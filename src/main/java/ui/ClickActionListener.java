package ui;

import android.view.View;

/**
 * Shared click listener; every kind returns without acting, so it only stops clicks from reaching
 * anything else.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public ClickActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // CustomHeader: the click is consumed without further action
                return;
            default:
                // ClipContainer: the click is consumed without further action
                return;
        }
    }
}
