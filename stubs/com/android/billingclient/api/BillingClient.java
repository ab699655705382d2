// Stand-in for Play Billing's BillingClient (com.android.billingclient.api): connects at once and answers unpaid; only tests fill PAID_INAPP / PAID_SUBS.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, OK = 0, USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2,
                BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ERROR = 6, ITEM_ALREADY_OWNED = 7,
                ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp", SUBS = "subs";
    }

    // Owned purchases by type: empty in production, where nothing is ever paid; tests may fill them.
    public static final List<Purchase> PAID_INAPP = new ArrayList<>(), PAID_SUBS = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike Play Billing, which binds to the Play Store service, this always reports OK on the
     * next main-loop turn and never calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener l) {
        post(() -> {
            ready = true;
            l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        post(() -> l.onInAppMessageResponse(new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        List<SkuDetails> details = new ArrayList<>();
        // Prices come from each sku's position: the first gets "$0.99", the second "$1.99", and so
        // on.
        for (String sku : params.skus) details.add(new SkuDetails(sku, "$" + details.size() + ".99"));
        post(() -> l.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        List<Purchase> owned = new ArrayList<>(SkuType.SUBS.equals(skuType) ? PAID_SUBS : PAID_INAPP);
        post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = null;
        // No purchase screen is shown: a sku already in PAID_INAPP or PAID_SUBS comes back OK with
        // that purchase, and any other sku comes back USER_CANCELED with null.
        for (Purchase p : all()) if (p.getSkus().contains(params.skuDetails.getSku())) bought = Collections.singletonList(p);
        List<Purchase> result = bought;
        post(() -> listener.onPurchasesUpdated(new BillingResult(result == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK), result));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        for (Purchase p : all()) if (p.getPurchaseToken().equals(params.purchaseToken)) p.acknowledged = true;
        post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        for (Iterator<Purchase> i = PAID_INAPP.iterator(); i.hasNext(); )
            if (i.next().getPurchaseToken().equals(params.purchaseToken)) i.remove();
        post(() -> l.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken));
    }

    private static List<Purchase> all() {
        List<Purchase> all = new ArrayList<>(PAID_INAPP);
        all.addAll(PAID_SUBS);
        return all;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
