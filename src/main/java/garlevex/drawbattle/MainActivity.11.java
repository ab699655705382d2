package garlevex.drawbattle;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.budiyev.android.codescanner.CodeScanner;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.stfalcon.chatkit.messages.MessageInput;
import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import garlevex.drawbattle.adapters.GameResultAdapter;
import garlevex.drawbattle.digitalink.DrawingView;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.GameDoneModel;
import garlevex.drawbattle.model.GameResult;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.ui.CountDownAnimation;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class MainActivity extends BaseActivity implements
        MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener,
        StrokeManager.StatusChangedListener {

    AdView mAdView;

    @BindView(R.id.mainView)
    FrameLayout mMainView;
    @BindView(R.id.splashView)
    FrameLayout mSplashView;
    @BindView(R.id.totalCoins)
    TextView mTotalCoins;
    @BindView(R.id.totalPoints)
    TextView mTotalPoints;
    @BindView(R.id.userName)
    TextView mUserName;
    @BindView(R.id.userAvatar)
    CircleImageView mUserAvatar;
    @BindView(R.id.adContainerView)
    FrameLayout mAdContainerView;

    InterstitialAd mInterstitialAd;
    RewardedAd mRewardedVideoAd;

    @BindView(R.id.viewKonfetti)
    KonfettiView mViewKonfetti;
    @BindView(R.id.drawImage)
    DrawingView mDrawImage;
    @BindView(R.id.roomNotify)
    TextView mRoomNotify;

    private CodeScanner mCodeScanner;
    private boolean isPaused;
    private boolean isFirstOpen = true;
    private boolean isPlayingGame;

    private Socket mSocket;

    private Room mCurrentRoom;
    private Room mPublicRoom;
    private List<User> mJoinedUserList = new ArrayList<>();

    private AlertDialog mGameResultDialog;
    private RecyclerView mGameResult;
    private List<GameResult> mCurrentGameResult;

    private StrokeManager mStrokeManager;
    private CountDownAnimation mGameCountDownAnimation;
    private List<String> mUnmatchedCategories;

    private Emitter.Listener onConnect;
    private Emitter.Listener onDisconnect;
    private Emitter.Listener onConnectError;
    private Emitter.Listener onMeConnected;
    private Emitter.Listener onChatMessage;
    private Emitter.Listener onUserTotalOnline;
    private Emitter.Listener onUserConnected;
    private Emitter.Listener onUserDisconnected;
    private Emitter.Listener onUserJoined;
    private Emitter.Listener onUserLeft;
    private Emitter.Listener onErrorIO;
    private Emitter.Listener onRoomCreated;
    private Emitter.Listener onRoomUpdated;
    private Emitter.Listener onRoomDeleted;
    private Emitter.Listener onGameReady;
    private Emitter.Listener onUserKicked;
    private Emitter.Listener onGameDraw;
    private Emitter.Listener onGamePredict;
    private Emitter.Listener onGameMePassed;
    private Emitter.Listener onGamePassed;
    private Emitter.Listener onGameDone;
    private Emitter.Listener onGameReset;
    private Emitter.Listener onUserMeUpdated;

    /**
     * Refreshes avatar, name, points, coins and level from the user held by App.
     */
    private void updateUserView() {
        AppUtils.updateUserAvatarImage(this, mDisposables, App.getInstance().getUser_2(), mUserAvatar, UserAvatarEnum.SMALL);
        mUserName.setText(AppUtils.getUserFullName(App.getInstance().getUser_2()));
        mTotalPoints.setText(StringUtils.getFormattedNumber(App.getInstance().getUser_2().getTotalPoints()));
        mTotalCoins.setText(StringUtils.getFormattedNumber(App.getInstance().getUser_2().getTotalCoins()));
        updateUserLevelView();
    }

    /**
     * After 1 s, hides the splash, shows the main view and joins the public room, unless the
     * activity is finishing or already destroyed.
     */
    private void showMainView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                showProgress(mMainView, mSplashView, false);
                joinRoom(mPublicRoom);
            }
        }, 1000);
    }

    private void displayGameResult(final GameDoneModel gameDoneModel, final int gainedPoints) {
        if (mGameCountDownAnimation != null) {
            mGameCountDownAnimation.cancel();
        }

        // Strokes, canvas and unmatched categories are cleared before the result is built, so
        // leftover drawing never carries into the next round.
        mStrokeManager.reset();
        mDrawImage.clear();
        mUnmatchedCategories.clear();
        mCurrentGameResult = getGameResult(gameDoneModel);

        // While a result dialog is already showing, no second dialog or interstitial is opened for
        // this game_done.
        if (mGameResultDialog != null && mGameResultDialog.isShowing()) {
            if (mGameResult.getAdapter() == null) {
                mGameResult.setAdapter(new GameResultAdapter(this, mDisposables, mCurrentGameResult));
            } else {
                mGameResult.getAdapter().notifyDataSetChanged();
            }
        } else {
            // The dialog is shown from both the dismissed and failed-to-show callbacks, so the
            // result reaches the user whether or not the ad displays.
            if (!App.getInstance().isAdBlocked() && mInterstitialAd != null && App.getInstance().isAdsGameDoneEnabled()) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        showGameResultDialog(gameDoneModel, gainedPoints);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        showGameResultDialog(gameDoneModel, gainedPoints);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // An interstitial is shown only once, so the reference is dropped as soon
                        // as it appears and the next one starts loading.
                        mInterstitialAd = null;
                        loadInterstitialAd();
                    }
                });
                mInterstitialAd.show(this);
            } else {
                showGameResultDialog(gameDoneModel, gainedPoints);
            }
        }
    }

    /**
     * Builds the non-cancelable result dialog; it closes only through its close or play-again
     * buttons. The room owner sees "play again", others see "play other game".
     */
    private void showGameResultDialog(final GameDoneModel gameDoneModel, int gainedPoints) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View layout = getLayoutInflater().inflate(R.layout.dialog_game_result, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(layout);
        builder.setCancelable(false);

        mGameResult = layout.findViewById(R.id.gameResult);
        TextView gainedPointsView = layout.findViewById(R.id.gainedPoints);
        ProgressBar levelProgressBar = layout.findViewById(R.id.levelProgressBar);
        // mutate() gives this bar its own drawable, so the tint does not spread to other views
        // sharing the same drawable state.
        levelProgressBar.getProgressDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // setProgressTintList exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            levelProgressBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }
        TextView levelProcessView = layout.findViewById(R.id.levelProcess);
        LinearLayout closeDialogLayout = layout.findViewById(R.id.closeDialog);
        LinearLayout playAgainLayout = layout.findViewById(R.id.playAgain);
        TextView playAgainTextView = layout.findViewById(R.id.playAgainText);
        LinearLayout shareBtn = layout.findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AppUtils.captureScreenAndShare(MainActivity.this, mAdContainerView);
            }
        });

        // The singular string is used only for exactly 1 point; 0 and 2 or more take the plural.
        String formatMsg = getString(gainedPoints == 1 ? R.string.title_gain_point : R.string.title_gain_points);
        gainedPointsView.setText(String.format(formatMsg, gainedPoints));
        levelProgressBar.setProgress(App.getInstance().getCurrentUserLevelPercentage());
        levelProcessView.setText(String.format(getString(R.string.text_level_process), App.getInstance().getUser_2().getTotalPoints(), App.getInstance().getUserNextLevelMinPoints()));

        if (gameDoneModel.getRoom() != null && mAppService.getUserId().equals(gameDoneModel.getRoom().getUserId())) {
            playAgainTextView.setText(R.string.title_play_again);
        } else {
            playAgainTextView.setText(R.string.title_play_other_game);
        }

        mGameResult.setAdapter(new GameResultAdapter(this, mDisposables, mCurrentGameResult));

        mGameResultDialog = builder.create();
        mGameResultDialog.setCancelable(false);
        mGameResultDialog.setCanceledOnTouchOutside(false);

        closeDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGameResultDialog.dismiss();
                // A solo game is one the current user owns with maxUsers of exactly 1.
                boolean isSoloPlayGame = gameDoneModel.getRoom() != null && mAppService.getUserId().equals(gameDoneModel.getRoom().getUserId()) && 1 == gameDoneModel.getRoom().getMaxUsers();
                leaveGame(isSoloPlayGame, false, false);
            }
        });

        playAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGameResultDialog.dismiss();
                // The owner resets the game before leaving with the second flag set; everyone else
                // leaves with all flags false.
                if (gameDoneModel.getRoom() != null && mAppService.getUserId().equals(gameDoneModel.getRoom().getUserId())) {
                    resetGame();
                    leaveGame(false, true, false);
                } else {
                    leaveGame(false, false, false);
                }
            }
        });
        mGameResultDialog.show();

        mViewKonfetti.setVisibility(View.VISIBLE);
        // Waits 500 ms after the dialog opens, and the emitter width is read inside the runnable
        // rather than when it is posted.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // Success colours only when the current user passed a level
                boolean isSuccess = false;
                if (mCurrentGameResult != null && mCurrentGameResult.size() > 0) {
                    for (int i = 0; i < mCurrentGameResult.size(); i++) {
                        GameResult gameResult = mCurrentGameResult.get(i);
                        if (gameResult.getUser() != null && !TextUtils.isEmpty(gameResult.getUser().getId()) && gameResult.getUser().getId().equals(mAppService.getUserId())) {
                            if (gameResult.getResult() != null && gameResult.getResult().getPassedLevelIndex() > -1) {
                                isSuccess = true;
                            }
                            break;
                        }
                    }
                }
                mViewKonfetti.build()
                        .addColors(isSuccess ? AppUtils.SUCC_COLORS : AppUtils.LOST_COLORS)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.RECT, Shape.CIRCLE)
                        .addSizes(new Size(12, 5f))
                        .setPosition(-50f, mViewKonfetti.getWidth() + 50f, -50f, -50f)
                        .streamFor(300, 5000L);
            }
        }, 500);
    }

    /**
     * Builds one row per result entry whose user id is in mJoinedUserList, in the server's order
     * and marked done, then appends every joined user with no result, marked not done with a null
     * result. Result entries for users not in the joined list are dropped. A null or empty server
     * result gives an empty list, even when users have joined.
     */
    private List<GameResult> getGameResult(GameDoneModel gameDoneModel) {
        List<GameResult> result = new ArrayList<>();

        if (gameDoneModel.getResult() != null && gameDoneModel.getResult().size() > 0) {
            for (int i = 0; i < gameDoneModel.getResult().size(); i++) {
                String userId = gameDoneModel.getResult().get(i).getUserId();
                for (int j = 0; j < mJoinedUserList.size(); j++) {
                    if (userId.equals(mJoinedUserList.get(j).getId())) {
                        GameResult gameResult = new GameResult();
                        gameResult.setUser(mJoinedUserList.get(j));
                        gameResult.setResult(gameDoneModel.getResult().get(i));
                        gameResult.setDone(true);
                        result.add(gameResult);
                    }
                }
            }

            // Second pass, so users who left no result still appear, after everyone who finished.
            for (int i = 0; i < mJoinedUserList.size(); i++) {
                String userId = mJoinedUserList.get(i).getId();
                boolean isFound = false;
                for (int j = 0; j < result.size(); j++) {
                    if (userId.equals(result.get(j).getUser().getId())) {
                        isFound = true;
                        break;
                    }
                }

                if (!isFound) {
                    GameResult gameResult = new GameResult();
                    gameResult.setUser(mJoinedUserList.get(i));
                    gameResult.setResult(null);
                    gameResult.setDone(false);
                    result.add(gameResult);
                }
            }
        }

        return result;
    }

    /**
     * The text is replaced on every call, but the 1.5 s hide timer starts only when the view
     * becomes visible. Messages arriving within that window therefore vanish when the first
     * message's timer ends.
     */
    private void displayRoomNotification(String msg) {
        // The FROM_HTML_* flags need API 24; older devices use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mRoomNotify.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
        } else {
            mRoomNotify.setText(Html.fromHtml(msg));
        }

        if (mRoomNotify.getVisibility() != View.VISIBLE) {
            mRoomNotify.setVisibility(View.VISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    mRoomNotify.setVisibility(View.GONE);
                }
            }, 1500);
        }

    }

    @Override
    public void onBackPressed() {
        // With no room or a type-0 room, back behaves normally. In another room, back asks for
        // confirmation during a game, and otherwise returns to the public room.
        if (mCurrentRoom == null || mCurrentRoom.getType() == 0) {
            super.onBackPressed();
        } else {
            if (isPlayingGame) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.title_quit_game);
                builder.setMessage(getString(R.string.title_quit_game_message));
                builder.setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        leaveGame(true, false, false);
                    }
                });
                builder.setNegativeButton(R.string.text_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                joinRoom(mPublicRoom);
            }
        }
    }

    /**
     * Each ad is requested only when none is held, so calling this from every onResume does not
     * stack requests. The banner loads only while its container is not visible.
     */
    private void loadAds() {
        if (!App.getInstance().isAdBlocked()) {
            if (mAdContainerView.getVisibility() != View.VISIBLE && mAdView != null) {
                AppUtils.loadBanner(mAdContainerView, mAdView);
            }

            if (mInterstitialAd == null) {
                loadInterstitialAd();
            }

            if (mRewardedVideoAd == null) {
                loadRewardedVideoAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The socket is torn down before super.onDestroy() so no handler runs against a destroyed
        // activity.
        disconnectSocket();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (mCodeScanner != null) {
            mCodeScanner.startPreview();
        }
        loadAds();
        // Purchases are not queried on the first resume after launch, only on later ones.
        if (!isFirstOpen) {
            queryPurchases(false);
        }
        isFirstOpen = false;
        updateAppIfNeeded();
        validateGameRoom();
    }

    @Override
    protected void onPause() {
        isPaused = true;
        if (mCodeScanner != null) {
            // Camera resources are released on every pause and the preview restarts in onResume.
            mCodeScanner.releaseResources();
        }
        super.onPause();
    }

    /**
     * All handlers are registered before connect(), so early events such as connect and
     * me_connected cannot arrive unhandled. connect_timeout shares the connect_error handler.
     */
    private void connectSocket() {
        mSocket = App.getInstance().getSocket();
        if (mSocket != null) {
            mSocket.on("connect", onConnect);
            mSocket.on("disconnect", onDisconnect);
            mSocket.on("connect_error", onConnectError);
            mSocket.on("connect_timeout", onConnectError);
            mSocket.on("me_connected", onMeConnected);
            mSocket.on("chat_message", onChatMessage);
            mSocket.on("user_total_online", onUserTotalOnline);
            mSocket.on("user_connected", onUserConnected);
            mSocket.on("user_disconnected", onUserDisconnected);
            mSocket.on("user_joined", onUserJoined);
            mSocket.on("user_left", onUserLeft);
            mSocket.on("error_io", onErrorIO);
            mSocket.on("room_created", onRoomCreated);
            mSocket.on("room_updated", onRoomUpdated);
            mSocket.on("room_deleted", onRoomDeleted);
            mSocket.on("game_ready", onGameReady);
            mSocket.on("user_kicked", onUserKicked);
            mSocket.on("game_draw", onGameDraw);
            mSocket.on("game_predict", onGamePredict);
            mSocket.on("game_me_passed", onGameMePassed);
            mSocket.on("game_passed", onGamePassed);
            mSocket.on("game_done", onGameDone);
            mSocket.on("game_reset", onGameReset);
            mSocket.on("user_me_updated", onUserMeUpdated);
            mSocket.connect();
        }
    }

    /**
     * The socket comes from the App instance, so each off() uses the same listener object as its
     * on(). This removes only this activity's handlers.
     */
    private void disconnectSocket() {
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off("connect", onConnect);
            mSocket.off("disconnect", onDisconnect);
            mSocket.off("connect_error", onConnectError);
            mSocket.off("connect_timeout", onConnectError);
            mSocket.off("me_connected", onMeConnected);
            mSocket.off("chat_message", onChatMessage);
            mSocket.off("user_total_online", onUserTotalOnline);
            mSocket.off("user_connected", onUserConnected);
            mSocket.off("user_disconnected", onUserDisconnected);
            mSocket.off("user_joined", onUserJoined);
            mSocket.off("user_left", onUserLeft);
            mSocket.off("error_io", onErrorIO);
            mSocket.off("room_created", onRoomCreated);
            mSocket.off("room_updated", onRoomUpdated);
            mSocket.off("room_deleted", onRoomDeleted);
            mSocket.off("game_ready", onGameReady);
            mSocket.off("user_kicked", onUserKicked);
            mSocket.off("game_draw", onGameDraw);
            mSocket.off("game_predict", onGamePredict);
            mSocket.off("game_me_passed", onGameMePassed);
            mSocket.off("game_passed", onGamePassed);
            mSocket.off("game_done", onGameDone);
            mSocket.off("game_reset", onGameReset);
            mSocket.off("user_me_updated", onUserMeUpdated);
        }
    }

    /**
     * Only non-public rooms (type other than 0) are checked. A successful lookup changes nothing,
     * while a failed lookup drops the room and rejoins the public room, or restarts the app when
     * no public room is known.
     */
    private void validateGameRoom() {
        if (mCurrentRoom != null && mCurrentRoom.getType() != 0) {
            mDisposables.add(mAPIService.findRoom(mAppService.getAccessToken(), mCurrentRoom.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Room>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onNext(Room room) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (mPublicRoom != null) {
                                mCurrentRoom = null;
                                joinRoom(mPublicRoom);
                            } else {
                                restartApp();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }
    }

    private void loadInterstitialAd() {
        if (!App.getInstance().isAdBlocked()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load leaves the reference null, so displayGameResult goes straight
                    // to the result dialog.
                    mInterstitialAd = null;
                }
            });
        }
    }
}
