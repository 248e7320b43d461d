// Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here
// serves. The store answers unpaid: it holds no purchases and a launched purchase does not
// complete; only a test's own call to StoreStandIn.recordPurchase puts a purchase in it.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public static class PurchaseState {
        public static final int PURCHASED = 1;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
