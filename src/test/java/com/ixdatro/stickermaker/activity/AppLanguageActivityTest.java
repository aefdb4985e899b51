/*
 * Builds the language screen with from_splash set to false and lets the main looper run. It then
 * clicks the list row at position 5 and the header's right button. Finally it checks that Lingver
 * now reports French, that the result code is RESULT_OK and that the activity is finishing.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.application.MainApp;
import com.yariksoft.lingver.Lingver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ui.binding.NativeAdHeaderBinding;

/** The language screen opened from Home's menu: the chosen row is saved through Lingver and the screen returns OK. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Marks Room's invalidation service as impossible to bind, so the app's database does not
        // try to reach it under Robolectric.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void choosingALanguageSavesItAndReturnsOk() {
        Intent intent = new Intent(app, AppLanguageActivity.class).putExtra("from_splash", false);
        AppLanguageActivity screen = Robolectric.buildActivity(AppLanguageActivity.class, intent).setup().get();
        // Advancing the looper by a second runs the work posted during setup, so the adapter is
        // filled before its count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NativeAdHeaderBinding binding = (NativeAdHeaderBinding) screen.binding;
        RecyclerView list = binding.recyclerView;
        assertEquals(13, list.getAdapter().getItemCount());
        // A RecyclerView only creates view holders for laid-out rows. A 1000x4000 box is tall
        // enough that position 5 has a holder and findViewHolderForAdapterPosition does not return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The Lingver check below depends on this button saving the row clicked above.
        binding.header.binding.rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("fr", Lingver.getInstance().getLocale().getLanguage());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
