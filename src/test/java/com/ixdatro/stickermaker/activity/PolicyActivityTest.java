/*
 * Starts PolicyActivity, runs the main looper for a simulated second so its fragment transaction
 * commits, then reads the fragment held in R.id.container and checks its argument bundle: the
 * header title must equal the policy label string and the URL must begin with https.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.webview.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The privacy policy: a web page fragment in the container with the policy title and URL. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Keeps Robolectric from binding Room's invalidation service when the database opens.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void showsThePolicyPage() {
        PolicyActivity screen = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Null here would fail the instanceof check below, as would any other fragment type.
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof WebViewFragment);
        assertEquals(app.getString(R.string.action_privacy_policy_label), page.requireArguments().getString("KEY_HEADER_TITLE"));
        assertTrue(page.requireArguments().getString("KEY_WEB_URL").startsWith("https://"));
    }
}
