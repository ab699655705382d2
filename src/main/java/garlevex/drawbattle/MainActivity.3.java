package garlevex.drawbattle;
import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaeger.library.StatusBarUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nex3z.notificationbadge.NotificationBadge;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;
import java.util.List;
import garlevex.drawbattle.digitalink.DrawingView;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.ui.MMessage;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.WebViewUtils;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MessageInput.InputListener, StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {
    private MessagesListAdapter<MMessage> messagesAdapter;
    private ImageLoader imageLoader;
    private String defaultEmptyDrawImage;
    private BillingClient billingClient;
    private StrokeManager mStrokeManager;

    @BindView(R.id.mainView) FrameLayout mMainView;
    @BindView(R.id.splashView) FrameLayout mSplashView;

    @BindView(R.id.userInfoHolder) LinearLayout mUserInfoHolder;
    @BindView(R.id.messagesList) MessagesList mMessagesList;
    @BindView(R.id.input) MessageInput mInput;
    @BindView(R.id.addRoomImage) ImageView mAddRoomImage;
    @BindView(R.id.addRoom) LinearLayout mAddRoom;
    @BindView(R.id.inviteUser) LinearLayout mInviteUser;
    @BindView(R.id.readyGame) LinearLayout mReadyGame;
    @BindView(R.id.resetGame) LinearLayout mResetGame;
    @BindView(R.id.playGame) ImageView mPlayGame;
    @BindView(R.id.recentRooms) RecyclerView mRecentRooms;
    @BindView(R.id.currentLevelHolder) RelativeLayout mCurrentLevelHolder;
    @BindView(R.id.selectLanguage) RelativeLayout mSelectLanguage;
    @BindView(R.id.scanCode) ImageButton mScanCode;
    @BindView(R.id.showQRCode) ImageButton mShowQRCode;
    @BindView(R.id.roomSettings) ImageButton mRoomSettings;
    @BindView(R.id.exitRoom) ImageButton mExitRoom;
    @BindView(R.id.howToUse) RelativeLayout mHowToUse;
    @BindView(R.id.drawImage) DrawingView mDrawImage;
    @BindView(R.id.refreshDraw) ImageButton mRefreshDraw;
    @BindView(R.id.skipDraw) ImageButton mSkipDraw;
    @BindView(R.id.downloadProgressBar) ProgressBar mDownloadProgressBar;
    @BindView(R.id.levelProgress) ProgressBar mLevelProgress;
    @BindView(R.id.gameDivider) View mGameDivider;
    @BindView(R.id.guessText) TextView mGuessText;
    @BindView(R.id.guessTextAsk) TextView mGuessTextAsk;
    @BindView(R.id.freeCoins) ImageButton mFreeCoins;
    @BindView(R.id.rewardBadge) NotificationBadge mRewardBadge;
    @BindView(R.id.topChart) ImageButton mTopChart;
    @BindView(R.id.exitGame) ImageButton mExitGame;
    @BindView(R.id.versionNameText) TextView mVersionNameText;
    @BindView(R.id.welcomeBackText) TextView mWelcomeBackText;

    @BindView(R.id.adContainerView)
    FrameLayout mAdContainerView;
    AdView mAdView;
    RewardedAd mRewardedVideoAd;
    private Room mCurrentRoom;
    private Room mPublicRoom;
    private Socket mSocket;
    private List<String> mUnmatchedCategories;

    BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        StatusBarUtil.setTransparent(this);

        fetchSettings();
        // Rewarded, interstitial and banner ads are set up only after the ads SDK reports
        // initialization complete. When ads are blocked, the banner container is hidden and no
        // banner is created.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadRewardedVideoAd();
                loadInterstitialAd();
                if (App.getInstance().isAdBlocked()) {
                    mAdContainerView.setVisibility(View.GONE);
                } else {
                    mAdView = new AdView(MainActivity.this);
                    mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    mAdView.setAdSize(AdSize.BANNER);
                }
            }
        });

        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                // An OK result can still carry a null list. Each purchase is then handled in list
                // order.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (int i = 0; i < purchases.size(); i++) {
                        handlePurchase(purchases.get(i));
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user cancelling the purchase flow.
                } else {
                    handleBillingResultNotOK(billingResult, false);
                    // Handle any other error codes.
                }
            }
        };

        // This listener receives all purchase updates for this billing client, including pending
        // purchases once they complete.
        billingClient = BillingClient
                .newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        startBillingServiceConnection(true);

        showProgress(mMainView, mSplashView, true);

        // Only the first tap builds the sheet, so the remaining no-ads time and the bought-coins
        // count are read once; later changes to the user don't show in the reused sheet.
        mUserInfoHolder.setOnClickListener(view -> {
            // The bottom sheet is built once and reused afterwards.
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.show();
                return;
            }
            View viewLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_switch_account, null);
            mBottomSheetDialog = new BottomSheetDialog(MainActivity.this);
            mBottomSheetDialog.setContentView(viewLayout);

            LinearLayout switchAccount = (LinearLayout) viewLayout.findViewById(R.id.switchAccount);
            LinearLayout editProfile = (LinearLayout) viewLayout.findViewById(R.id.editProfile);
            LinearLayout buyCoins = (LinearLayout) viewLayout.findViewById(R.id.buyCoins);
            LinearLayout removeAds = (LinearLayout) viewLayout.findViewById(R.id.removeAds);
            LinearLayout share = (LinearLayout) viewLayout.findViewById(R.id.share);
            LinearLayout feedback = (LinearLayout) viewLayout.findViewById(R.id.feedback);
            LinearLayout rate = (LinearLayout) viewLayout.findViewById(R.id.rate);
            LinearLayout about = (LinearLayout) viewLayout.findViewById(R.id.about);

            // Shows only the largest non-zero unit: days, else hours, else minutes, with the
            // singular string when the count is exactly 1. For example, 0 days and 5 hours gives
            // the plural hours text with 5. With no user, ads not blocked, or all three counts at
            // zero, the text is empty.
            String strTimeRAL = "";
            if (App.getInstance().getUser() != null
                    && App.getInstance().getUser().isAdsBlocked()) {
                if (App.getInstance().getUser().getNoAdsDaysLeft() > 0) {
                    strTimeRAL = String.format(getString(App.getInstance().getUser().getNoAdsDaysLeft() == 1 ? R.string.text_number_day : R.string.text_number_days)
                            , App.getInstance().getUser().getNoAdsDaysLeft());
                } else if (App.getInstance().getUser().getNoAdsHoursLeft() > 0) {
                    strTimeRAL = String.format(getString(App.getInstance().getUser().getNoAdsHoursLeft() == 1 ? R.string.text_number_hour : R.string.text_number_hours)
                            , App.getInstance().getUser().getNoAdsHoursLeft());
                } else if (App.getInstance().getUser().getNoAdsMinutesLeft() > 0) {
                    strTimeRAL = String.format(getString(App.getInstance().getUser().getNoAdsMinutesLeft() == 1 ? R.string.text_number_minute : R.string.text_number_minutes)
                            , App.getInstance().getUser().getNoAdsMinutesLeft());
                }
            }

            ((TextView) viewLayout.findViewById(R.id.timeRemoveAdsLeft)).setText(strTimeRAL);

            // With no user or zero bought coins, the layout's default text is kept.
            if (App.getInstance().getUser() != null
                    && App.getInstance().getUser().getTotalBoughtCoins() > 0) {
                ((TextView) viewLayout.findViewById(R.id.totalBoughtCoins)).setText(String.valueOf(App.getInstance().getUser().getTotalBoughtCoins()));
            }

            editProfile.setOnClickListener(v -> {
                openProfileDialog();
                mBottomSheetDialog.dismiss();
            });
            switchAccount.setOnClickListener(v -> {
                openSwitchAccountDialog();
                mBottomSheetDialog.dismiss();
            });
            buyCoins.setOnClickListener(v -> {
                openBuyCoinsDialog();
                mBottomSheetDialog.dismiss();
            });
            removeAds.setOnClickListener(v -> {
                openBuyNoAdsDialog();
                mBottomSheetDialog.dismiss();
            });
            share.setOnClickListener(v -> {
                inviteFriends(false);
                mBottomSheetDialog.dismiss();
            });
            feedback.setOnClickListener(v -> {
                sendFeedback(getString(R.string.app_name), "");
                mBottomSheetDialog.dismiss();
            });
            rate.setOnClickListener(v -> {
                // Declining only closes the dialog; accepting opens the rate-this-app dialog. The
                // bottom sheet is dismissed right after this dialog is shown.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_feedback);

                TextView askTitle = (TextView) dialog.findViewById(R.id.askTitle);
                askTitle.setText(String.format(getString(R.string.title_like_us), getString(R.string.app_name)));

                LinearLayout selectNo = (LinearLayout) dialog.findViewById(R.id.selectNo);
                LinearLayout selectYes = (LinearLayout) dialog.findViewById(R.id.selectYes);
                selectNo.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                selectYes.setOnClickListener(v1 -> {
                    showRateThisAppDialog();
                    dialog.dismiss();
                });
                dialog.show();
                mBottomSheetDialog.dismiss();
            });
            about.setOnClickListener(v -> {
                WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
                mBottomSheetDialog.dismiss();
            });

            mBottomSheetDialog.show();
        });

        mPlayGame.setOnClickListener(view -> {
            // Any visibility other than GONE counts as still downloading, so an INVISIBLE progress
            // bar also blocks play.
            if (View.GONE != mDownloadProgressBar.getVisibility()) {
                AppUtils.showToastMessage(this, getString(R.string.message_downloading_game_play));
                return;
            }
            openGameModeDialog();
        });

        // Both add buttons pass null, unlike the room-settings button, which passes the current
        // room.
        mAddRoom.setOnClickListener(view -> {
            showSaveRoomDialog(null);
        });
        mAddRoomImage.setOnClickListener(view -> {
            showSaveRoomDialog(null);
        });

        mInviteUser.setOnClickListener(view -> {
            inviteFriends(true);
        });

        mReadyGame.setOnClickListener(view -> {
            readyGame();
        });

        mResetGame.setOnClickListener(view -> {
            resetGame();
        });

        // Called by the chat adapter for every avatar. The scale type is posted to the UI thread,
        // while the user lookup runs on the io scheduler and the avatar is set on the main thread.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(final ImageView imageView, String uuid, Object payload) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
                // An empty uuid, or a fetched user with an empty id, falls back to the default
                // avatar by passing a null user. Lookup errors are ignored, so the image keeps
                // whatever it showed before.
                if (!TextUtils.isEmpty(uuid)) {
                    mDisposables.add(getUserObservable(uuid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<User>() {
                                @Override
                                public void onNext(User user) {
                                    AppUtils.updateUserAvatarImage(MainActivity.this, mDisposables, user != null && !TextUtils.isEmpty(user.getId()) ? user : null, imageView, UserAvatarEnum.SMALL);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }));
                } else
                    AppUtils.updateUserAvatarImage(MainActivity.this, mDisposables, null, imageView, UserAvatarEnum.SMALL);
            }
        };

        // ChatKit shows messages whose author id equals this sender id ("0") as outgoing, and all
        // others as incoming.
        messagesAdapter = new MessagesListAdapter<>("0", imageLoader);
        // Avatar taps are registered with an empty handler, so they have no effect.
        messagesAdapter.registerViewClickListener(R.id.messageUserAvatar,
                new MessagesListAdapter.OnMessageViewClickListener<MMessage>() {
                    @Override
                    public void onMessageViewClick(View view, MMessage message) {
                    }
                });
        mMessagesList.setAdapter(messagesAdapter);
        mInput.setInputListener(this);

        // Recent rooms scroll horizontally.
        LinearLayoutManager llmDetails = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecentRooms.setLayoutManager(llmDetails);

        mCurrentLevelHolder.setOnClickListener(view -> {
            showLevelDialog();
        });

        // The scanner opens only after the camera permission is granted. A denial shows a toast
        // and does nothing else.
        mScanCode.setOnClickListener(view -> {
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            openScanCodeDialog();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_camera_permission_needed));
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    }).check();
        });

        mFreeCoins.setOnClickListener(view -> {
            // With no rewarded ad loaded yet, the tap only starts a load and shows a toast, so the
            // user has to tap again once it has loaded.
            if (mRewardedVideoAd == null) {
                AppUtils.showToastMessage(this, getString(R.string.message_reward_loading));
                // Load the rewarded video ad
                loadRewardedVideoAd();
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.title_get_free_coins);
            dialog.setMessage(R.string.message_get_free_coins);
            dialog.setPositiveButton(R.string.text_watch_ads, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The reward badge is hidden as soon as the user chooses to watch, before the
                    // ad is shown.
                    mRewardBadge.setVisibility(View.GONE);
                    showRewardedAd();
                }
            });
            dialog.setNegativeButton(R.string.text_buy_stars, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    openBuyCoinsDialog();
                }
            });
            dialog.create().show();
        });

        mTopChart.setOnClickListener(view -> {
            openTopUsersDialog();
        });

        mHowToUse.setOnClickListener(view -> {
            WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
        });
        // Leaving a room means joining the public room.
        mExitRoom.setOnClickListener(view -> {
            joinRoom(mPublicRoom);
        });

        // Order matters. Local ink, recognizer state and unmatched categories are cleared first,
        // then the empty-canvas image is sent as "game_draw" for the current room. If building or
        // sending the JSON throws, it is only logged, and the local reset has already happened.
        mRefreshDraw.setOnClickListener(view -> {
            mStrokeManager.reset();
            mDrawImage.clear();
            mUnmatchedCategories.clear();
            mGuessTextAsk.setVisibility(View.INVISIBLE);
            mGuessText.setVisibility(View.INVISIBLE);
            try {
                JSONObject _object = new JSONObject();
                _object.put("roomId", mCurrentRoom.getId());
                _object.put("imgBase64", defaultEmptyDrawImage);
                mSocket.emit("game_draw", _object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mSkipDraw.setOnClickListener(view -> {
            skipLevel();
        });

        // Below Android N (API 24), the level progress bar is hidden and the divider is shown in
        // its place. From N on, it is the reverse.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mLevelProgress.setVisibility(View.GONE);
            mGameDivider.setVisibility(View.VISIBLE);
        } else {
            mGameDivider.setVisibility(View.GONE);
            mLevelProgress.setVisibility(View.VISIBLE);
        }

        // The QR code and room settings buttons do nothing while no room is current.
        mShowQRCode.setOnClickListener(view -> {
            if (mCurrentRoom != null)
                showQRCodeDialog(mCurrentRoom);
        });
        mRoomSettings.setOnClickListener(view -> {
            if (mCurrentRoom != null)
                showSaveRoomDialog(mCurrentRoom);
        });

        mSelectLanguage.setOnClickListener(view -> {
            openSelectLanguageDialog();
        });

        updateLanguageView();

        // If the package lookup fails, it is only logged and the version text keeps its layout
        // value.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            mVersionNameText.setText(String.format(getString(R.string.title_version_name), versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The welcome-back line stays hidden unless the service exists and has a non-empty user
        // name.
        if (mAppService != null && !TextUtils.isEmpty(mAppService.getUserName())) {
            mWelcomeBackText.setText(String.format(getString(R.string.title_welcome_back), mAppService.getUserName()));
            mWelcomeBackText.setVisibility(View.VISIBLE);
        }

        mExitGame.setOnClickListener(view -> {
            onBackPressed();
        });

        // The stroke manager is wired to the drawing view in both directions before reset. Ink is
        // kept after recognition so the drawing stays on screen, and recognition runs after every
        // input.
        mDrawImage.setStrokeManager(mStrokeManager);
        mStrokeManager.setStatusChangedListener(this);
        mStrokeManager.setContentChangedListener(mDrawImage);

        mStrokeManager.setDownloadedModelsChangedListener(this);
        mStrokeManager.setClearCurrentInkAfterRecognition(false);
        mStrokeManager.setTriggerRecognitionAfterInput(true);
        // The download status is refreshed here so the downloaded-models listener gets the current
        // state of the recognition models.
        mStrokeManager.refreshDownloadedModelsStatus();

        mStrokeManager.reset();

        // The socket is connected last, so all views, the adapter and the listeners exist before
        // any server event arrives.
        connectSocket();
    }

}
