/*
 * Declares the purchase-verification endpoints of the second server, built by
 * ApiUtils.getSuTVApiService. Both calls post a request body without an Authorization header and
 * emit the parsed PurchaseData.
 */
package garlevex.drawbattle.network;

import io.reactivex.Observable;

import garlevex.drawbattle.model.PurchaseData;
import garlevex.drawbattle.model.request.VerifyPurchaseProductRequest;
import garlevex.drawbattle.model.request.VerifyPurchaseSubscriptionRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SuTVApiService {
    @POST("/api/apps/purchase/verify-product")
    Observable<PurchaseData> verifyPurchaseProduct(@Body VerifyPurchaseProductRequest verifyPurchaseProductRequest);

    @POST("/api/apps/purchase/verify-subscription")
    Observable<PurchaseData> verifyPurchaseSubscription(@Body VerifyPurchaseSubscriptionRequest verifyPurchaseSubscriptionRequest);
}
