// Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here
// serves. The store answers unpaid: it holds no purchases and a launched purchase does not
// complete; only a test's own call to StoreStandIn.recordPurchase puts a purchase in it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The purchases that the stand-in store holds for this user. */
public final class StoreStandIn {
    static final List<String> OWNED_PRODUCTS = new ArrayList<>();

    private StoreStandIn() {
    }

    /** For tests only: records that the user owns the product. */
    public static void recordPurchase(String productId) {
        OWNED_PRODUCTS.add(productId);
    }

    /** For tests only: empties the store. */
    public static void clear() {
        OWNED_PRODUCTS.clear();
    }
}
