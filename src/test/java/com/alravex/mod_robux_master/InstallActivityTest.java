/*
 * Robolectric tests of InstallActivity check its layout height per screen size, the pulsing of the
 * download button, purchases started from its buttons and from the back dialog, and the
 * ContinueDialog itself. The BillingClient stub stands in for the store, and its static
 * completePurchases switch decides whether a flow records a purchase. Purchase flags live in
 * SharedPreferences and are read through MySharedPre, so state written by one click stays until
 * forget clears it.
 */
package com.alravex.mod_robux_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alravex.mod_robux_master.inapp.MySharedPre;
import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallActivityTest {
    private static final String[] PRODUCTS = {"iap.huggygame.1", "iap.huggygame.2", "iap.huggygame.3"};
    private InstallActivity activity;

    @Before
    public void openInstallScreen() {
        ShadowChoreographer.setPaused(true); // animation frames only as the test's clock moves
        activity = Robolectric.buildActivity(InstallActivity.class).setup().get();
    }

    @After
    public void storeBackToUnpaid() {
        // completePurchases is static in the stub, so without this reset a paid setting would
        // carry into later tests.
        BillingClient.completePurchasesForTest(false);
    }

    /**
     * Reads the flags through MySharedPre, so each assertion sees exactly what BaseInappPurchase
     * wrote, in PRODUCTS order.
     */
    private List<String> bought() {
        List<String> bought = new ArrayList<>();
        for (String product : PRODUCTS) {
            if (MySharedPre.getPurchaseItemValueFromPref(activity, product)) {
                bought.add(product);
            }
        }
        return bought;
    }

    /**
     * Clearing all three flags before a click makes bought() count only what that click recorded.
     */
    private void forget() {
        for (String product : PRODUCTS) {
            MySharedPre.setPurchaseItemValueToPref(activity, product, false);
        }
    }

    /**
     * The cast fails if the latest dialog is not a ContinueDialog, and a null dialog fails at
     * isShowing, so either way the test stops here.
     */
    private ContinueDialog backShowsDialog() {
        activity.onBackPressed();
        ContinueDialog dialog = (ContinueDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // rootView: popupBuy (description, ln_btn1, ln_btn2), btnClose
    private static ViewGroup dialogRoot(ContinueDialog dialog) {
        // The first child of the window's content frame is the dialog's own inflated root.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View[] downloadButtons() {
        return new View[]{activity.btn_downloadd, activity.downv1, activity.downv2, activity.downv3};
    }

    @Test
    public void shortScreenGetsSmallLayoutAndDownloadButtonPulses() {
        // The default Robolectric screen takes the small layout here, while
        // tallScreenGetsLargeLayout expects 90 at h2100dp.
        assertEquals(60, activity.btn_downloadd.getLayoutParams().height);
        // 14 steps of 100 ms advance the paused clock by 1.4 s in total.
        for (int frame = 0; frame < 14; frame++) { // into the second pass, back from 1.0 to 0.9
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        float scale = activity.btn_downloadd.getScaleX();
        assertTrue(scale > 0.9f && scale < 1.0f);
        // Both axes must scale by the same amount at every frame.
        assertEquals(scale, activity.btn_downloadd.getScaleY(), 0f);
    }

    @Test
    @Config(qualifiers = "h2100dp")
    public void tallScreenGetsLargeLayout() {
        assertEquals(90, activity.btn_downloadd.getLayoutParams().height);
    }

    @Test
    public void nothingBoughtRecordsNothingAndBackShowsDialog() {
        for (View button : downloadButtons()) {
            // The stub is still unpaid here, so every flow these clicks start ends cancelled.
            button.performClick();
        }
        ViewGroup panel = (ViewGroup) dialogRoot(backShowsDialog()).getChildAt(0);
        // Children 1 and 2 are the two dialog buttons named in the layout comment above.
        panel.getChildAt(1).performClick();
        panel.getChildAt(2).performClick();
        assertTrue(bought().isEmpty());
        // With no purchase recorded, no click may start any activity either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidPurchaseRecordsAProductOfEachButtonThenButtonsOpenTheLink() {
        // From here each flow the stub launches reports a purchase of the requested SKU.
        BillingClient.completePurchasesForTest(true);
        // Each entry lists the two products a button may buy, and the test accepts either one; for
        // example, button 0 may record .2 or .3. Entry 3 also covers both dialog buttons.
        List<List<String>> picks = Arrays.asList(
                Arrays.asList(PRODUCTS[1], PRODUCTS[2]), Arrays.asList(PRODUCTS[1], PRODUCTS[0]),
                Arrays.asList(PRODUCTS[0], PRODUCTS[2]), Arrays.asList(PRODUCTS[1], PRODUCTS[2]));
        View[] buttons = downloadButtons();
        for (int i = 0; i < buttons.length; i++) {
            forget();
            buttons[i].performClick();
            // Exactly one flag set shows that a single click ran a single flow.
            assertEquals(1, bought().size());
            assertTrue(picks.get(i).containsAll(bought()));
        }
        // Dialog buttons 1 and 2 are checked the same way as the download buttons.
        for (int i = 1; i <= 2; i++) {
            forget();
            ((ViewGroup) dialogRoot(backShowsDialog()).getChildAt(0)).getChildAt(i).performClick();
            assertEquals(1, bought().size());
            assertTrue(picks.get(3).containsAll(bought()));
        }

        // With a purchase now on record, the test requires every button to start an ACTION_VIEW
        // activity.
        for (View button : buttons) {
            button.performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        }
        // Comparing dialog counts before and after back checks that no new dialog appears once
        // something is bought.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.onBackPressed();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void dialogShowsAssetsIgnoresBackAndCloses() {
        ContinueDialog dialog = backShowsDialog();
        ViewGroup root = dialogRoot(dialog);
        ViewGroup panel = (ViewGroup) root.getChildAt(0);
        // A non-null background on the panel, on both buttons and on the close view shows the
        // dialog's drawables loaded.
        assertNotNull(panel.getBackground());
        assertNotNull(panel.getChildAt(1).getBackground());
        assertNotNull(panel.getChildAt(2).getBackground());
        assertNotNull(root.getChildAt(1).getBackground());

        // Back must leave the dialog open; only the close view, root child 1, dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        root.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
    }
}
