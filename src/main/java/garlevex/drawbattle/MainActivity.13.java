package garlevex.drawbattle;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.stfalcon.chatkit.messages.MessageInput;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.digitalink.ModelLanguageContainer;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.Category;
import garlevex.drawbattle.model.Classification;
import garlevex.drawbattle.model.PurchaseData;
import garlevex.drawbattle.model.request.PushCategories;
import garlevex.drawbattle.model.request.RequestPurchase;
import garlevex.drawbattle.model.request.VerifyPurchaseProductRequest;
import garlevex.drawbattle.model.request.VerifyPurchaseSubscriptionRequest;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.network.ApiUtils;
import garlevex.drawbattle.utils.AppUtils;

public class MainActivity extends BaseActivity
		implements MessageInput.InputListener, StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {
	private BillingClient billingClient;
	private List<Purchase> myInAppPurchases = new ArrayList<>(), mySubsPurchases = new ArrayList<>();
	private List<SkuDetails> availableInAppProducts = new ArrayList<>(), availableSubsProducts = new ArrayList<>();
	private List<String> inappConsumableSkus = Arrays.asList("pkg_bronze", "pkg_silver", "pkg_gold");
	private List<String> subsSkus = Arrays.asList("pkg_sub_no_ads_7", "pkg_sub_no_ads_30");
	private List<String> handledOrderIds = new ArrayList<>();
	private boolean isRewardRequesting;

	@BindView(R.id.adContainerView)
	FrameLayout mAdContainerView;
	@BindView(R.id.downloadProgressBar)
	ProgressBar mDownloadProgressBar;

	private StrokeManager mStrokeManager;
	private ModelLanguageContainer mAutoDrawModelLanguageContainer, mEnModelLanguageContainer;

    private void queryPurchases(boolean firstCall) {
		if (billingClient == null || !billingClient.isReady())
			return;
		queryManagedProducts(firstCall);
		querySubscriptions(firstCall);
		queryMyManagedProductPurchases();
		queryMySubscriptionPurchases();
    }

    private void hideAdsView(boolean hide) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				App.getInstance().setNoAdsSubbed(hide);
				if (mAdContainerView != null)
					mAdContainerView.setVisibility(hide ? View.GONE : View.VISIBLE);
			}
		});
	}

    private void startBillingServiceConnection(boolean firstCall) {
		if (billingClient == null)
			return;
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(final BillingResult billingResult) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					// The BillingClient is ready. You can query purchases here.
					queryPurchases(firstCall);

					InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder()
							.addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
							.build();
					billingClient.showInAppMessages(MainActivity.this, inAppMessageParams, new InAppMessageResponseListener() {
						@Override
						public void onInAppMessageResponse(InAppMessageResult inAppMessageResult) {
							if (inAppMessageResult.getResponseCode() == InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED) {
								// Do nothing. No message is shown to user.
							} else if (inAppMessageResult.getResponseCode() == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) {
								// Acknowledge the purchase and deliver the entitlement
								if (inAppMessageResult.getPurchaseToken() == null || TextUtils.isEmpty(inAppMessageResult.getPurchaseToken()))
									return;
								AcknowledgePurchaseParams acknowledgePurchaseParams =
										AcknowledgePurchaseParams.newBuilder()
												.setPurchaseToken(inAppMessageResult.getPurchaseToken())
												.build();
								billingClient.acknowledgePurchase(acknowledgePurchaseParams,
										new AcknowledgePurchaseResponseListener() {
											@Override
											public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
												if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
													queryPurchases(false);
												else
													handleBillingResultNotOK(billingResult, false);
											}
										});
							}
						}
					});
				} else {
					handleBillingResultNotOK(billingResult, firstCall);
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
				// Reconnect once if the first connection attempt was lost.
				if (firstCall)
					startBillingServiceConnection(false);
			}
		});
	}

	public void launchPurchaseFlow(SkuDetails skuDetails) {
		BillingFlowParams flowParams = BillingFlowParams.newBuilder()
				.setSkuDetails(skuDetails)
				.build();
		BillingResult billingResult = billingClient.launchBillingFlow(this, flowParams);
		if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
			handleBillingResultNotOK(billingResult, false);
	}

    private void showPurchaseSucceededDialog(final Purchase purchase) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (purchase.getSkus().size() == 0)
					return;

				if (subsSkus.contains(purchase.getSkus().get(0))) {
					hideAdsView(true);
				}
				new AlertDialog.Builder(MainActivity.this)
						.setTitle(R.string.title_succeeded)
						.setMessage(String.format(getString(R.string.message_purchase_succeeded), purchase.getOrderId(), getString(R.string.app_admin_email)))
						.setCancelable(false)
						.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();

				if (isRewardRequesting)
					return;

				isRewardRequesting = true;
				RequestPurchase purchaseInfo = new RequestPurchase();
				purchaseInfo.setEncryptionToken(getEncryptionToken(mAppService.getUserEncryptionKey()));
				purchaseInfo.setBoughtPackageSku(purchase.getSkus().get(0));
				purchaseInfo.setGooglePayOrderId(purchase.getOrderId());
				mDisposables.add(mAPIService.requestPurchase(mAppService.getAccessToken(), purchaseInfo).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(new DisposableObserver<UpdatedUserProfile>() {
							@Override
							public void onStart() {
								super.onStart();
								showProgressDialog(true, getString(R.string.message_requesting));
							}

							@Override
							public void onComplete() {
							}

							@Override
							public void onError(Throwable e) {
								isRewardRequesting = false;
								showProgressDialog(false);
								String errMsg = GsonHelper.getErrorMessageFromException(e);
								AppUtils.showToastMessage(MainActivity.this, errMsg);
							}

							@Override
							public void onNext(UpdatedUserProfile updatedUserProfile) {
								isRewardRequesting = false;
								showProgressDialog(false);

								String msg = getString(R.string.message_general_error);
								if (updatedUserProfile != null) {
									mAppService.saveUserEncryptionKey(updatedUserProfile.getEncryptionKey());
									App.getInstance().setUser(updatedUserProfile.getUser());
									updateUserView();

									String pkgName = getString(R.string.text_package_bronze);
									if ("pkg_silver".equals(purchase.getSkus().get(0))) {
										pkgName = getString(R.string.text_package_silver);
									} else if ("pkg_gold".equals(purchase.getSkus().get(0))) {
										pkgName = getString(R.string.text_package_gold);
									}
									msg = String.format(getString(R.string.message_bought_package_succeeded), pkgName);

									if ("pkg_sub_no_ads_7".equals(purchase.getSkus().get(0)) || "pkg_sub_no_ads_30".equals(purchase.getSkus().get(0))) {
										msg = getString(R.string.message_bought_no_ads_succeeded);
										mAdContainerView.setVisibility(View.GONE);
									} else if ("pkg_unlock_packs".equals(purchase.getSkus().get(0))) {
										msg = getString(R.string.message_bought_unlock_packs_succeeded);
									}
								}
								AppUtils.showToastMessage(MainActivity.this, msg);
							}
						}));
			}
		});

    }

	private void handlePurchase(final Purchase purchase) {
		if (handledOrderIds.contains(purchase.getOrderId()))
			return;

		handledOrderIds.add(purchase.getOrderId());
		if (purchase.getSkus().size() == 0)
			return;

		if (subsSkus.contains(purchase.getSkus().get(0))) {
			// SUBSCRIPTION
			VerifyPurchaseSubscriptionRequest request = new VerifyPurchaseSubscriptionRequest();
			request.setPackageName(purchase.getPackageName());
			request.setSubscriptionId(purchase.getSkus().get(0));
			request.setToken(purchase.getPurchaseToken());
			request.setRequestToAcknowledge(false);
			request.setObfuscatedExternalAccountId(purchase.getAccountIdentifiers() != null ? purchase.getAccountIdentifiers().getObfuscatedAccountId() : null);
			request.setObfuscatedExternalProfileId(purchase.getAccountIdentifiers() != null ? purchase.getAccountIdentifiers().getObfuscatedProfileId() : null);
			mDisposables.add(ApiUtils.getSuTVApiService().verifyPurchaseSubscription(request)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableObserver<PurchaseData>() {

						@Override
						public void onComplete() {
						}

						@Override
						public void onError(Throwable e) {
							handledOrderIds.remove(purchase.getOrderId());
						}

						@Override
						public void onNext(PurchaseData value) {
							handleNonConsumableProduct(purchase);
						}
					}));
		} else {
			// PRODUCT
			VerifyPurchaseProductRequest request = new VerifyPurchaseProductRequest();
			request.setPackageName(purchase.getPackageName());
			request.setProductId(purchase.getSkus().get(0));
			request.setToken(purchase.getPurchaseToken());
			request.setRequestToAcknowledge(false);
			request.setObfuscatedExternalAccountId(purchase.getAccountIdentifiers() != null ? purchase.getAccountIdentifiers().getObfuscatedAccountId() : null);
			request.setObfuscatedExternalProfileId(purchase.getAccountIdentifiers() != null ? purchase.getAccountIdentifiers().getObfuscatedProfileId() : null);
			mDisposables.add(ApiUtils.getSuTVApiService().verifyPurchaseProduct(request)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableObserver<PurchaseData>() {

						@Override
						public void onComplete() {
						}

						@Override
						public void onError(Throwable e) {
							handledOrderIds.remove(purchase.getOrderId());
						}

						@Override
						public void onNext(PurchaseData value) {
							if (inappConsumableSkus.contains(purchase.getSkus().get(0))) {
								handleConsumableProduct(purchase);
							} else {
								handleNonConsumableProduct(purchase);
							}
						}
					}));
		}
    }

	private void handleConsumableProduct(final Purchase purchase) {
		ConsumeParams consumeParams =
				ConsumeParams.newBuilder()
						.setPurchaseToken(purchase.getPurchaseToken())
						.build();

		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
					showPurchaseSucceededDialog(purchase);
				else
					handleBillingResultNotOK(billingResult, false);
			}
		};

		billingClient.consumeAsync(consumeParams, listener);
	}

    private void handleNonConsumableProduct(final Purchase purchase) {
		if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
			if (!purchase.isAcknowledged()) {
				AcknowledgePurchaseParams acknowledgePurchaseParams =
						AcknowledgePurchaseParams.newBuilder()
								.setPurchaseToken(purchase.getPurchaseToken())
								.build();
				billingClient.acknowledgePurchase(acknowledgePurchaseParams,
						new AcknowledgePurchaseResponseListener() {
							@Override
							public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
								if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
									showPurchaseSucceededDialog(purchase);
								else
									handleBillingResultNotOK(billingResult, false);
							}
						});
			}
		}
    }

    private void queryMyManagedProductPurchases() {
		billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(final BillingResult billingResult, final List<Purchase> list) {
				myInAppPurchases.clear();
				if (list.size() > 0) {
					myInAppPurchases.addAll(list);
					for(int i = 0; i < myInAppPurchases.size(); i++) {
						if (myInAppPurchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED && !myInAppPurchases.get(i).isAcknowledged()) {
							handlePurchase(myInAppPurchases.get(i));
						}
					}
				}
				if (myInAppPurchases.size() > 0) {
					for(int i = 0; i < myInAppPurchases.size(); i++) {
						if (myInAppPurchases.get(i).getSkus().size() > 0 && "pkg_unlock_packs".equals(myInAppPurchases.get(i).getSkus().get(0))) {
							App.getInstance().setWordsUnpacked(true);
							break;
						}
					}
				}
			}
		});
    }

	private void queryMySubscriptionPurchases() {
		billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
				mySubsPurchases.clear();
				if (list.size() > 0) {
					mySubsPurchases.addAll(list);
					for(int i = 0; i < mySubsPurchases.size(); i++) {
						if (mySubsPurchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED && !mySubsPurchases.get(i).isAcknowledged()) {
							handlePurchase(mySubsPurchases.get(i));
						}
					}
				}
				if (mySubsPurchases.size() > 0) {
					hideAdsView(true);
				}
			}
		});
	}

	private void queryManagedProducts(boolean firstCall) {
		List<String> skuList = new ArrayList<>();
		skuList.add("pkg_unlock_packs");
		skuList.add("pkg_bronze");
		skuList.add("pkg_silver");
		skuList.add("pkg_gold");
		SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
		params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
		billingClient.querySkuDetailsAsync(params.build(),
				new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult billingResult,
													 List<SkuDetails> skuDetailsList) {
						// Process the result.
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
							if (skuDetailsList != null && skuDetailsList.size() > 0) {
								availableInAppProducts.clear();
								availableInAppProducts.addAll(skuDetailsList);
							}
						} else
							handleBillingResultNotOK(billingResult, firstCall);
					}
				});
    }

    private void querySubscriptions(boolean firstCall) {
		List<String> skuList = new ArrayList<>();
		skuList.add("pkg_sub_no_ads_7");
		skuList.add("pkg_sub_no_ads_30");
		SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
		params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
		billingClient.querySkuDetailsAsync(params.build(),
				new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult billingResult,
													 List<SkuDetails> skuDetailsList) {
						// Process the result.
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
							if (skuDetailsList != null && skuDetailsList.size() > 0) {
								availableSubsProducts.clear();
								availableSubsProducts.addAll(skuDetailsList);
							}
						} else
							handleBillingResultNotOK(billingResult, firstCall);
					}
				});
	}

    private void handleBillingResultNotOK(final BillingResult billingResult, final boolean firstCall) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if ((firstCall && billingResult.getResponseCode() == -1) || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
					startBillingServiceConnection(false);
				} else {
					String errorMessage = billingResult.getResponseCode() + (!TextUtils.isEmpty(billingResult.getDebugMessage()) ? ": " + billingResult.getDebugMessage() : "");
					if (BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED == billingResult.getResponseCode()) {
						errorMessage = "FEATURE_NOT_SUPPORTED";
					} else if (BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE == billingResult.getResponseCode()) {
						errorMessage = "SERVICE_UNAVAILABLE";
					} else if (BillingClient.BillingResponseCode.BILLING_UNAVAILABLE == billingResult.getResponseCode()) {
						errorMessage = "BILLING_UNAVAILABLE";
					} else if (BillingClient.BillingResponseCode.ITEM_UNAVAILABLE == billingResult.getResponseCode()) {
						errorMessage = "ITEM_UNAVAILABLE";
					} else if (BillingClient.BillingResponseCode.DEVELOPER_ERROR == billingResult.getResponseCode()) {
						errorMessage = "DEVELOPER_ERROR";
					} else if (BillingClient.BillingResponseCode.ERROR == billingResult.getResponseCode()) {
						errorMessage = "ERROR";
					} else if (BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED == billingResult.getResponseCode()) {
						errorMessage = "ITEM_ALREADY_OWNED";
					} else if (BillingClient.BillingResponseCode.ITEM_NOT_OWNED == billingResult.getResponseCode()) {
						errorMessage = "ITEM_NOT_OWNED";
					}
					AppUtils.showToastMessage(MainActivity.this, "[BILLING] " + errorMessage);
				}
			}
		});
    }

	@Override
	public void onDownloadedModelsChanged(Set<String> downloadedModels) {
		if (downloadedModels != null && downloadedModels.size() > 0) {
			if (downloadedModels.contains("zxx-Zsym-x-autodraw")) {
				mAutoDrawModelLanguageContainer.setDownloaded(true);
			}
			if (downloadedModels.contains("en")) {
				mEnModelLanguageContainer.setDownloaded(true);
			}
		}
		if (!mAutoDrawModelLanguageContainer.isDownloaded()) {
			mStrokeManager.setActiveModel("zxx-Zsym-x-autodraw");
			mStrokeManager.download();
			return;
		}
		if (!mEnModelLanguageContainer.isDownloaded()) {
			mStrokeManager.setActiveModel("en");
			mStrokeManager.download();
			return;
		}
		mDownloadProgressBar.setVisibility(View.GONE);
		mStrokeManager.setActiveModel("zxx-Zsym-x-autodraw");
	}

	@Override
	public void onStatusChanged() {
		if (mStrokeManager.getStatus() != null && mStrokeManager.getStatus().size() > 0) {
			List<Classification> result = new ArrayList<>();
			List<String> categories = new ArrayList<>();
			for(int i = 0; i < mStrokeManager.getStatus().size(); i++) {
				result.add(new Classification(mStrokeManager.getStatus().get(i).getCategory(), mStrokeManager.getStatus().get(i).getConfidence()));
				categories.add(mStrokeManager.getStatus().get(i).getCategory());
			}
			updateGuessText(result);
			if (categories.size() > 0 && !TextUtils.isEmpty(mStrokeManager.getLanguageTag())) {
				PushCategories pushCategories = new PushCategories();
				pushCategories.setType(mStrokeManager.getLanguageTag());
				pushCategories.setCategories(categories);
				mDisposables.add(mAPIService.pushCategories(mAppService.getAccessToken(), pushCategories).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(new DisposableObserver<List<Category>>() {
							@Override
							public void onComplete() {
							}

							@Override
							public void onError(Throwable e) {
								e.printStackTrace();
							}

							@Override
							public void onNext(List<Category> categories) {

							}
						}));
			}
		}
	}

	@Override
	protected String getTag() {
		return "MainActivity";
	}
}
