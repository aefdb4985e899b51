package home;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;

import app.ui.glue.StickerPackGuideLauncher;

/**
 * Rows of the home guide pop-up: row 0 (ADD_TO_WHATSAPP) opens the guide for adding a pack to
 * WhatsApp, row 1 (REMOVE_PACK_FROM_WHATSAPP) the guide for removing one. The pop-up closes first.
 */
public final class HomeMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment fragment;
    public final Context context;

    public HomeMenuItemClickListener(HomeFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow popup = this.fragment.whatsappMenuPopup;
        // The pop-up may not exist yet; it is closed only if it does.
        if (popup != null) {
            popup.dismiss();
        }
        // Row 0 opens the guide for adding; every other row opens the guide for removing.
        this.fragment.startActivity(StickerPackGuideLauncher.createIntent(this.context, false, position == 0));
    }
}
