// Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here
// serves. The store answers unpaid: it holds no purchases and a launched purchase does not
// complete; only a test's own call to StoreStandIn.recordPurchase puts a purchase in it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
