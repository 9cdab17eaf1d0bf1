/*
 * Robolectric tests of MainActivity check that the title marks the app name in red and that
 * btn_Add stays hidden until 3 s after launch. They also check that pausing before then cancels
 * the reveal, that back does not finish the activity, and that Add opens InstallActivity without a
 * transition. Time only moves through waitMillis on the main looper.
 */
package com.alravex.mod_robux_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void waitMillis(long millis) {
        // Advances the main looper's clock and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchShowsRedTitleThenAddAfterThreeSecondsAndIgnoresBack() {
        Spanned title = (Spanned) activity.title_mod.getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // Only the first span is checked: it must be red and cover exactly the app name.
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals("Roblox Skin Master", title.subSequence(title.getSpanStart(spans[0]), title.getSpanEnd(spans[0])).toString());

        // 2900 ms and then 100 more pins the reveal to the 3000 ms mark, so the button is hidden
        // just before it and visible at it.
        waitMillis(2900);
        assertEquals(View.INVISIBLE, activity.btn_Add.getVisibility());
        waitMillis(100);
        assertEquals(View.VISIBLE, activity.btn_Add.getVisibility());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pauseBeforeThreeSecondsCancelsTheReveal() {
        waitMillis(2000);
        // Pausing at 2000 ms must cancel the pending reveal, and the next 5000 ms runs well past
        // the 3000 ms mark.
        controller.pause();
        waitMillis(5000);
        assertEquals(View.INVISIBLE, activity.btn_Add.getVisibility());
    }

    @Test
    public void addOpensInstallScreenWithoutAnimation() {
        // Waits until Add is visible before clicking it.
        waitMillis(3000);
        activity.btn_Add.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallActivity.class.getName(), started.getComponent().getClassName());
        // The start must carry the no-animation flag in its flags bitmask.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
    }
}
