package garlevex.drawbattle;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.android.billingclient.api.SkuDetails;
import com.stfalcon.chatkit.messages.MessageInput;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import garlevex.drawbattle.adapters.CategoryAdapter;
import garlevex.drawbattle.adapters.UserInGameAdapter;
import garlevex.drawbattle.digitalink.DrawingView;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.GameCategoryEnum;
import garlevex.drawbattle.interfaces.OnItemClickListener;
import garlevex.drawbattle.model.GameReadyModel;
import garlevex.drawbattle.model.Level;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.UnblockedCategory;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.response.InvitationRewardResponse;
import garlevex.drawbattle.model.ui.MMessage;
import garlevex.drawbattle.ui.CountDownAnimation;
import garlevex.drawbattle.utils.AppUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MessageInput.InputListener, StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {
    private CountDownAnimation mCountDownAnimation;
    private CountDownAnimation mGameCountDownAnimation;

    private boolean isMeDoneThisGame = false;
    private boolean isPlayingGame;

    private List<MMessage> mMessages = new ArrayList<>();

    private boolean isLoadingJoinedUsers;
    private List<User> mJoinedUserList = new ArrayList<>();

    private String defaultEmptyDrawImage;

    @BindView(R.id.drawImage)
    DrawingView mDrawImage;

    @BindView(R.id.guessText)
    TextView mGuessText;

    @BindView(R.id.guessTextAsk)
    TextView mGuessTextAsk;

    @BindView(R.id.mainView)
    FrameLayout mMainView;

    @BindView(R.id.gameView)
    FrameLayout mGameView;

    @BindView(R.id.joinedUsers)
    RecyclerView mJoinedUsers;

    @BindView(R.id.gameUsers)
    RecyclerView mGameUsers;

    @BindView(R.id.loadingJoinedUsers)
    ProgressBar mLoadingJoinedUsers;

    @BindView(R.id.noJoinedUsersContent)
    LinearLayout mNoJoinedUsersContent;

    @BindView(R.id.playGame)
    ImageView mPlayGame;

    @BindView(R.id.gameCountDown)
    TextView mGameCountDown;

    @BindView(R.id.gameCountDownProgressBar)
    ProgressBar mGameCountDownProgressBar;

    @BindView(R.id.gameCountDownHolder)
    RelativeLayout mGameCountDownHolder;

    @BindView(R.id.resetGameCardView)
    CardView mResetGameCardView;

    @BindView(R.id.readyGameCardView)
    CardView mReadyGameCardView;

    @BindView(R.id.levelProgress)
    ProgressBar mLevelProgress;

    @BindView(R.id.textLeft)
    TextView mTextLeft;

    @BindView(R.id.textRight)
    TextView mTextRight;

    private Socket mSocket;
    private Room mCurrentRoom;
    private GameReadyModel mCurrentGameReady;
    private int mCurrentLevelIndex = -1;
    private List<String> mUnmatchedCategories;

    private StrokeManager mStrokeManager;

    private void updateReadyGameButtonView() {

        // rooms of type 0 have no joined users view
        if (mCurrentRoom != null && mCurrentRoom.getType() == 0) {
            return;
        }

        // The spinner is hidden whether or not loading has finished.
        mLoadingJoinedUsers.setVisibility(View.GONE);

        if (mJoinedUserList.size() > 0) {
            mNoJoinedUsersContent.setVisibility(View.GONE);
            mJoinedUsers.setVisibility(View.VISIBLE);
        } else {
            mJoinedUsers.setVisibility(View.GONE);
            mNoJoinedUsersContent.setVisibility(View.VISIBLE);
        }

        updateInviteFriendsView();

        // The ready card and joined status are shown only after joined users have finished
        // loading.
        if (!isLoadingJoinedUsers) {
            mReadyGameCardView.setVisibility(View.VISIBLE);
            updateUserJoinedStatus();
        }
    }

    private void updateResetGameButtonView() {
        mResetGameCardView.setVisibility(View.VISIBLE);
    }

    private Observable<User> getUserObservable(String uuid) {
        // defer runs getUser at subscription time, so it reads mMessages as they are then, and a
        // throw becomes onError instead of escaping.
        return Observable.defer(new Callable<ObservableSource<? extends User>>() {
            @Override
            public ObservableSource<? extends User> call() throws Exception {
                try {
                    return Observable.just(getUser(uuid));
                } catch (Throwable tr) {
                    return Observable.error(tr);
                }
            }
        });
    }

    /**
     * Returns the first message user whose id matches, or a new empty User, so the result is never
     * null; id must not be null.
     */
    private User getUser(String id) {
        User user = null;
        if (mMessages != null && mMessages.size() > 0) {
            for (MMessage messageEntry : mMessages) {
                if (messageEntry != null && messageEntry.getUser() != null && messageEntry.getUser().getOriginal() != null) {
                    if (id.equals(messageEntry.getUser().getOriginal().getId())) {
                        user = messageEntry.getUser().getOriginal();
                        break;
                    }
                }
            }
        }

        if (user == null) {
            user =new User();
        }

        return user;
    }

    /**
     * show the available packages dialog
     */
    private void displayUnlockedCategories() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_unblocked_categories, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogView);

        RecyclerView categoryList = dialogView.findViewById(R.id.rvCategories);
        Button unlockPakBtn = dialogView.findViewById(R.id.unlockPkgBtn);
        final TextView clickToEmailVipTv = dialogView.findViewById(R.id.clickToEmailVip);

        String text2Display = String.format(getString(R.string.title_vip_click_to_email_unlock_packs),  getString(R.string.app_admin_email));
        clickToEmailVipTv.setText(text2Display);

        List<String> availablePackages = null;
        if (App.getInstance().getSettings() != null) {
            availablePackages = App.getInstance().getSettings().getAvailablePackages();
        }

        // The unlock button and the email text are shown only when settings list
        // "pkg_unlock_packs" and the store returned details for that SKU; otherwise they keep
        // their layout visibility.
        if (availablePackages != null && availablePackages.size() > 0 && availablePackages.contains("pkg_unlock_packs")) {

            for (int i = 0; i < getAvailableInAppProducts().size(); i++) {
                SkuDetails details = getAvailableInAppProducts().get(i);
                if ("pkg_unlock_packs".equals(details.getSku())) {
                    // Kept so the unlock button's click handler can launch the purchase with these
                    // details.
                    setUnlockPacksSku(details);
                    unlockPakBtn.setText(getString(R.string.title_unlock_all) + " (" + details.getPrice() + ")");
                    unlockPakBtn.setVisibility(View.VISIBLE);
                    clickToEmailVipTv.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }

        List<UnblockedCategory> categories = new ArrayList<>();
        for (int i = 0; i < App.getInstance().getAvailableCategories().size(); i++) {
            String category = App.getInstance().getAvailableCategories().get(i);
            UnblockedCategory unblockedCategory = new UnblockedCategory();
            unblockedCategory.setCategoryName(category);
            // A missing user or category list marks the category as locked.
            unblockedCategory.setUnblocked(App.getInstance().getUser() != null
                            && App.getInstance().getUser().getUnblockedCategories() != null
                            && App.getInstance().getUser().getUnblockedCategories().contains(category));
            categories.add(unblockedCategory);
        }

        CategoryAdapter adapter = new CategoryAdapter(this, mDisposables, mAppService, categories, new OnItemClickListener() {
            @Override
            public void onItemClickList(View view, int position) {

            }
        });

        // Categories are shown three per row.
        categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        categoryList.setAdapter(adapter);

        //setting up close button
        builder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog alert = builder.create();

        unlockPakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the purchase flow opens over the activity.
                alert.dismiss();

                launchPurchaseFlow(getUnlockPacksSku());
            }
        });

        alert.show();
        //finally setting dialog size
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 480));
    }

    private void showInvitationBonusDialog(InvitationRewardResponse invitationRewardResponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_invitation_bonus, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogView);

        TextView bonusCoinsText = dialogView.findViewById(R.id.bonusCoins);
        TextView bonusCoinsStringText = dialogView.findViewById(R.id.bonusStringView);
        int coins = 0;

        // The invitation carried in the response sets the reward; without it the app-wide amount
        // is shown.
        if (invitationRewardResponse.getInvitation() != null) {
            coins = invitationRewardResponse.getInvitation().getInvitedRewardedCoins();
        } else {
            coins = App.getInstance().getInvitedRewardedCoins();
        }

        String bonusCoinsStr = String.format(getString(R.string.title_bonus_coins), coins);
        bonusCoinsText.setText(bonusCoinsStr);
        // The singular string is used only for exactly 1 coin; 0 and larger counts use the plural.
        bonusCoinsStr = String.format(getString(coins == 1 ? R.string.message_got_bonus_star_for_invitation : R.string.message_got_bonus_stars_for_invitation), coins);
        bonusCoinsStringText.setText(bonusCoinsStr);

        ImageView closeDialog = dialogView.findViewById(R.id.closeDialog);

        final AlertDialog alert = builder.create();

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * show the user's level dialog
     */

    private void showLevelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_level, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogView);

        ProgressBar levelProgressBar = dialogView.findViewById(R.id.levelProgressBar);
        // mutate() keeps the color filter from changing the shared drawable state of other bars
        // using the same drawable.
        levelProgressBar.getProgressDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // The tint list is only available from Lollipop, so older versions rely on the color
        // filter alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            levelProgressBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }

        TextView levelProgress = dialogView.findViewById(R.id.levelProcess);
        TextView userName = dialogView.findViewById(R.id.userName);
        ImageView multiPlay = dialogView.findViewById(R.id.multiPlay);
        ImageView singlePlay = dialogView.findViewById(R.id.singlePlay);
        ImageView vip = dialogView.findViewById(R.id.vipCrown);
        TextView unlockedCategories = dialogView.findViewById(R.id.unlockedCategories);
        RelativeLayout showPacks = dialogView.findViewById(R.id.showPacks);
        ProgressBar downProgressBar = dialogView.findViewById(R.id.packProgressBar);

        levelProgressBar.setProgress(App.getInstance().getCurrentUserLevelPercentage());
        // Needs a logged-in user with a non-null unblocked-category list; this dialog does not
        // check either.
        String title = String.format(getString(R.string.text_level_process), App.getInstance().getUser().getTotalPoints(), App.getInstance().getUserNextLevelMinPoints());
        levelProgress.setText(title);
        userName.setText(AppUtils.getUserFullName(App.getInstance().getUser()));

        int totalCategories = App.getInstance().getTotalCategories();
        String unlockText = String.format(getString(R.string.title_unblocked_categories), App.getInstance().getUser().getUnblockedCategories().size(), totalCategories);
        unlockedCategories.setText(unlockText);

        // Float division gives a percentage, for example 3 of 12 categories gives 25; with 0 total
        // categories the cast yields 0 when none are unlocked and Integer.MAX_VALUE otherwise.
        downProgressBar.setProgress((int) (App.getInstance().getUser().getUnblockedCategories().size() * 100.0f/ totalCategories));

        ImageView closeDialog = dialogView.findViewById(R.id.closeDialog);

        final AlertDialog alert = builder.create();

        showPacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                displayUnlockedCategories();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        multiPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                findGameMultiPlay();
            }
        });

        singlePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                singlePlay();
            }
        });

        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                openBuyCoinsDialog();
            }
        });

        alert.show();
    }

    /**
     * show dialog for ready to play game
     */

    private void readyToPlayGame() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_countdown, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogView);
        // The dialog cannot be dismissed by back or an outside touch, so it closes only when the
        // countdown ends and the game starts.
        builder.setCancelable(false);

        TextView countDownText = dialogView.findViewById(R.id.countdownText);

        final AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        alert.show();

        // Stops any earlier countdown so it does not keep running alongside this one.
        if (mCountDownAnimation != null) {
            mCountDownAnimation.cancel();
        }

        // Counts down 3 ticks, then closes the dialog and starts the game.
        mCountDownAnimation = new CountDownAnimation(countDownText, 3);
        mCountDownAnimation.setCountDownListener(new CountDownAnimation.CountDownListener() {
            @Override
            public void onCountDownEnd(CountDownAnimation animation) {
                alert.dismiss();

                playGame();
            }

            @Override
            public void onCountDownTick(int tick) {

            }
        });
        // Each tick shrinks toward its centre while fading out; AnimationSet(false) lets each
        // animation keep its own interpolator.
        ScaleAnimation scale = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alphaAnimation);

        mCountDownAnimation.setAnimation(animationSet);
        mCountDownAnimation.start();

    }

    /**
     * start playing the current game
     */

    private void playGame() {
        isPlayingGame = true;
        // Resets the index so the playNextLevel call below starts at level 0.
        mCurrentLevelIndex = -1;
        isMeDoneThisGame = false;
        mMainView.setVisibility(View.GONE);
        mGameView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLevelProgress.setProgress(0);
        }

        mPlayGame.setVisibility(View.GONE);
        mReadyGameCardView.setVisibility(View.GONE);

        mGameUsers.setAdapter(new UserInGameAdapter(this, mDisposables, mJoinedUserList));
        mGameUsers.smoothScrollToPosition(0);

        // Runs 200 ms after start, after playNextLevel below has cleared the board, so the stored
        // string is the encoding of an empty board.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can outlive the activity, so it skips the bitmap read once the
                // activity is going away.
                if (MainActivity.this.isDestroyed() || MainActivity.this.isFinishing()) {
                    return;
                }

                // Encoding runs on the io scheduler and the result is stored on the main thread.
                mDisposables.add(AppUtils.encodeImageBase64Observable(mDrawImage.getBitmap(), true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String value) {
                                defaultEmptyDrawImage = value;
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.fillInStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        }, 200);

        playNextLevel();

        // mCurrentRoom must be set here; the null fallback in startCountDownGame is never reached
        // from this path.
        if (mCurrentRoom.isTimeBased()) {
            mGameCountDownHolder.setVisibility(View.VISIBLE);
            startCountDownGame();
        } else {
            mGameCountDownHolder.setVisibility(View.GONE);
        }
    }

    private void startCountDownGame() {
        if (mGameCountDownAnimation != null) {
            mGameCountDownAnimation.cancel();
        }

        int timeOutInSeconds;
        if (mCurrentRoom != null) {
            // The whole game shares one timer, for example 20 s per level times 5 levels gives a
            // 100 s countdown.
            timeOutInSeconds = mCurrentRoom.getTimeInSecondsPerLevel() * mCurrentRoom.getMaxLevel();
        } else {
            timeOutInSeconds = App.getInstance().getQuickPlayTimeOutInSeconds();
        }

        if (mCurrentRoom != null && mCurrentRoom.isTimeBased()) {
            // A time-based room with no per-level time falls back to the quick-play timeout
            // instead of a 0 s countdown.
            if (mCurrentRoom.getTimeInSecondsPerLevel() == 0) {
                timeOutInSeconds = App.getInstance().getQuickPlayTimeOutInSeconds();
            }
        }

        // A final copy is needed so the listener below can read the total.
        final int finalTimeOutInSeconds = timeOutInSeconds;

        mGameCountDownAnimation = new CountDownAnimation(mGameCountDown, timeOutInSeconds);
        mGameCountDownAnimation.setCountDownListener(new CountDownAnimation.CountDownListener() {
            @Override
            public void onCountDownEnd(CountDownAnimation animation) {
                // The countdown is hidden before the server is told that time is up.
                mGameCountDownHolder.setVisibility(View.GONE);

                //request for ending game
                requestTimeUp();
            }

            @Override
            public void onCountDownTick(int tick) {
                // Multiplying by 1.0 avoids integer division, for example tick 30 of 100 gives 30
                // rather than 0.
                mGameCountDownProgressBar.setProgress((int)((tick * 1.0 / finalTimeOutInSeconds) * 100));
            }
        });
        ScaleAnimation scale = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        mGameCountDownAnimation.setAnimation(scale);

        mGameCountDownAnimation.start();
    }

    /**
     * Does nothing without a room; otherwise sends the room id and the user id on the socket.
     */
    private void requestTimeUp() {
        if (mCurrentRoom != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("roomId", mCurrentRoom.getId());
                jsonObject.put("userId", mAppService.getUserId());
                mSocket.emit("game_time_up", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void playNextLevel() {
        // Without a ready game nothing is reset and the index stays where it was.
        if (mCurrentGameReady == null) {
            return;
        }

        // playGame sets the index to -1, so the first call lands on level 0.
        mCurrentLevelIndex += 1;
        // Board, strokes, unmatched categories and labels are cleared before the end-of-levels
        // check, so after the last level the player sees an empty board.
        mStrokeManager.reset();
        mDrawImage.clear();
        mUnmatchedCategories.clear();

        mGuessTextAsk.setText("");
        mGuessText.setText("");
        mGuessTextAsk.setVisibility(View.INVISIBLE);
        mGuessText.setVisibility(View.INVISIBLE);

        mTextLeft.setText("");
        mTextRight.setText("");

        // An index equal to the level count means every level has been played; no labels or model
        // are set then.
        if (mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }

        updateLeftRightGuessText();
        updateActiveModel();
    }

    private void updateActiveModel() {
        // Guards against an index past the last level, where get() would throw.
        if (mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }

        String catL = "";
        String catR = "";

        Level currentLevel = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);

        // Labels are read only when the level has exactly two categories; any other count leaves
        // both empty, so the level is treated as QUICKDRAW.
        if (currentLevel.getCategories() != null && currentLevel.getCategories().size() == 2) {
            String text1 = currentLevel.getCategories().get(0);
            String text2 = currentLevel.getCategories().get(1);
            catL = text1;
            catR = text2;
        }

        // two single-character categories mean digits or letters, anything else is a drawing
        GameCategoryEnum playingGameCategory = GameCategoryEnum.QUICKDRAW; //default value
        // Both labels must be digits for DIGIT; one digit paired with one letter, such as "5" and
        // "a", falls to ALPHABET.
        if (!TextUtils.isEmpty(catL) && !TextUtils.isEmpty(catR) && catL.length() == 1 && catR.length() == 1) {
            if (TextUtils.isDigitsOnly(catL) && TextUtils.isDigitsOnly(catR)) {
                playingGameCategory = GameCategoryEnum.DIGIT;
            } else {
                playingGameCategory = GameCategoryEnum.ALPHABET;
            }
        }

        // QUICKDRAW levels use their own recognition model, while DIGIT and ALPHABET levels share
        // the "en" model.
        if (GameCategoryEnum.QUICKDRAW == (playingGameCategory)) {
            mStrokeManager.setActiveModel("zxx-Zsym-x-autodraw");
        } else {
            mStrokeManager.setActiveModel("en");
        }
    }
}
