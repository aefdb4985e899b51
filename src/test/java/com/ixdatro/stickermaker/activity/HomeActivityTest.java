/*
 * Drives HomeActivity under Robolectric and checks which screen each create option and each menu
 * item starts. A test builds the activity, clicks views reached through its binding or the
 * fragment's popup, then runs the main looper for a simulated second so the click's posted work
 * and dialog transactions finish. find looks up the shown dialog or tab among the activity's
 * top-level fragments, and nextStarted reads the application's queue of started activities until
 * the wanted class appears. The create dialog is reopened through openCreateDialog before each
 * further option, because every option is checked from a freshly shown dialog.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.choose_type_create_new.ChooseTypeCreateDialogFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ui.binding.ConstraintFiveBinding;
import ui.binding.PagerBinding;

/** Home: the create button leads through the choose-type dialog to a picker; the menu reaches the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Declaring Room's multi-instance invalidation service unbindable keeps Robolectric from
        // trying to bind it when the app's database opens.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void createButtonOpensEachPickerThroughTheChooseTypeDialog() {
        // Granted before Home starts, so the picker launch checked below happens with the image
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((PagerBinding) home.binding).imgCreatePack.performClick();
        idle();
        ChooseTypeCreateDialogFragment dialog = find(home, ChooseTypeCreateDialogFragment.class);
        assertNotNull("the choose-type dialog is shown", dialog);
        ((ConstraintFiveBinding) dialog.getBinding()).fourth.performClick();
        idle();
        Intent picker = nextStarted(ChoosePhotoActivity.class);
        // A missing extra reads as 0 and fails here, so the extra must be present as well as equal
        // to 30.
        assertEquals(30, picker.getIntExtra("key_max_images", 0));

        // The dialog's animated options: several images (up to 50), a video, a GIF.
        ConstraintFiveBinding options = (ConstraintFiveBinding) openCreateDialog(home).getBinding();
        options.second.performClick();
        idle();
        assertEquals(50, nextStarted(ChooseMultiImageActivity.class).getIntExtra("key_max_images", 0));
        ((ConstraintFiveBinding) openCreateDialog(home).getBinding()).third.performClick();
        idle();
        nextStarted(ChooseVideoActivity.class);
        ((ConstraintFiveBinding) openCreateDialog(home).getBinding()).first.performClick();
        idle();
        nextStarted(ChooseGifActivity.class);
    }

    private static ChooseTypeCreateDialogFragment openCreateDialog(HomeActivity home) {
        ((PagerBinding) home.binding).imgCreatePack.performClick();
        idle();
        ChooseTypeCreateDialogFragment dialog = find(home, ChooseTypeCreateDialogFragment.class);
        assertNotNull("the choose-type dialog is shown", dialog);
        return dialog;
    }

    @Test
    public void menuItemsReachTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        HomeFragment fragment = find(home, HomeFragment.class);
        assertNotNull("the online tab is shown", fragment);
        // The popup is shown before each item click; positions 2, 3 and 0 lead to the policy, the
        // language screen and the share sheet.
        fragment.shareMenuPopup.show();
        fragment.shareMenuPopup.performItemClick(2);
        idle();
        nextStarted(PolicyActivity.class);

        // The other items: language opens its screen; share app hands a text to the system's share sheet.
        fragment.shareMenuPopup.show();
        fragment.shareMenuPopup.performItemClick(3);
        idle();
        nextStarted(AppLanguageActivity.class);
        fragment.shareMenuPopup.show();
        fragment.shareMenuPopup.performItemClick(0);
        idle();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertNotNull("share app starts the share sheet", share);
        // Share may arrive wrapped in a chooser or as a bare intent; either way the send intent is
        // what gets checked.
        Intent sent = Intent.ACTION_CHOOSER.equals(share.getAction()) ? (Intent) share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
    }

    private static void idle() {
        // A whole simulated second per step keeps consecutive clicks far apart, well beyond the
        // 200 ms gap the app's click listeners need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static <T> T find(HomeActivity home, Class<T> type) {
        // Only top-level fragments are searched and the first match wins; null means no such
        // fragment is attached.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    private Intent nextStarted(Class<?> type) {
        // Drains the queue: intents for other classes are consumed and dropped, so a later call
        // cannot find them, and an empty queue ends in the AssertionError.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }
}
