// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api): a product id with the stand-in's own price.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku, price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
