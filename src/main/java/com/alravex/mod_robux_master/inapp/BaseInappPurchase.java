/*
 * Starts a Google Play purchase flow for one of three fixed in-app products and records each
 * completed purchase as a true flag through MySharedPre. paymentInapp opens a billing connection
 * and launches the flow once setup succeeds. The store then calls onPurchasesUpdated on this
 * object, which the constructor registers as the client's listener, and that method writes the
 * flags. Call onDestroy to end the connection.
 */
package com.alravex.mod_robux_master.inapp;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class BaseInappPurchase implements PurchasesUpdatedListener {
    // index 0, 1, 2 of paymentInapp
    private static final String[] PRODUCT_IDS = {"iap.huggygame.1", "iap.huggygame.2", "iap.huggygame.3"};

    private Activity mActivity;
    private BillingClient billingClient;

    public BaseInappPurchase(Activity activity) {
        mActivity = activity;
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    /**
     * An index outside 0 to 2 throws ArrayIndexOutOfBoundsException before any connection starts.
     */
    public void paymentInapp(int index) {
        final BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku(PRODUCT_IDS[index])
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // Each call starts a connection, and the flow launches only when setup reports OK;
        // otherwise the call ends with nothing shown.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.launchBillingFlow(mActivity, params);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows and a null list leave stored flags untouched.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Purchases in other states, such as pending, set no flag.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                MySharedPre.setPurchaseItemValueToPref(mActivity, purchase.getSku(), true);
            }
        }
    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
