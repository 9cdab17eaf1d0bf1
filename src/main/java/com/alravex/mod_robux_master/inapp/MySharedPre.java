/*
 * Keeps a boolean purchase flag per product id in a private preferences file named inapp_purchase.
 */
package com.alravex.mod_robux_master.inapp;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPre {
    private static final String PREF_NAME = "inapp_purchase";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPurchaseItemValueFromPref(Context context, String productId) {
        // An id that was never stored reads as false.
        return getPref(context).getBoolean(productId, false);
    }

    public static void setPurchaseItemValueToPref(Context context, String productId, boolean purchased) {
        // apply writes to disk in the background, but readers see the new value at once.
        getPref(context).edit().putBoolean(productId, purchased).apply();
    }
}
