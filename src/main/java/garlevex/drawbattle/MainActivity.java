package garlevex.drawbattle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.budiyev.android.codescanner.CodeScanner;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haipq.android.flagkit.FlagImageView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import garlevex.drawbattle.constants.TopUserFilterMode;
import garlevex.drawbattle.digitalink.DrawingView;
import garlevex.drawbattle.digitalink.ModelLanguageContainer;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.GameReadyModel;
import garlevex.drawbattle.model.GameResult;
import garlevex.drawbattle.model.Invitation;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.ui.MMessage;
import garlevex.drawbattle.ui.CountDownAnimation;
import garlevex.drawbattle.ui.EndlessRecyclerViewScrollListener;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * The activity is the listener for chat input submissions and for the stroke manager's
 * model-download and status callbacks, so those callbacks are delivered here.
 */
public class MainActivity extends BaseActivity implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener,
        StrokeManager.StatusChangedListener {

    /**
     * Each id must match a product id set up in the store, or no details come back for it.
     */
    private static final String SKU_PKG_UNLOCK_PACKS = "pkg_unlock_packs";
    private static final String SKU_PKG_BRONZE = "pkg_bronze";
    private static final String SKU_PKG_SILVER = "pkg_silver";
    private static final String SKU_PKG_GOLD = "pkg_gold";
    private static final String SKU_PKG_SUB_NO_ADS_7 = "pkg_sub_no_ads_7";
    private static final String SKU_PKG_SUB_NO_ADS_30 = "pkg_sub_no_ads_30";

    /**
     * ButterKnife assigns these views when bind is called on this activity, so each one is null
     * before that and must not be private.
     */
    @BindView(R.id.mainView)
    FrameLayout mMainView;
    @BindView(R.id.currentLangFlag)
    FlagImageView mCurrentLangFlag;
    @BindView(R.id.currentLang)
    TextView mCurrentLang;
    @BindView(R.id.freeCoins)
    ImageButton mFreeCoins;
    @BindView(R.id.totalCoins)
    TextView mTotalCoins;
    @BindView(R.id.versionNameText)
    TextView mVersionNameText;
    @BindView(R.id.adContainerView)
    FrameLayout mAdContainerView;
    @BindView(R.id.selectLanguage)
    RelativeLayout mSelectLanguage;
    @BindView(R.id.totalPoints)
    TextView mTotalPoints;
    @BindView(R.id.levelText)
    TextView mLevelText;
    @BindView(R.id.levelProgressBar)
    ProgressBar mLevelProgressBar;
    @BindView(R.id.levelProgress)
    ProgressBar mLevelProgress;
    @BindView(R.id.currentLevelHolder)
    RelativeLayout mCurrentLevelHolder;
    @BindView(R.id.readyGameImage)
    ImageView mReadyGameImage;

    @BindView(R.id.readyGameText)
    TextView mReadyGameText;
    @BindView(R.id.readyGameCardView)
    CardView mReadyGameCardView;
    @BindView(R.id.readyGame)
    LinearLayout mReadyGame;
    @BindView(R.id.resetGameImage)
    ImageView mResetGameImage;

    @BindView(R.id.resetGameText)
    TextView mResetGameText;
    @BindView(R.id.resetGameCardView)
    CardView mResetGameCardView;
    @BindView(R.id.resetGame)
    LinearLayout mResetGame;
    @BindView(R.id.recentRoomsHolder)
    LinearLayout mRecentRoomsHolder;
    @BindView(R.id.recentRooms)
    RecyclerView mRecentRooms;
    @BindView(R.id.addRoom)
    LinearLayout mAddRoom;
    @BindView(R.id.addRoomImage)
    ImageView mAddRoomImage;
    @BindView(R.id.joinedUsersHolder)
    LinearLayout mJoinedUsersHolder;
    @BindView(R.id.joinedUsers)
    RecyclerView mJoinedUsers;
    @BindView(R.id.inviteUser)
    LinearLayout mInviteUser;
    @BindView(R.id.loadingJoinedUsers)
    ProgressBar mLoadingJoinedUsers;
    @BindView(R.id.topChart)
    ImageButton mTopChart;

    @BindView(R.id.userInfoHolder)
    LinearLayout mUserInfoHolder;
    @BindView(R.id.userAvatar)
    CircleImageView mUserAvatar;
    @BindView(R.id.userName)
    TextView mUserName;
    @BindView(R.id.rightHeader)
    LinearLayout mRightHeader;
    @BindView(R.id.loadingMessages)
    LinearLayout mLoadingMessages;
    @BindView(R.id.messagesList)
    MessagesList mMessagesList;
    @BindView(R.id.input)
    MessageInput mInput;
    @BindView(R.id.howToUseContainer)
    LinearLayout mHowToUseContainer;
    @BindView(R.id.textLeft)
    TextView mTextLeft;
    @BindView(R.id.textRight)
    TextView mTextRight;
    @BindView(R.id.howToUse)
    RelativeLayout mHowToUse;
    @BindView(R.id.gameUsers)
    RecyclerView mGameUsers;
    @BindView(R.id.gameView)
    FrameLayout mGameView;
    @BindView(R.id.welcomeBackText)
    TextView mWelcomeBackText;
    @BindView(R.id.roomName)
    TextView mRoomName;
    @BindView(R.id.ownerHolder)
    LinearLayout mOwnerHolder;
    @BindView(R.id.roomNotify)
    TextView mRoomNotify;
    @BindView(R.id.roomCreatedTime)
    RelativeTimeTextView mRoomCreatedTime;
    @BindView(R.id.ownerUserName)
    TextView mOwnerUserName;
    @BindView(R.id.scanCode)
    ImageButton mScanCode;
    @BindView(R.id.roomSettings)
    ImageButton mRoomSettings;
    @BindView(R.id.exitRoom)
    ImageButton mExitRoom;
    @BindView(R.id.showQRCode)
    ImageButton mShowQRCode;

    @BindView(R.id.exitRoomHolder)
    RelativeLayout mExitRoomHolder;
    @BindView(R.id.noRoomsContent)
    LinearLayout mNoRoomsContent;
    @BindView(R.id.loadingRecentRooms)
    ProgressBar mLoadingRecentRooms;
    @BindView(R.id.totalUsers)
    TextView mTotalUsers;
    @BindView(R.id.roomMaxLevel)
    TextView mRoomMaxLevel;
    @BindView(R.id.viewKonfetti)
    KonfettiView mViewKonfetti;
    @BindView(R.id.noJoinedUsersContent)
    LinearLayout mNoJoinedUsersContent;
    @BindView(R.id.joinedUserStatus)
    TextView mJoinedUserStatus;
    @BindView(R.id.refreshDraw)
    ImageButton mRefreshDraw;
    @BindView(R.id.guessText)
    TextView mGuessText;
    @BindView(R.id.guessTextAsk)
    TextView mGuessTextAsk;
    @BindView(R.id.skipDraw)
    ImageButton mSkipDraw;
    @BindView(R.id.drawImage)
    DrawingView mDrawImage;
    @BindView(R.id.exitGame)
    ImageButton mExitGame;
    @BindView(R.id.gameCountDown)
    TextView mGameCountDown;
    @BindView(R.id.gameCountDownProgressBar)
    ProgressBar mGameCountDownProgressBar;
    @BindView(R.id.gameCountDownHolder)
    RelativeLayout mGameCountDownHolder;
    @BindView(R.id.gameDivider)
    View mGameDivider;
    @BindView(R.id.playGame)
    ImageView mPlayGame;
    @BindView(R.id.splashView)
    FrameLayout mSplashView;
    @BindView(R.id.splashProgressBar)
    ProgressBar mSplashProgressBar;
    @BindView(R.id.downloadProgressBar)
    ProgressBar mDownloadProgressBar;
    @BindView(R.id.rewardBadge)
    NotificationBadge mRewardBadge;

    /**
     * These four lists start empty rather than null, so iterating them before any billing result
     * arrives is a no-op.
     */
    private List<Purchase> myInAppPurchases = new ArrayList<>();
    private List<Purchase> mySubsPurchases = new ArrayList<>();
    private List<SkuDetails> availableInAppProducts = new ArrayList<>();
    private List<SkuDetails> availableSubsProducts = new ArrayList<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on this list or the two below throws
     * UnsupportedOperationException; extend them by editing the literal.
     */
    private List<String> inappSkus = Arrays.asList(
            SKU_PKG_UNLOCK_PACKS
    );
    /**
     * These three ids are grouped apart from the unlock pack id so they can be treated as
     * consumable, while the unlock pack stays in its own list.
     */
    private List<String> inappConsumableSkus = Arrays.asList(
            SKU_PKG_BRONZE,
            SKU_PKG_SILVER,
            SKU_PKG_GOLD
    );
    /**
     * Subscription ids are kept apart from in-app ids because the billing library queries and
     * launches in-app products and subscriptions as separate product types.
     */
    private List<String> subsSkus = Arrays.asList(
            SKU_PKG_SUB_NO_ADS_7,
            SKU_PKG_SUB_NO_ADS_30
    );
    /**
     * Each of these starts null and stays null until details for its id are assigned, so every use
     * must check for null first.
     */
    private SkuDetails unlockPacksSku = null;
    private SkuDetails bronzeSku = null;
    private SkuDetails silverSku = null;
    private SkuDetails goldSku = null;
    private SkuDetails noAds7Sku = null;
    private SkuDetails noAds30Sku = null;
    /**
     * ArrayList permits duplicates and contains() scans every entry, so lookups grow linearly with
     * the number of stored ids.
     */
    private List<String> handledOrderIds = new ArrayList<>();

    private static final String TAG = "MainActivity";
    private Socket mSocket;
    private BillingClient billingClient;
    /**
     * This flag is the only state flag here that starts true; all the other booleans start false.
     */
    private boolean isFirstOpen = true;
    private MessagesListAdapter<MMessage> messagesAdapter;
    private List<MMessage> mMessages = new ArrayList<>();
    private ImageLoader imageLoader;

    private List<Room> mRooms = new ArrayList<>();

    private List<User> mJoinedUserList = new ArrayList<>();
    /**
     * Unlike the lists above, this has no initial value and stays null until it is assigned.
     */
    private List<GameResult> mCurrentGameResult;
    /**
     * -1 lies outside every list index, so it cannot be confused with a real position; check for
     * it before indexing.
     */
    private int mCurrentLevelIndex = -1;

    private AlertDialog mGameResultDialog;
    private RecyclerView mGameResult;
    private boolean isMeDoneThisGame = false;

    /**
     * Being final, this must be assigned exactly once during construction and cannot change
     * afterwards.
     */
    private final String currentUserId;
    private CountDownAnimation mCountDownAnimation;
    private CountDownAnimation mGameCountDownAnimation;
    private GameReadyModel mCurrentGameReady;

    BottomSheetDialog mBottomSheetDialog;
    /**
     * Null until assigned, the same as mNewUnblockedCategories, mUnmatchedCategories and mTopUsers
     * below, so code reading them before the first load must allow for null.
     */
    private List<Invitation> mInvitations;
    private AlertDialog mInvitationDialog;

    RewardedAd mRewardedVideoAd;
    private boolean isRewardRequesting;
    private int adJoinRoomBreakTime;

    AdView mAdView;
    private Room mCurrentRoom;
    private Room mPublicRoom;

    private CodeScanner mCodeScanner;
    InterstitialAd mInterstitialAd;
    private List<String> mNewUnblockedCategories;
    private List<String> mUnmatchedCategories;
    private boolean isPaused;
    private String tempUpdatedAvatarUrl;

    /**
     * This counter starts at 0, as do the page counters below, until it is assigned.
     */
    private int mRetryFindGameCount;
    private int mInvitationsPage;

    private int mTopUsersPage;
    private TopUserFilterMode mTopUserFilterMode;
    private List<User> mTopUsers;
    private EndlessRecyclerViewScrollListener mTopUsersScrollListener;
    private AlertDialog mForceUpdateAlert;

    private boolean isReadyGame;
    private boolean isPlayingGame;
    private AlertDialog mFindingARoom;
    private String defaultEmptyDrawImage;
    private boolean isLoadingRecentRooms;
    private boolean isLoadingJoinedUsers;
    /**
     * Each socket listener is kept in a field because Emitter.off(event, listener) removes only
     * that same instance, so a fresh lambda would leave the first one registered.
     */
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

    private StrokeManager mStrokeManager;
    private ModelLanguageContainer mEnModelLanguageContainer;
    private ModelLanguageContainer mAutoDrawModelLanguageContainer;

}
