/*
 * Opens the guide with the extras the splash sends, then presses next three times. The pager holds
 * three items; two clicks move it from item 0 to item 2, and the third click starts HomeActivity
 * and finishes the guide.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixdatro.stickermaker.application.MainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ui.binding.PagerDotsBinding;

/** The guide opened by the splash: the next button turns its three add steps, then hands over to Home. */
@RunWith(RobolectricTestRunner.class)
public class StickerPackGuideActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void nextTurnsTheStepsThenOpensHome() {
        Intent intent = new Intent(app, StickerPackGuideActivity.class).putExtra("from_splash", true).putExtra("key_is_add_guide", true);
        StickerPackGuideActivity guide = Robolectric.buildActivity(StickerPackGuideActivity.class, intent).setup().get();
        PagerDotsBinding screen = (PagerDotsBinding) guide.binding;
        // The last step is item 2, so the third click below lands on it and hands over to Home.
        assertEquals(3, screen.pager.getAdapter().getItemCount());
        screen.imageView.performClick();
        screen.imageView.performClick();
        // Lets the pager's scroll settle before its current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, screen.pager.getCurrentItem());
        screen.imageView.performClick();
        // Only the next started intent is read; it must be Home's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
