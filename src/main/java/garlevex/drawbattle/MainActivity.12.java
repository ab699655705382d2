package garlevex.drawbattle;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.button.MaterialButton;
import com.nex3z.notificationbadge.NotificationBadge;
import com.stfalcon.chatkit.messages.MessageInput;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.request.RequestReward;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.WebViewUtils;

public class MainActivity extends BaseActivity implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener,
        StrokeManager.StatusChangedListener {

    /**
     * These lists start empty, so the purchase dialogs show no product buttons until they are
     * filled.
     */
    private List<Purchase> mySubsPurchases = new ArrayList<>();
    private List<SkuDetails> availableInAppProducts = new ArrayList<>();
    private List<SkuDetails> availableSubsProducts = new ArrayList<>();
    /**
     * Each field stays null until a dialog finds the matching product.
     */
    private SkuDetails unlockPacksSku = null;
    private SkuDetails bronzeSku = null;
    private SkuDetails silverSku = null;
    private SkuDetails goldSku = null;
    private SkuDetails noAds7Sku = null;
    private SkuDetails noAds30Sku = null;
    private boolean isRewardRequesting;
    @BindView(R.id.adContainerView) FrameLayout mAdContainerView;
    @BindView(R.id.rewardBadge) NotificationBadge mRewardBadge;
    @BindView(R.id.splashProgressBar) ProgressBar mSplashProgressBar;
    @BindView(R.id.freeCoins) ImageButton mFreeCoins;
    RewardedAd mRewardedVideoAd;

    private void loadRewardedVideoAd() {
        mRewardBadge.setVisibility(View.GONE);
        // The badge is hidden first so a stale badge never stays up once the daily limit is
        // reached or while a new ad is loading. At or above the limit nothing is loaded, so
        // showRewardedAd does nothing.
        if (mAppService.getRewardedAdsOpenCount() >= App.getInstance().getAllowingRewardedAdsOpeningPerDay()) {
            // If we run out of limit, no longer load ads
            return;
        }
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                MainActivity.this.mRewardedVideoAd = rewardedAd;
                mRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        MainActivity.this.mRewardedVideoAd = null;
                        mAppService.trackRewardedAdsOpening();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        MainActivity.this.mRewardedVideoAd = null;
                        // Loads the next ad after each viewing. The limit check at the top of this
                        // method ends the chain once the daily count is used up.
                        loadRewardedVideoAd();
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The badge and shake are only shown while the free coins button is
                        // visible. This runs on the UI thread because it touches views.
                        if (mFreeCoins.getVisibility() == View.VISIBLE) {
                            mRewardBadge.setNumber(App.getInstance().getRewardedCoins());
                            mRewardBadge.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.Shake).repeat(5).playOn(mFreeCoins);
                            YoYo.with(Techniques.Shake).repeat(5).playOn(mRewardBadge);
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a failed load the badge stays hidden from the start of this method, and
                // showRewardedAd does nothing.
                MainActivity.this.mRewardedVideoAd = null;
            }
        });
    }

    private void showRewardedAd() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward callback can fire while a reward request is still in flight. This
                    // flag drops those repeats so one viewing is claimed only once. Both onNext
                    // and onError clear it so the next reward can be claimed.
                    if (isRewardRequesting) {
                        return;
                    }
                    isRewardRequesting = true;
                    RequestReward requestReward = new RequestReward();
                    requestReward.setEncryptionToken(getEncryptionToken(mAppService.getUserEncryptionKey()));
                    mDisposables.add(mAPIService.requestReward(mAppService.getAccessToken(), requestReward)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<UpdatedUserProfile>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onNext(UpdatedUserProfile updateUserProfile) {
                                    isRewardRequesting = false;
                                    // Saving the new key before updating the user keeps the next
                                    // reward request in step with the server's key.
                                    mAppService.saveUserEncryptionKey(updateUserProfile.getEncryptionKey());
                                    App.getInstance().setUser(updateUserProfile.getUser());
                                    updateUserView();
                                    // Picks the singular message when exactly 1 coin is rewarded
                                    // and the plural one otherwise.
                                    AppUtils.showToastMessage(MainActivity.this, String.format(getString(App.getInstance().getRewardedCoins() == 1 ? R.string.message_got_bonus_star : R.string.message_got_bonus_stars), App.getInstance().getRewardedCoins()));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    isRewardRequesting = false;
                                    String errorMessage = GsonHelper.getErrorMessageFromException(e);
                                    AppUtils.showToastMessage(MainActivity.this, errorMessage);
                                }

                                @Override
                                public void onComplete() {
                                }
                            }));
                }
            });
        }
    }

    private void fetchSettings() {
        // retry(2) allows up to three attempts in all. If every attempt fails, only a toast is
        // shown and the splash progress is not advanced.
        mDisposables.add(mAPIService.getSettings()
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<garlevex.drawbattle.model.Settings>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(garlevex.drawbattle.model.Settings settings) {
                        // Settings are stored as JSON and also kept in memory. updateAppIfNeeded
                        // reads the in-memory copy, so setSettings must run before it.
                        mAppService.saveSettings(GsonHelper.parseToJson(settings));
                        App.getInstance().setSettings(settings);
                        // When ads are blocked the banner container is hidden and no ads are
                        // loaded.
                        if (App.getInstance().isAdBlocked()) {
                            mAdContainerView.setVisibility(View.GONE);
                        } else {
                            loadAds();
                        }
                        updateAppIfNeeded();
                        // Progress 66 means one splash step has already finished. The step that
                        // finishes second moves the bar to 100 and shows the main view, so the
                        // order of the steps does not matter.
                        if (mSplashProgressBar.getProgress() == 66) {
                            mSplashProgressBar.setProgress(100);
                            showMainView();
                        } else {
                            mSplashProgressBar.setProgress(66);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, errorMessage);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private AlertDialog mForceUpdateAlert;

    private void updateAppIfNeeded() {
        // Stops a second update dialog from stacking on one that is already showing.
        if (mForceUpdateAlert != null && mForceUpdateAlert.isShowing()) {
            // There is already a dialog that is showing, nothing need to do
            return;
        }

        final String packageName = getPackageName();
        boolean isUpdateAvailable = false;
        boolean isForceUpdate = false;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            // An update is offered only when the server's version code is greater than the
            // installed one. For example, with installed 12, available 13 and force 12, the update
            // is optional. If settings are null or the package lookup fails, both flags stay false
            // and no dialog appears.
            int publicVersionCode = packageInfo.versionCode;
            isUpdateAvailable = (App.getInstance().getSettings() != null && App.getInstance().getSettings().getAvailableUpdateAndroidVersionCode() > publicVersionCode);
            isForceUpdate = (App.getInstance().getSettings() != null && App.getInstance().getSettings().getForceUpdateAndroidVersionCode() > publicVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isUpdateAvailable || isForceUpdate) {
            // Only need to prompt if there is an update available
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle(R.string.title_new_version_available);
            alertBuilder.setMessage(R.string.message_new_version_available);
            // The listener is null here because a builder listener would always dismiss the
            // dialog. The real handler is attached in onShow so a forced update can stay open
            // after the click.
            alertBuilder.setPositiveButton(R.string.text_update, null);
            if (isUpdateAvailable && !isForceUpdate) {
                // Force update shouldn't have the no thanks button, otherwise it's also just an optional update
                alertBuilder.setNegativeButton(R.string.text_no_thanks, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
            }
            // Final copies so the anonymous click listener can read the flags.
            final boolean isAvailable = isUpdateAvailable;
            final boolean isForced = isForceUpdate;
            mForceUpdateAlert = alertBuilder.create();
            mForceUpdateAlert.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // getButton only returns the button once the dialog is shown, which is why
                    // this is done in onShow.
                    Button button = mForceUpdateAlert.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            //Dismiss once everything is OK
                            try {
                                // If the running package matches the configured name, the store
                                // page for this package opens. Otherwise a non-empty configured
                                // name is used. If no name is configured, the web link opens
                                // instead.
                                boolean isDebugPackage = (!TextUtils.isEmpty(packageName)) && (App.getInstance().getSettings() != null) && packageName.equals(App.getInstance().getSettings().getCurrentAndroidPackageName());
                                if (isDebugPackage || (App.getInstance().getSettings() != null && !TextUtils.isEmpty(App.getInstance().getSettings().getCurrentAndroidPackageName()))) {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (isDebugPackage ? packageName : App.getInstance().getSettings().getCurrentAndroidPackageName()))));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
                                    }

                                } else {
                                    WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
                                }
                                // Only an optional update closes after the click. A forced one
                                // stays on screen.
                                if (isAvailable && !isForced) {
                                    mForceUpdateAlert.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The same rule applies on error: a forced dialog is never
                                // dismissed, and the user gets a toast.
                                if (isAvailable && !isForced) {
                                    mForceUpdateAlert.dismiss();
                                }
                                String errorMessage = e.getMessage();
                                // Uses the generic error text when the exception has no message.
                                AppUtils.showToastMessage(MainActivity.this, TextUtils.isEmpty(errorMessage) ? getString(R.string.message_general_error) : errorMessage);
                            }
                        }
                    });
                }
            });

            // A forced update cannot be closed with back or by tapping outside. Without a negative
            // button, the only way out is the update button.
            if (isForceUpdate) {
                // Can't dismiss the force update alert
                mForceUpdateAlert.setCancelable(false);
            }

            mForceUpdateAlert.show();
        }
    }

    private void openBuyNoAdsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_buy_no_ads_package, null);

        builder.setTitle(getString(R.string.title_remove_ads));
        builder.setView(view);
        TextView dialogMessage = view.findViewById(R.id.dialogMessage);
        dialogMessage.setText(R.string.message_select_package_to_buy_no_ads);
        MaterialButton noAds7PkgBtn = view.findViewById(R.id.noAds7PkgBtn);
        MaterialButton noAds30PkgBtn = view.findViewById(R.id.noAds30PkgBtn);

        TextView clickToEmailNoAds = view.findViewById(R.id.clickToEmailNoAds);
        clickToEmailNoAds.setText(String.format(getString(R.string.title_vip_click_to_email_no_ads), getString(R.string.app_admin_email)));
        final TextView manageSubs = view.findViewById(R.id.manageSubs);

        // Get available products

        List<String> availableItems = (App.getInstance().getSettings() != null) ? App.getInstance().getSettings().getAvailablePackages() : null;
        if (availableItems != null && availableItems.size() > 0) {
            if (availableItems.contains("pkg_sub_no_ads_7")) {
                int count = 0;
                // Linear search; break stops at the first SkuDetails whose SKU matches.
                while (count < getAvailableSubsProducts().size()) {
                    SkuDetails productDetails = getAvailableSubsProducts().get(count);
                    if ("pkg_sub_no_ads_7".equals(productDetails.getSku())) {
                        // Price available now, update button text
                        setNoAds7Sku(productDetails);
                        noAds7PkgBtn.setText(getString(R.string.title_no_ads_7) + " (" + productDetails.getPrice() + ")");
                        noAds7PkgBtn.setVisibility(View.VISIBLE);
                        break;
                    }
                    count++;
                }
            }
            if (availableItems.contains("pkg_sub_no_ads_30")) {
                int count = 0;
                while (count < getAvailableSubsProducts().size()) {
                    SkuDetails productDetails = getAvailableSubsProducts().get(count);
                    if ("pkg_sub_no_ads_30".equals(productDetails.getSku())) {
                        // Price available now, update button text
                        setNoAds30Sku(productDetails);
                        noAds30PkgBtn.setText(getString(R.string.title_no_ads_30) + " (" + productDetails.getPrice() + ")");
                        noAds30PkgBtn.setVisibility(View.VISIBLE);
                        break;
                    }
                    count++;
                }
            }
        }

        builder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });


        // Created before the button listeners because they dismiss this dialog before starting the
        // purchase.
        AlertDialog alert = builder.create();

        noAds7PkgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                launchPurchaseFlow(getNoAds7Sku());
            }
        });
        noAds30PkgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                launchPurchaseFlow(getNoAds30Sku());
            }
        });

        // The subscription link appears only when the user has subscription purchases.
        if (getMySubsPurchases().size() > 0) {
            manageSubs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With exactly one purchase that has a SKU, the link opens that subscription's
                    // page. Otherwise it opens the general subscriptions page.
                    if (getMySubsPurchases().size() == 1 && getMySubsPurchases().get(0).getSkus().size() > 0) {
                        WebViewUtils.openOnWeb(MainActivity.this, "https://play.google.com/store/account/subscriptions?sku=" + getMySubsPurchases().get(0).getSkus().get(0) + "&package=" + getMySubsPurchases().get(0).getPackageName());
                    } else {
                        WebViewUtils.openOnWeb(MainActivity.this, "https://play.google.com/store/account/subscriptions");
                    }
                }
            });
            manageSubs.setVisibility(View.VISIBLE);
        }
        alert.show();
    }

    private void openBuyCoinsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_buy_package, null);

        builder.setTitle(getString(R.string.title_buy_coins));
        builder.setView(view);
        TextView dialogMessage = view.findViewById(R.id.dialogMessage);
        dialogMessage.setText(R.string.message_select_package_to_buy);
        MaterialButton bronzePkgBtn = view.findViewById(R.id.bronzePkgBtn);
        MaterialButton silverPkgBtn = view.findViewById(R.id.silverPkgBtn);
        MaterialButton goldPkgBtn = view.findViewById(R.id.goldPkgBtn);

        TextView clickToEmailVip = view.findViewById(R.id.clickToEmailVip);
        clickToEmailVip.setText(String.format(getString(R.string.title_vip_click_to_email), getString(R.string.app_admin_email)));

        // Get available products

        List<String> availableItems = (App.getInstance().getSettings() != null) ? App.getInstance().getSettings().getAvailablePackages() : null;
        if (availableItems != null && availableItems.size() > 0) {
            if (availableItems.contains("pkg_bronze")) {
                int count = 0;
                while (count < getAvailableInAppProducts().size()) {
                    SkuDetails productDetails = getAvailableInAppProducts().get(count);
                    if ("pkg_bronze".equals(productDetails.getSku())) {
                        // Price available now, update button text
                        setBronzeSku(productDetails);
                        bronzePkgBtn.setText(getString(R.string.title_buy_bronze_package) + " (" + productDetails.getPrice() + ")");
                        bronzePkgBtn.setVisibility(View.VISIBLE);
                        break;
                    }
                    count++;
                }
            }

            if (availableItems.contains("pkg_silver")) {
                int count = 0;
                while (count < getAvailableInAppProducts().size()) {
                    SkuDetails productDetails = getAvailableInAppProducts().get(count);
                    if ("pkg_silver".equals(productDetails.getSku())) {
                        // Price available now, update button text
                        setSilverSku(productDetails);
                        silverPkgBtn.setText(getString(R.string.title_buy_silver_package) + " (" + productDetails.getPrice() + ")");
                        silverPkgBtn.setVisibility(View.VISIBLE);
                        break;
                    }
                    count++;
                }
            }

            if (availableItems.contains("pkg_gold")) {
                int count = 0;
                while (count < getAvailableInAppProducts().size()) {
                    SkuDetails productDetails = getAvailableInAppProducts().get(count);
                    if ("pkg_gold".equals(productDetails.getSku())) {
                        // Price available now, update button text
                        setGoldSku(productDetails);
                        goldPkgBtn.setText(getString(R.string.title_buy_gold_package) + " (" + productDetails.getPrice() + ")");
                        goldPkgBtn.setVisibility(View.VISIBLE);
                        break;
                    }
                    count++;
                }
            }
        }

        // An AlertDialog button dismisses the dialog on its own, so an empty listener still closes
        // it.
        builder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alert = builder.create();

        // Each button closes the dialog before the purchase flow starts, so the dialog is not left
        // behind the billing screen.
        bronzePkgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                launchPurchaseFlow(getBronzeSku());
            }
        });
        silverPkgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                launchPurchaseFlow(getSilverSku());
            }
        });
        goldPkgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                launchPurchaseFlow(getGoldSku());
            }
        });

        alert.show();
    }

    public List<SkuDetails> getAvailableInAppProducts() {
        return availableInAppProducts;
    }

    public List<SkuDetails> getAvailableSubsProducts() {
        return availableSubsProducts;
    }

    public SkuDetails getUnlockPacksSku() {
        return unlockPacksSku;
    }

    public void setUnlockPacksSku(SkuDetails unlockPacksSku) {
        this.unlockPacksSku = unlockPacksSku;
    }

    public SkuDetails getBronzeSku() {
        return bronzeSku;
    }

    public void setBronzeSku(SkuDetails bronzeSku) {
        this.bronzeSku = bronzeSku;
    }

    public SkuDetails getSilverSku() {
        return silverSku;
    }

    public void setSilverSku(SkuDetails silverSku) {
        this.silverSku = silverSku;
    }

    public SkuDetails getGoldSku() {
        return goldSku;
    }

    public void setGoldSku(SkuDetails goldSku) {
        this.goldSku = goldSku;
    }

    public SkuDetails getNoAds7Sku() {
        return noAds7Sku;
    }

    public void setNoAds7Sku(SkuDetails noAds7Sku) {
        this.noAds7Sku = noAds7Sku;
    }

    public SkuDetails getNoAds30Sku() {
        return noAds30Sku;
    }

    public void setNoAds30Sku(SkuDetails noAds30Sku) {
        this.noAds30Sku = noAds30Sku;
    }

    public List<Purchase> getMySubsPurchases() {
        return mySubsPurchases;
    }

}
