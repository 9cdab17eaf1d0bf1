// Stand-in for the Play Billing Library (not served here): only what BaseInappPurchase calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
