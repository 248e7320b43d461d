/*
 * Wraps a Play Billing client for the single in-app product "premium". billingSetup connects and
 * then queries owned in-app purchases. makePurchase has to fetch the product's details before it
 * can launch the purchase flow, and the flow's outcome comes back through onPurchasesUpdated.
 * Every outcome ends in setPurchased, which writes this class's flag, AppControllerNew's flag and
 * the saved preference that AppControllerNew reads at the next start.
 */
package com.branevex.gamernicknameapp.ads;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.branevex.gamernicknameapp.classes.SharedPreferenceManager;

import java.util.Collections;
import java.util.List;

/**
 * The premium purchase: asks the store what the user owns and launches the purchase flow.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public static final String PREMIUM_PRODUCT_ID = "premium";
    /**
     * Package-visible so AppControllerNew.onCreate reads the stored state from the same file and
     * key.
     */
    static final String PREF_NAME = "billing";
    static final String KEY_PURCHASED = "isInAppPurchased";
    public static boolean isInAppPurchased = false;
    private final Activity activity;
    private final BillingClient billingClient;

    public BillingManager(Activity activity) {
        this.activity = activity;
        // Purchases still pending arrive with a state other than PURCHASED, and ownsPremium does
        // not count them.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    /** Connects to the store and sets the purchase flags from what the user owns. */
    public void billingSetup() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A failed connection leaves both flags as they were, including any value restored
                // from preferences at start.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryPurchasesAsync(params, (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Here the value may be false, so an OK query that finds no premium
                        // purchase clears the flags and the saved state; onPurchasesUpdated only
                        // ever sets true.
                        setPurchased(ownsPremium(purchases));
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Launches the store's purchase flow for the premium product. */
    public void makePurchase() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PREMIUM_PRODUCT_ID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build();
        billingClient.queryProductDetailsAsync(params, (result, productDetailsList) -> {
            // A failed query and an empty result both end the call without a flow or any message
            // to the user.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                return;
            }
            BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList.get(0)).build();
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productParams)).build());
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow changes nothing; only an OK result containing a purchased
        // premium product sets the flags.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && ownsPremium(purchases)) {
            setPurchased(true);
        }
    }

    private static boolean ownsPremium(List<Purchase> purchases) {
        // A null list counts as not owning premium.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getProducts().contains(PREMIUM_PRODUCT_ID)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sets both flags and keeps the state for the next start. */
    private void setPurchased(boolean purchased) {
        isInAppPurchased = purchased;
        AppControllerNew.isInAppPurchased = purchased;
        // This saved value is what AppControllerNew.onCreate loads into its flag on the next
        // start.
        new SharedPreferenceManager(activity, PREF_NAME).setBooleanValue(KEY_PURCHASED, purchased);
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
