// Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here
// serves. The store answers unpaid: it holds no purchases and a launched purchase does not
// complete; only a test's own call to StoreStandIn.recordPurchase puts a purchase in it.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
