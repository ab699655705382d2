// Stand-in for Play Billing's Purchase (com.android.billingclient.api): a purchased product; only tests create one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String packageName, orderId, purchaseToken;
    private final ArrayList<String> skus;
    boolean acknowledged;

    public Purchase(String packageName, String sku, String orderId, String purchaseToken) {
        this.packageName = packageName;
        this.skus = new ArrayList<>(Collections.singletonList(sku));
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Always PURCHASED here, where Play Billing can also report a pending purchase.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return null;
    }
}
