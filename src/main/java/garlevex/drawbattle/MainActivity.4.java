package garlevex.drawbattle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.haipq.android.flagkit.FlagImageView;
import com.stfalcon.chatkit.messages.MessageInput;

import de.cketti.mailto.EmailIntentBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.constants.GameSettings;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.request.RequestInvitationReward;
import garlevex.drawbattle.model.request.SaveRoom;
import garlevex.drawbattle.model.response.InvitationRewardResponse;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;
import garlevex.drawbattle.utils.WebViewUtils;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {

    @BindView(R.id.currentLang)
    TextView mCurrentLang;
    @BindView(R.id.currentLangFlag)
    FlagImageView mCurrentLangFlag;
    @BindView(R.id.adContainerView)
    FrameLayout mAdContainerView;
    @BindView(R.id.levelProgressBar)
    ProgressBar mLevelProgressBar;
    @BindView(R.id.levelText)
    TextView mLevelText;

    private int mRetryFindGameCount;
    private AlertDialog mFindingARoom;

    /**
     * The click is always reported first. The ad container is hidden only when the app reports ads
     * as blocked.
     */
    private void trackAdsClicking() {
        mAppService.trackAdsClicking();
        if (App.getInstance().isAdBlocked()) {
            mAdContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here must stay paired with the unregister in onStop. EventBus rejects a
        // second register of the same subscriber, and pairing means events arrive only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void handleInviteLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    // Registering with the activity ties this listener to the activity's lifecycle
                    // in the Tasks API.
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            if (deepLink != null) {
                                // A room link joins the room, a referral link claims the invitation reward
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final String deepLinkString = deepLink.toString();
                                        // A link containing both "/room/" and "?userId=" is
                                        // handled as a room link, because this check runs first.
                                        if (deepLinkString.contains("/room/")) {
                                            String[] parts = deepLinkString.split("/room/");
                                            String roomCode = parts[parts.length > 1 ? 1 : 0];
                                            requestToJoinRoomByCode(null, roomCode);
                                        } else if (deepLinkString.contains("?userId=")) {
                                            // String.split takes a regular expression, so the "?"
                                            // must be escaped to match literally.
                                            String[] parts = deepLinkString.split("\\?userId=");
                                            String userId = null;
                                            if (parts.length > 1) {
                                                // Everything after the first "?userId=" marker
                                                // becomes the id, including any later query text.
                                                userId = parts[1];
                                            }
                                            // A link that ends right after "?userId=" gives no id,
                                            // and no reward request is sent.
                                            if (!TextUtils.isEmpty(userId)) {
                                                RequestInvitationReward req = new RequestInvitationReward();
                                                req.setReferralUserId(userId);
                                                // The token is built from the key stored before this
                                                // request. onNext then replaces that key with the
                                                // one in the response, so this order must stay.
                                                req.setEncryptionToken(getEncryptionToken(mAppService.getUserEncryptionKey()));
                                                mDisposables.add(mAPIService.requestInvitationReward(mAppService.getAccessToken(), req)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeWith(new DisposableObserver<InvitationRewardResponse>() {
                                                            @Override
                                                            public void onStart() {
                                                                super.onStart();
                                                            }

                                                            @Override
                                                            public void onNext(final InvitationRewardResponse res) {
                                                                // Save Encryption Key
                                                                mAppService.saveUserEncryptionKey(res.getEncryptionKey());
                                                                // Update User coin
                                                                App.getInstance().setUser(res.getUser());
                                                                updateUserView();
                                                                // Show congrats & dialog
                                                                int invitedRewardedCoins = res.getInvitation() != null ? res.getInvitation().getInvitedRewardedCoins() : App.getInstance().getInvitedRewardedCoins();
                                                                // The singular string is used only for exactly 1
                                                                // coin. Zero and larger counts take the plural form.
                                                                AppUtils.showToastMessage(MainActivity.this, String.format(getString(invitedRewardedCoins == 1 ? R.string.message_got_bonus_star_for_invitation : R.string.message_got_bonus_stars_for_invitation), invitedRewardedCoins));
                                                                showInvitationBonusDialog(res);
                                                            }

                                                            // A failed reward request shows nothing to the user.
                                                            @Override
                                                            public void onError(Throwable e) {
                                                            }

                                                            @Override
                                                            public void onComplete() {

                                                            }

                                                        }));
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    private void updateLanguageView() {
        String lang = mAppService.getLastSavedLanguageCode();
        // Switching on a String throws if the saved code is null, so the stored language code must
        // never be null.
        switch (lang) {
            case "en": {
                // Flag country codes differ from language codes for some entries, for example "en"
                // to "us", "ja" to "jp", "ko" to "kr". Both Chinese variants share "cn".
                mCurrentLangFlag.setCountryCode("us");
                mCurrentLang.setText("en");
                break;
            }
            case "vi": {
                mCurrentLangFlag.setCountryCode("vn");
                mCurrentLang.setText("vi");
                break;
            }
            case "ar": {
                mCurrentLangFlag.setCountryCode("ar");
                mCurrentLang.setText("ar");
                break;
            }
            case "de": {
                mCurrentLangFlag.setCountryCode("de");
                mCurrentLang.setText("de");
                break;
            }
            case "es": {
                mCurrentLangFlag.setCountryCode("es");
                mCurrentLang.setText("es");
                break;
            }
            case "fr": {
                mCurrentLangFlag.setCountryCode("fr");
                mCurrentLang.setText("fr");
                break;
            }
            case "ja": {
                mCurrentLangFlag.setCountryCode("jp");
                mCurrentLang.setText("ja");
                break;
            }
            case "ko": {
                mCurrentLangFlag.setCountryCode("kr");
                mCurrentLang.setText("ko");
                break;
            }
            case "zh-hans": {
                mCurrentLangFlag.setCountryCode("cn");
                mCurrentLang.setText("zh-hans");
                break;
            }
            case "zh-hant": {
                mCurrentLangFlag.setCountryCode("cn");
                mCurrentLang.setText("zh-hant");
                break;
            }
            // Any unrecognised code is displayed as English, but the saved value itself is left
            // unchanged.
            default: {
                mCurrentLangFlag.setCountryCode("us");
                mCurrentLang.setText("en");
            }
        }
        // Guess-text labels depend on the language, so they are refreshed after every language
        // change.
        updateLeftRightGuessText();
    }

    private void sendFeedback(String version, String comment) {
        String userId = null;
        try {
            // Reading the device id may fail. In that case the feedback subject is sent without
            // it.
            userId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userInformation = "";
        if (!TextUtils.isEmpty(userId)) {
            userInformation = " (" + userId + ")";
        }

        // Example subject when an id is found: the formatted version title followed by "
        // (abc123)".
        final String mailSubject = String.format(getString(R.string.title_feedback_mail_subject), version) + userInformation;

        // Fall back to a share chooser when no mail client takes the mailto intent
        if (!EmailIntentBuilder.from(this)
                .to(getString(R.string.app_admin_email))
                .subject(mailSubject)
                .body(comment)
                .start()) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("plain/text");
            i.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{getString(R.string.app_admin_email)});
            i.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
            i.putExtra(Intent.EXTRA_TEXT, comment);
            startActivity(Intent.createChooser(i,
                    getString(R.string.title_send)));
        }
    }

    private void showRateThisAppDialog() {
        final ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // Both a missing ReviewInfo and a task failure send the user to a store page, not to the
        // in-app review.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown.
                });
            } else {
                // Open the store page in the Play Store app instead
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=garlevex.drawbattle")));
            }
        });
        // This listener opens the store page in a browser, through WebViewUtils.
        request.addOnFailureListener(new com.google.android.play.core.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                WebViewUtils.openOnWeb(MainActivity.this, "https://play.google.com/store/apps/details?id=garlevex.drawbattle");
            }
        });
    }

    private void singlePlay() {
        // The 6-character random password keeps this single-user room private to this player.
        final String password = StringUtils.randomString(6);
        SaveRoom room = new SaveRoom();
        room.setUserId(mAppService.getUserId());
        room.setName(mAppService.getLastSavedRoomName());
        room.setType(1);
        // Single play allows only the creating user in the room.
        room.setMaxUsers(1);
        room.setMaxLevel(GameSettings.QUICK_PLAY_MAX_LEVEL);
        room.setTimeInSecondsPerLevel(GameSettings.QUICK_PLAY_TIME_PER_LEVEL);
        room.setPassword(password);
        room.setTimeBased(true);
        room.setPrivate(true);
        mDisposables.add(mAPIService.createRoom(mAppService.getAccessToken(), room)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Room>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog(true, getString(R.string.message_loading));
                    }

                    @Override
                    public void onNext(Room room) {
                        showProgressDialog(false);
                        // The password is always generated above, so the first branch is the one
                        // taken.
                        if (!TextUtils.isEmpty(password)) {
                            // The password is copied onto the returned room before it is passed on
                            // for joining.
                            room.setPassword(password);
                            joinRoomAfterJoiningServer(room, password);
                        } else {
                            joinRoomAfterJoiningServer(room, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgressDialog(false);
                        String msg = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {

                    }

                }));
    }

    /**
     * The searching dialog is built once and reused across every retry.
     */
    private void findGameMultiPlay() {
        if (mFindingARoom == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflated = getLayoutInflater().inflate(R.layout.dialog_find_a_room, null);
            builder.setTitle(null);
            builder.setMessage(null);
            builder.setView(inflated);
            // The dialog cannot be cancelled, so the user cannot close it while the search is
            // still running.
            builder.setCancelable(false);
            mFindingARoom = builder.create();
            mFindingARoom.setCancelable(false);
            mFindingARoom.setCanceledOnTouchOutside(false);
        }
        mDisposables.add(mAPIService.findARoom(mAppService.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Room>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Retries call this method again, so show() is skipped while the dialog is
                        // already visible.
                        if (!mFindingARoom.isShowing()) {
                            mFindingARoom.show();
                        }
                    }

                    @Override
                    public void onNext(Room room) {
                        // The counter goes up on every response, whether or not a room was found.
                        mRetryFindGameCount++;
                        // A room without an id counts the same as no room.
                        if (room != null && !TextUtils.isEmpty(room.getId())) {
                            if (mFindingARoom.isShowing()) {
                                mFindingARoom.dismiss();
                            }
                            joinRoomAfterJoiningServer(room, null);
                        } else {
                            // No room yet: retry after a delay until the retry limit is reached
                            if (mRetryFindGameCount < App.getInstance().getFindingRoomRetryMaxCount()) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The delayed runnable can fire after the activity has
                                        // gone away. This check stops a new search and dialog from
                                        // starting on a dead activity.
                                        if (!isDestroyed() && !isFinishing()) {
                                            findGameMultiPlay();
                                        }
                                    }
                                }, 2000);
                            } else {
                                // The counter is reset here, so the next search starts counting
                                // from zero.
                                mRetryFindGameCount = 0;
                                if (mFindingARoom.isShowing()) {
                                    mFindingARoom.dismiss();
                                }
                                AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_no_available_rooms));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the search immediately, with no retry.
                        if (mFindingARoom.isShowing()) {
                            mFindingARoom.dismiss();
                        }
                        String msg = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * Game mode dialog: every option closes the dialog before starting its flow.
     */
    private void openGameModeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflated = getLayoutInflater().inflate(R.layout.dialog_game_mode, null);
        builder.setView(inflated);
        RelativeLayout singlePlay = (RelativeLayout) inflated.findViewById(R.id.singlePlay);
        RelativeLayout playWithFriends = (RelativeLayout) inflated.findViewById(R.id.playWithFriends);
        RelativeLayout multiPlay = (RelativeLayout) inflated.findViewById(R.id.multiPlay);
        ImageView closeDialog = (ImageView) inflated.findViewById(R.id.closeDialog);

        // One dialog instance is shared by all click handlers, so each of them can dismiss it.
        final AlertDialog alert = builder.create();

        singlePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                singlePlay();
            }
        });

        playWithFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showSaveRoomDialog(null);
            }
        });

        multiPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                findGameMultiPlay();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Language dialog: a choice is saved first and then shown, because updateLanguageView reads
     * the saved code back.
     */
    private void openSelectLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflated = getLayoutInflater().inflate(R.layout.dialog_select_language, null);
        builder.setView(inflated);
        LinearLayout enLang = (LinearLayout) inflated.findViewById(R.id.enLang);
        LinearLayout viLang = (LinearLayout) inflated.findViewById(R.id.viLang);
        LinearLayout arLang = (LinearLayout) inflated.findViewById(R.id.arLang);
        LinearLayout deLang = (LinearLayout) inflated.findViewById(R.id.deLang);
        LinearLayout esLang = (LinearLayout) inflated.findViewById(R.id.esLang);
        LinearLayout frLang = (LinearLayout) inflated.findViewById(R.id.frLang);
        LinearLayout jaLang = (LinearLayout) inflated.findViewById(R.id.jaLang);
        LinearLayout koLang = (LinearLayout) inflated.findViewById(R.id.koLang);
        LinearLayout zhHansLang = (LinearLayout) inflated.findViewById(R.id.zhHansLang);
        LinearLayout zhHantLang = (LinearLayout) inflated.findViewById(R.id.zhHantLang);
        ImageView closeDialog = (ImageView) inflated.findViewById(R.id.closeDialog);

        final AlertDialog alert = builder.create();

        enLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The code saved here must match a case in updateLanguageView, or the view falls
                // back to English.
                mAppService.saveLanguageCode("en");
                updateLanguageView();
            }
        });

        viLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("vi");
                updateLanguageView();
            }
        });

        arLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("ar");
                updateLanguageView();
            }
        });

        deLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("de");
                updateLanguageView();
            }
        });

        esLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("es");
                updateLanguageView();
            }
        });

        frLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("fr");
                updateLanguageView();
            }
        });

        jaLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("ja");
                updateLanguageView();
            }
        });

        koLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("ko");
                updateLanguageView();
            }
        });

        zhHansLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("zh-hans");
                updateLanguageView();
            }
        });

        zhHantLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                mAppService.saveLanguageCode("zh-hant");
                updateLanguageView();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    private void updateUserLevelView() {
        // The level label and the progress bar are both read from the current user held by App.
        mLevelText.setText(App.getInstance().getCurrentUserLevel());
        mLevelProgressBar.setProgress(App.getInstance().getCurrentUserLevelPercentage());
    }

}
