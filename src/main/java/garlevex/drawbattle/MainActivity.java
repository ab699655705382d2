/*
 * Drives the app's main screen, where the lobby, game rooms and the drawing game share one
 * activity. On start it fetches settings and connects the game socket, and it leaves the splash
 * only after both the settings and the server's me_connected greeting have arrived; then it joins
 * the public lobby room. Socket events keep the lobby room list, the current room's player list,
 * chat and the running game up to date. During a game, the stroke manager's recognition results
 * are matched against each level's two categories and reported over the socket until a game-done
 * event shows the results. Play Billing purchases are verified by a backend, then consumed or
 * acknowledged before the server credits them, and full-screen ads are loaded and shown at fixed
 * points.
 */
package garlevex.drawbattle;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.messaging.FirebaseMessaging;
import com.haipq.android.flagkit.FlagImageView;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nex3z.notificationbadge.NotificationBadge;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import de.cketti.mailto.EmailIntentBuilder;
import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;
import io.socket.client.SocketIOException;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import garlevex.drawbattle.adapters.CategoryAdapter;
import garlevex.drawbattle.adapters.GameResultAdapter;
import garlevex.drawbattle.adapters.InvitationAdapter;
import garlevex.drawbattle.adapters.JoinedUserAdapter;
import garlevex.drawbattle.adapters.RecentRoomAdapter;
import garlevex.drawbattle.adapters.TopUserAdapter;
import garlevex.drawbattle.adapters.UserInGameAdapter;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.constants.Events;
import garlevex.drawbattle.constants.GameSettings;
import garlevex.drawbattle.constants.RoomTypes;
import garlevex.drawbattle.constants.TopUserFilterMode;
import garlevex.drawbattle.digitalink.DrawingView;
import garlevex.drawbattle.digitalink.ModelLanguageContainer;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.GameCategoryEnum;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.events.DrawingViewChangedEvent;
import garlevex.drawbattle.interfaces.OnItemClickListener;
import garlevex.drawbattle.model.Category;
import garlevex.drawbattle.model.ChatMessageModel;
import garlevex.drawbattle.model.Classification;
import garlevex.drawbattle.model.GameDoneModel;
import garlevex.drawbattle.model.GameDrawModel;
import garlevex.drawbattle.model.GamePassedModel;
import garlevex.drawbattle.model.GamePredictModel;
import garlevex.drawbattle.model.GameReadyModel;
import garlevex.drawbattle.model.GameResetModel;
import garlevex.drawbattle.model.GameResult;
import garlevex.drawbattle.model.Invitation;
import garlevex.drawbattle.model.Level;
import garlevex.drawbattle.model.MeConnectedModel;
import garlevex.drawbattle.model.Message;
import garlevex.drawbattle.model.PurchaseData;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.Translation;
import garlevex.drawbattle.model.UnblockedCategory;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.UserJoinedLeftModel;
import garlevex.drawbattle.model.UserKickedModel;
import garlevex.drawbattle.model.UserMeUpdatedModel;
import garlevex.drawbattle.model.request.PushCategories;
import garlevex.drawbattle.model.request.RequestInvitationReward;
import garlevex.drawbattle.model.request.RequestPurchase;
import garlevex.drawbattle.model.request.RequestReward;
import garlevex.drawbattle.model.request.SaveRoom;
import garlevex.drawbattle.model.request.UpdateFirebaseToken;
import garlevex.drawbattle.model.request.UpdateProfile;
import garlevex.drawbattle.model.request.VerifyCode;
import garlevex.drawbattle.model.request.VerifyLogin;
import garlevex.drawbattle.model.request.VerifyPassword;
import garlevex.drawbattle.model.request.VerifyPurchaseProductRequest;
import garlevex.drawbattle.model.request.VerifyPurchaseSubscriptionRequest;
import garlevex.drawbattle.model.response.InvitationRewardResponse;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.model.response.VerifyLoginResponse;
import garlevex.drawbattle.model.ui.MMessage;
import garlevex.drawbattle.model.ui.MUser;
import garlevex.drawbattle.network.ApiUtils;
import garlevex.drawbattle.ui.CountDownAnimation;
import garlevex.drawbattle.ui.EndlessRecyclerViewScrollListener;
import garlevex.drawbattle.ui.InputFilterMinMax;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;
import garlevex.drawbattle.utils.WebViewUtils;

/**
 * The main screen: the lobby (room type 0) and game rooms (any other type) in one screen,
 * switching panels when a room is joined, with the profile, avatar, account-switch and room-code
 * dialogs. It stays bound to the game socket and keeps the lobby room list, the joined-user list,
 * chat and the running game in step with server events. Every socket listener below parses
 * args[0] and then posts its work with runOnUiThread, because the handlers touch views and the
 * shared lists these adapters read. It is the listener for chat input submissions and for the
 * stroke manager's model-download and status callbacks.
 */
public class MainActivity extends BaseActivity implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener,
        StrokeManager.StatusChangedListener {

    /**
     * Product ids used by the Play Billing code. The three lists below sort them by how a purchase
     * is handled. A subscription id hides ads. A consumable id is consumed after backend
     * verification so it can be bought again. Any other id is acknowledged once and kept as a
     * lasting entitlement.
     */
    private static final String SKU_PKG_UNLOCK_PACKS = "pkg_unlock_packs";
    private static final String SKU_PKG_BRONZE = "pkg_bronze";
    private static final String SKU_PKG_SILVER = "pkg_silver";
    private static final String SKU_PKG_GOLD = "pkg_gold";
    private static final String SKU_PKG_SUB_NO_ADS_7 = "pkg_sub_no_ads_7";
    private static final String SKU_PKG_SUB_NO_ADS_30 = "pkg_sub_no_ads_30";

    /**
     * Every BindView field is filled by ButterKnife.bind in onCreate. Socket handlers, billing and
     * ad callbacks all touch these views, and onCreate starts none of them before that bind call.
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
    /**
     * In-game level progress. onCreate shows it only from Android N on and puts mGameDivider in
     * its place below that; every setProgress on it sits behind the same version check.
     */
    @BindView(R.id.levelProgress)
    ProgressBar mLevelProgress;
    @BindView(R.id.currentLevelHolder)
    RelativeLayout mCurrentLevelHolder;
    /**
     * The ready card's icon and label follow isReadyGame between done and close. readyGame,
     * leaveGame and joinRoomWithPassword each set them, so they must change together with that
     * flag.
     */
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
    /**
     * Hidden on every room join and shown, with a confetti stream, only by showGameResultDialog.
     */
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
    /**
     * Canvas driven by mStrokeManager. onDrawingViewChangedEvent encodes its bitmap and emits it
     * as GAME_DRAW, and playNextLevel and the redraw button clear it.
     */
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
    /**
     * Works as the gate for leaving the splash as well as its progress. fetchSettings and
     * onMeConnected each move it to 66, and whichever of the two finds 66 already set raises it to
     * 100 and calls showMainView.
     */
    @BindView(R.id.splashProgressBar)
    ProgressBar mSplashProgressBar;
    /**
     * Stays visible until both recognition models are downloaded, and onDownloadedModelsChanged
     * hides it. While it shows, the play button only toasts a downloading message.
     */
    @BindView(R.id.downloadProgressBar)
    ProgressBar mDownloadProgressBar;
    /**
     * Shows how many coins a rewarded ad gives. It becomes visible only when a rewarded ad has
     * loaded while the free-coins button is showing. It is hidden when a load starts, when the
     * user chooses to watch, and in game rooms.
     */
    @BindView(R.id.rewardBadge)
    NotificationBadge mRewardBadge;

    /**
     * Replaced by each in-app purchase query. Any entry that is purchased but not yet acknowledged
     * is passed to handlePurchase again, and an unlock-all entry marks word packs unlocked.
     */
    private List<Purchase> myInAppPurchases = new ArrayList<>();
    /**
     * Replaced by each subscription query. A non-empty list hides ads, and openBuyNoAdsDialog
     * shows its manage-subscriptions link only when the list has entries.
     */
    private List<Purchase> mySubsPurchases = new ArrayList<>();
    /**
     * Product details from the last successful query that returned any; a query with an empty
     * answer leaves the old entries. The buy dialogs search these lists by id to price and show
     * their buttons, so a button stays hidden until the query has answered.
     */
    private List<SkuDetails> availableInAppProducts = new ArrayList<>();
    private List<SkuDetails> availableSubsProducts = new ArrayList<>();
    private List<String> inappSkus = Arrays.asList(
            SKU_PKG_UNLOCK_PACKS
    );
    private List<String> inappConsumableSkus = Arrays.asList(
            SKU_PKG_BRONZE,
            SKU_PKG_SILVER,
            SKU_PKG_GOLD
    );
    private List<String> subsSkus = Arrays.asList(
            SKU_PKG_SUB_NO_ADS_7,
            SKU_PKG_SUB_NO_ADS_30
    );
    /**
     * Each of these starts null and stays null until details for its id are assigned, so every use
     * must check for null first.
     * Each field stays null until a dialog finds the matching product.
     */
    private SkuDetails unlockPacksSku = null;
    private SkuDetails bronzeSku = null;
    private SkuDetails silverSku = null;
    private SkuDetails goldSku = null;
    private SkuDetails noAds7Sku = null;
    private SkuDetails noAds30Sku = null;
    /**
     * Order ids already taken up, so a purchase reported by both the purchase listener and a later
     * purchase query is verified once per run. An id is removed again when backend verification
     * fails, so the next query can retry it.
     */
    private List<String> handledOrderIds = new ArrayList<>();

    private static final String TAG = "MainActivity";
    /**
     * Game socket fetched from App by connectSocket. Every emit here goes through it, and the
     * listeners below are attached to whichever socket connectSocket fetched last.
     */
    private Socket mSocket;
    /**
     * Built in onCreate with pending purchases enabled. queryPurchases checks isReady first, but
     * launchPurchaseFlow and the consume and acknowledge calls use the client directly.
     */
    private BillingClient billingClient;
    /**
     * The first onResume comes right after onCreate, whose billing connection queries purchases by
     * itself once set up, so only later resumes call queryPurchases.
     */
    private boolean isFirstOpen = true;
    private MessagesListAdapter<MMessage> messagesAdapter;
    /**
     * Mirror of the messages in the chat adapter. getUser searches it by user id to find avatar
     * data for the image loader, and each room join replaces its contents with that room's
     * history.
     */
    private List<MMessage> mMessages = new ArrayList<>();
    private ImageLoader imageLoader;

    /**
     * Lobby room list read by RecentRoomAdapter. loadRecentRooms swaps in a new list object
     * together with a new adapter, while socket room events edit the list in place and notify the
     * adapter by index.
     */
    private List<Room> mRooms = new ArrayList<>();

    /**
     * Players of the current room. JoinedUserAdapter and UserInGameAdapter read this same list, so
     * each insert or removal notifies both adapters at the same index. loadJoinedUsers swaps in a
     * new list and a new JoinedUserAdapter, and playGame builds a new game adapter over whatever
     * list is current.
     */
    private List<User> mJoinedUserList = new ArrayList<>();
    /**
     * Built by getGameResult from the last game-done event; the result dialog's adapter and the
     * confetti colour check both read it.
     */
    private List<GameResult> mCurrentGameResult;
    /**
     * -1 means no level is active yet, and it is reset to -1 on every room join; check for it
     * before indexing.
     */
    private int mCurrentLevelIndex = -1;

    /**
     * While this dialog is showing, a further game-done event rebuilds the list in mGameResult
     * instead of opening a second dialog.
     */
    private AlertDialog mGameResultDialog;
    private RecyclerView mGameResult;
    /**
     * Becomes true once the current user appears in a game-done result. onGameDone adds points and
     * counts a game only while it is false, so repeated game-done events for one game never add
     * twice. playGame clears it.
     */
    private boolean isMeDoneThisGame = false;

    /**
     * Author id for the current user's own chat messages. The messages adapter is created with
     * this id, so those messages show as outgoing; every other author gets "1".
     */
    private final String senderId = "0";
    /**
     * The three-second pre-game countdown. readyToPlayGame cancels a running one before it starts
     * a new one.
     */
    private CountDownAnimation mCountDownAnimation;
    /**
     * Whole-game timer for time-based rooms. It is cancelled by leaveGame and displayGameResult,
     * and before each restart.
     */
    private CountDownAnimation mGameCountDownAnimation;
    /**
     * The ready-to-go model whose level list drives a game. playNextLevel, the prediction handlers
     * and the model choice all index its levels with mCurrentLevelIndex. It is cleared on every
     * room join and set only by a ready-to-go event.
     */
    private GameReadyModel mCurrentGameReady;

    /**
     * Built on the first tap on the user header and reused afterwards, so its no-ads time-left and
     * bought-coins labels keep the values from that first build.
     */
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Rows of the open invitation list. loadInvitations starts a new list for page 0 and appends
     * later pages to it.
     */
    private List<Invitation> mInvitations;
    /**
     * Kept so inviteFriends(false) opens the invitation dialog only when it isn't already showing.
     */
    private AlertDialog mInvitationDialog;

    /**
     * Non-null only from a successful load until the ad is shown or dismissed, or a load fails. It
     * is checked before showing an ad and before making the reward badge visible.
     */
    RewardedAd mRewardedVideoAd;
    /**
     * Shared guard for the reward request and the purchase-credit request. While either is in
     * flight, the rewarded ad's reward callback and showPurchaseSucceededDialog both skip sending
     * another. Each request clears it in onNext and in onError.
     */
    private boolean isRewardRequesting = false;
    /**
     * Counts the current user's own room joins that found an interstitial loaded with join-room
     * ads enabled. An ad shows when the count, read before the increment, is a multiple of the
     * configured break count: with a count of 3, the joins counted 0, 3 and 6 show one. A break
     * count of 0 shows one on every such join.
     */
    private int adJoinRoomBreakTime = 0;

    /**
     * Banner created once the ads SDK has initialised, and only when ads are not blocked. loadAds
     * reloads it only while its container is hidden.
     */
    AdView mAdView;
    // Room that current user is joining.
    private Room mCurrentRoom;
    /**
     * Lobby room: the first public room listed in me_connected. Joining it is how back press, the
     * exit button, a kick, a solo result and a failed room check all return the user to the lobby.
     */
    private Room mPublicRoom;

    /**
     * Scanner of the open scan dialog, otherwise null. onPause releases its camera and onResume
     * restarts its preview. Closing the dialog, cancelling it, or joining a room by code all
     * release it and set it back to null.
     */
    private CodeScanner mCodeScanner;
    /**
     * Loaded interstitial or null. It is set to null the moment one is shown so the same ad is
     * never shown twice, and a new load starts right then.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Categories the current user unlocked during the game just played. The next lobby join shows
     * them, asks for a review and clears the list.
     */
    private List<String> mNewUnblockedCategories = new ArrayList<>();
    /**
     * Recognized labels that matched neither category of the current level. It is cleared at each
     * level start, on redraw and when a result is shown.
     */
    private List<String> mUnmatchedCategories = new ArrayList<>();
    /**
     * Set in onPause and cleared in onResume; connect errors that arrive while it is set are not
     * toasted.
     */
    private boolean isPaused = false;
    /**
     * Avatar URL picked in the avatar dialog but not yet saved. The next profile update sends it
     * and clears it on success.
     */
    private String tempUpdatedAvatarUrl;

    /**
     * Empty find-a-room answers in the current search. It is reset when a room is found, on an
     * error, and when the limit ends the search.
     */
    private int mRetryFindGameCount = 0;
    /**
     * Zero-based page of the invitation list; each request skips page × ApiUtils.LIMIT rows, so
     * page 2 with a limit of 20 skips 40.
     */
    private int mInvitationsPage = 0;

    /**
     * Zero-based page of the ranking. Loading page 0 clears the list and resets the scroll
     * listener's paging state.
     */
    private int mTopUsersPage = 0;
    /**
     * Sort order of the ranking; each opening of the dialog resets it to POINTS.
     */
    private TopUserFilterMode mTopUserFilterMode = TopUserFilterMode.POINTS;
    private List<User> mTopUsers;
    /**
     * Kept in a field so that loading page 0 can reset its paging state after a filter change.
     */
    private EndlessRecyclerViewScrollListener mTopUsersScrollListener;
    /**
     * updateAppIfNeeded runs on every resume and on every settings load, so this is kept to avoid
     * stacking a second update dialog over one that is already showing.
     */
    private AlertDialog mForceUpdateAlert;

    /**
     * Local ready state that readyGame sends. readyGame toggles it, so a caller that must end up
     * ready sets it false first.
     */
    private boolean isReadyGame = false;
    /**
     * True from playGame until leaveGame. Back press asks for confirmation while it is true, and
     * the result dialog passes its negation to leaveGame as playAgain.
     */
    private boolean isPlayingGame = false;
    /**
     * Created on the first search and reused. It cannot be cancelled, so it stays until the search
     * succeeds, fails or runs out of retries.
     */
    private AlertDialog mFindingARoom;
    /**
     * Base64 of the blank canvas, captured 200 ms after each game start. The redraw button sends
     * it so other players see the drawing cleared. It stays null until the first capture finishes.
     */
    private String defaultEmptyDrawImage = null;
    /**
     * Set while a lobby room load is pending or running; a second load request in that time is
     * dropped. updatePlayGameButtonView keeps the play button hidden until it is cleared.
     */
    private boolean isLoadingRecentRooms = false;
    /**
     * Same guard for the joined-user load; updateReadyGameButtonView shows the ready card only
     * once this is false.
     */
    private boolean isLoadingJoinedUsers = false;

    /**
     * Does nothing; the session data comes with the server's me_connected event instead.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    /**
     * Shared by the connect-error and connect-timeout events. args[0] may be an engine error, a
     * socket error or another object, so the casts are tried in that order and a
     * ClassCastException moves on to the next. Whatever is caught last supplies the message, with
     * a generic one when it is empty.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dropped while paused, so no connection toast appears while the activity is
                    // in the background.
                    if (isPaused) {
                        return;
                    }
                    try {
                        EngineIOException engineIoException = (EngineIOException) args[0];
                        if (engineIoException != null) {
                            String message = !TextUtils.isEmpty(engineIoException.getMessage()) ? engineIoException.getMessage() : getString(R.string.message_general_error);
                            AppUtils.showToastMessage(MainActivity.this, String.format(getString(R.string.error_connect), message));
                        }
                    } catch (ClassCastException e) {
                        try {
                            SocketIOException socketIOException = (SocketIOException) args[0];
                            if (socketIOException != null) {
                                String message = !TextUtils.isEmpty(socketIOException.getMessage()) ? socketIOException.getMessage() : getString(R.string.message_general_error);
                                AppUtils.showToastMessage(MainActivity.this, String.format(getString(R.string.error_connect), message));
                            }
                        } catch (Exception e1) {
                            String message = !TextUtils.isEmpty(e1.getMessage()) ? e1.getMessage() : getString(R.string.message_general_error);
                            AppUtils.showToastMessage(MainActivity.this, String.format(getString(R.string.error_connect), message));
                        }
                    } catch (Exception e) {
                        String message = !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : getString(R.string.message_general_error);
                        AppUtils.showToastMessage(MainActivity.this, String.format(getString(R.string.error_connect), message));
                    }
                }
            });
        }
    };

    /**
     * The server's greeting after connecting. It replaces the stored identity (id, name,
     * encryption key, token) with the server's and refreshes the header. It loads ads unless they
     * are blocked, records the lobby room and advances the splash gate. Then it follows any
     * pending invite link and syncs the push token.
     */
    private Emitter.Listener onMeConnected = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final MeConnectedModel connectedModel = GsonHelper.parseFromJson(MeConnectedModel.class, ((JSONObject) args[0]).toString());
                    // Cleared first so nothing of a previous account survives next to the new
                    // identity.
                    mAppService.clearSavedUserData();
                    mAppService.saveUserId(connectedModel.getUser().getId());
                    mAppService.saveUserName(AppUtils.getUserFullName(connectedModel.getUser()));
                    mAppService.saveUserEncryptionKey(connectedModel.getEncryptionKey());
                    mAppService.saveAccessToken(connectedModel.getToken());
                    App.getInstance().setUser(connectedModel.getUser());
                    updateUserView();

                    if (App.getInstance().isAdBlocked()) {
                        mAdContainerView.setVisibility(View.GONE);
                    } else {
                        loadAds();
                    }
                    // The first public room becomes the lobby, which relies on the server sending
                    // at least one.
                    mPublicRoom = connectedModel.getPublicRooms().get(0);

                    // Second half of the splash gate shared with fetchSettings. If settings
                    // arrived first and set 66, this handler finds 66, sets 100 and calls
                    // showMainView. In the other order it sets 66 and fetchSettings finishes the
                    // job.
                    if (mSplashProgressBar.getProgress() == 66) {
                        mSplashProgressBar.setProgress(100);
                        showMainView();
                    } else
                        mSplashProgressBar.setProgress(66);

                    // Runs only after the token and encryption key are saved, because the referral
                    // reward request sends both of them.
                    handleInviteLink();

                    // Sends the device's push token only when it is non-empty and differs from the
                    // one the server holds for this user. The reply only refreshes the encryption
                    // key, and failures are ignored.
                    FirebaseMessaging.getInstance().getToken()
                            .addOnSuccessListener(new OnSuccessListener<String>() {
                                @Override
                                public void onSuccess(String token) {
                                    if (!TextUtils.isEmpty(token) &&
                                            (TextUtils.isEmpty(connectedModel.getUser().getFirebaseToken()) ||
                                                    !token.equals(connectedModel.getUser().getFirebaseToken()))) {
                                        UpdateFirebaseToken updateFirebaseToken = new UpdateFirebaseToken();
                                        updateFirebaseToken.setFirebaseToken(token);
                                        mDisposables.add(
                                                ApiUtils.getAPIService().updateFirebaseToken(mAppService.getAccessToken(), updateFirebaseToken)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeWith(new DisposableObserver<UpdatedUserProfile>() {
                                                            @Override
                                                            public void onNext(UpdatedUserProfile updatedUserProfile) {
                                                                if (updatedUserProfile != null) {
                                                                    mAppService.saveUserEncryptionKey(updatedUserProfile.getEncryptionKey());
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                            }
                                                        })
                                        );
                                    }
                                }
                            });

                    // Daily bonus toast, with the singular text for exactly one coin.
                    if (connectedModel.getDailyBonusCoins() > 0) {
                        AppUtils.showToastMessage(MainActivity.this,
                                String.format(
                                        getString(connectedModel.getDailyBonusCoins() == 1 ? R.string.message_daily_login_reward_star_succeeded : R.string.message_daily_login_reward_succeeded),
                                        connectedModel.getDailyBonusCoins())
                        );
                    }
                }
            });
        }
    };

    /**
     * Adds a live chat message. The author is marked with senderId when the message comes from the
     * current user. Each message gets a fresh random id because the event carries none.
     */
    private Emitter.Listener onChatMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChatMessageModel chatMessageModel = GsonHelper.parseFromJson(ChatMessageModel.class, ((JSONObject) args[0]).toString());
                    String id = mAppService.getUserId();
                    MUser author = new MUser(
                            chatMessageModel.getUser().getId().equals(id) ? senderId : "1",
                            AppUtils.getUserFullName(chatMessageModel.getUser()),
                            chatMessageModel.getUser().getId(),
                            chatMessageModel.getUser(),
                            chatMessageModel.getUser().isOnline()
                    );
                    MMessage message = new MMessage(
                            UUID.randomUUID().toString(),
                            author,
                            chatMessageModel.getContent(),
                            new Date(),
                            chatMessageModel.getRoomId()
                    );
                    mMessages.add(message);
                    messagesAdapter.addToStart(message, true);
                }
            });
        }
    };

    /**
     * The online count arrives as an Integer, unlike the JSON objects most events carry, and is
     * formatted into the counter.
     */
    private Emitter.Listener onUserTotalOnline = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Integer totalOnline = (Integer) args[0];
                    mTotalUsers.setText(String.format(getString(R.string.total_online), StringUtils.getFormattedNumber(totalOnline.intValue())));
                }
            });
        }
    };

    /**
     * Other users connecting or disconnecting only flashes a room notification; no list changes.
     */
    private Emitter.Listener onUserConnected = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    User user = GsonHelper.parseFromJson(User.class, ((JSONObject) args[0]).toString());
                    displayRoomNotification(String.format(getString(R.string.user_connected), AppUtils.getUserFullName(user)));
                }
            });
        }
    };

    private Emitter.Listener onUserDisconnected = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    User user = GsonHelper.parseFromJson(User.class, ((JSONObject) args[0]).toString());
                    displayRoomNotification(String.format(getString(R.string.user_disconnected), AppUtils.getUserFullName(user)));
                }
            });
        }
    };

    /**
     * Handles a join in the room being viewed and ignores other rooms. In the lobby it only
     * finishes the post-game steps. In any other room it adds the newcomer to the shared player
     * list, readies a solo quick-play room at once, and may show an interstitial when the joiner
     * is the current user.
     */
    private Emitter.Listener onUserJoined = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserJoinedLeftModel joinedModel = GsonHelper.parseFromJson(UserJoinedLeftModel.class, ((JSONObject) args[0]).toString());
                    if (mCurrentRoom != null && joinedModel != null && !TextUtils.isEmpty(joinedModel.getRoomId()) &&
                            joinedModel.getRoomId().equals(mCurrentRoom.getId())) {
                        displayRoomNotification(String.format(getString(R.string.user_joined), AppUtils.getUserFullName(joinedModel.getUser())));
                        if (mCurrentRoom.getType() != RoomTypes.HOME) {
                            // Searched by id, so a second join event for a user already listed
                            // adds nothing.
                            int indexFound = -1;
                            int n = mJoinedUserList.size();
                            for (int i = 0; i < n; i++) {
                                if (mJoinedUserList.get(i).getId().equals(joinedModel.getUser().getId())) {
                                    indexFound = i;
                                    break;
                                }
                            }
                            // New players go to position 0, so both adapters are told about an
                            // insert at 0. If the player list has no adapter yet, one is created
                            // over this list instead.
                            if (indexFound == -1) {
                                mJoinedUserList.add(0, joinedModel.getUser());
                                if (mJoinedUsers.getAdapter() != null) {
                                    mJoinedUsers.getAdapter().notifyItemInserted(0);
                                } else {
                                    mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService, mDisposables, mCurrentRoom, mJoinedUserList));
                                }
                                // The game's player list shares mJoinedUserList too.
                                if (mGameUsers.getAdapter() != null) {
                                    mGameUsers.getAdapter().notifyItemInserted(0);
                                }
                                mJoinedUsers.smoothScrollToPosition(0);
                                updateReadyGameButtonView();
                            }

                            // Matches exactly the room singlePlay creates: private, time-based,
                            // quick-play level count and time, one player, group type, and owned
                            // by the current user. Such a game is readied at once. isReadyGame is
                            // forced false first because readyGame toggles it, and the return
                            // skips the interstitial.
                            if (mCurrentRoom.isPrivate() &&
                                    mCurrentRoom.isTimeBased() &&
                                    GameSettings.QUICK_PLAY_TIME_PER_LEVEL == mCurrentRoom.getTimeInSecondsPerLevel() &&
                                    GameSettings.QUICK_PLAY_MAX_LEVEL == mCurrentRoom.getMaxLevel() &&
                                    1 == mCurrentRoom.getMaxUsers() &&
                                    RoomTypes.GROUP == mCurrentRoom.getType() &&
                                    mAppService.getUserId().equals(mCurrentRoom.getUserId())) {
                                isReadyGame = false;
                                readyGame();
                                return;
                            }

                            // Interstitials are considered only for the current user's own join,
                            // never when someone else joins.
                            if (joinedModel.getUser() != null && !TextUtils.isEmpty(mAppService.getUserId()) && mAppService.getUserId().equals(joinedModel.getUser().getId())) {
                                if (mInterstitialAd != null && !App.getInstance().isAdBlocked() && App.getInstance().isAdsJoinRoomEnabled()) {
                                    // See adJoinRoomBreakTime. The counter grows on every join
                                    // that reaches this point, whether or not an ad was shown.
                                    if (App.getInstance().getAdsJoinRoomBreakCount() == 0 || adJoinRoomBreakTime % App.getInstance().getAdsJoinRoomBreakCount() == 0) {
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Clear the shown ad so it is not shown a second time, then load the next one.
                                                mInterstitialAd = null;
                                                loadInterstitialAd();
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                            }
                                        });
                                        mInterstitialAd.show(MainActivity.this);
                                    }
                                    adJoinRoomBreakTime++;
                                }
                            }

                        } else {
                            // Lobby join after a game: if categories were unlocked, show them, ask
                            // for a review, then clear them so the next lobby join doesn't repeat
                            // it.
                            if (mNewUnblockedCategories.size() > 0) {
                                displayUnlockedCategories();
                                showRateThisAppDialog();
                                mNewUnblockedCategories.clear();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Mirror of onUserJoined for departures. In a game room the user is removed from the shared
     * list by index, both adapters are notified at that index, and the ready card and invite
     * button are refreshed. In the lobby only the notification shows.
     */
    private Emitter.Listener onUserLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserJoinedLeftModel leftModel = GsonHelper.parseFromJson(UserJoinedLeftModel.class, ((JSONObject) args[0]).toString());
                    if (mCurrentRoom != null && leftModel != null && !TextUtils.isEmpty(leftModel.getRoomId()) &&
                            leftModel.getRoomId().equals(mCurrentRoom.getId())) {
                        displayRoomNotification(String.format(getString(R.string.user_left), AppUtils.getUserFullName(leftModel.getUser())));
                        if (mCurrentRoom.getType() != RoomTypes.HOME) {
                            int indexFound = -1;
                            for (int i = 0, n = mJoinedUserList.size(); i < n; i++) {
                                if (mJoinedUserList.get(i).getId().equals(leftModel.getUser().getId())) {
                                    indexFound = i;
                                    break;
                                }
                            }
                            if (indexFound != -1) {
                                mJoinedUserList.remove(indexFound);
                                if (mJoinedUsers.getAdapter() != null) {
                                    mJoinedUsers.getAdapter().notifyItemRemoved(indexFound);
                                } else {
                                    mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService, mDisposables, mCurrentRoom, mJoinedUserList));
                                }
                                if (mGameUsers.getAdapter() != null) {
                                    mGameUsers.getAdapter().notifyItemRemoved(indexFound);
                                }
                                updateReadyGameButtonView();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Server error payload; only its message is shown.
     */
    private Emitter.Listener onErrorIO = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    garlevex.drawbattle.model.response.Error error = GsonHelper.parseFromJson(garlevex.drawbattle.model.response.Error.class, ((JSONObject) args[0]).toString());
                    AppUtils.showToastMessage(MainActivity.this, error.getMessage());
                }
            });
        }
    };

    /**
     * Lists a newly created room only while the user is in the lobby, and only public group rooms.
     * It goes to the top, matching the newest-first order of loadRecentRooms.
     */
    private Emitter.Listener onRoomCreated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Room room = GsonHelper.parseFromJson(Room.class, ((JSONObject) args[0]).toString());
                    if (mCurrentRoom != null && mCurrentRoom.getType() == RoomTypes.HOME && room.getType() == RoomTypes.GROUP && !room.isPrivate()) {
                        mRooms.add(0, room);
                        if (mRecentRooms.getAdapter() != null) {
                            mRecentRooms.getAdapter().notifyItemInserted(0);
                        } else {
                            mRecentRooms.setAdapter(new RecentRoomAdapter(MainActivity.this, mDisposables, mRooms));
                        }
                        mRecentRooms.smoothScrollToPosition(0);
                        updatePlayGameButtonView();
                    }
                }
            });
        }
    };

    /**
     * In the lobby, updates or removes the listed copy of a room; a room that turned private is
     * removed because the lobby lists only public rooms. Inside the same group room, the new
     * settings and player ids are copied field by field onto mCurrentRoom, leaving its id,
     * password and owner unchanged.
     */
    private Emitter.Listener onRoomUpdated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Room updatedRoom = GsonHelper.parseFromJson(Room.class, ((JSONObject) args[0]).toString());
                    if (mCurrentRoom != null && mCurrentRoom.getType() == RoomTypes.HOME) {

                        int indexFound = -1;
                        if (updatedRoom != null && !TextUtils.isEmpty(updatedRoom.getId()) && mRooms.size() > 0) {
                            for (int i = 0, n = mRooms.size(); i < n; i++) {
                                if (updatedRoom.getId().equals(mRooms.get(i).getId())) {
                                    indexFound = i;
                                    break;
                                }
                            }
                        }

                        if (indexFound > -1) {
                            if (updatedRoom.isPrivate()) {
                                mRooms.remove(indexFound);
                                if (mRecentRooms.getAdapter() != null) {
                                    mRecentRooms.getAdapter().notifyItemRemoved(indexFound);
                                } else {
                                    mRecentRooms.setAdapter(new RecentRoomAdapter(MainActivity.this, mDisposables, mRooms));
                                }
                            } else {
                                mRooms.set(indexFound, updatedRoom);
                                if (mRecentRooms.getAdapter() != null) {
                                    mRecentRooms.getAdapter().notifyItemChanged(indexFound);
                                } else {
                                    mRecentRooms.setAdapter(new RecentRoomAdapter(MainActivity.this, mDisposables, mRooms));
                                }
                            }
                            updatePlayGameButtonView();
                        }
                    } else if (mCurrentRoom != null && mCurrentRoom.getType() == RoomTypes.GROUP &&
                            updatedRoom != null && mCurrentRoom.getId().equals(updatedRoom.getId())) {
                        // Copied onto the existing object rather than replacing it, because
                        // JoinedUserAdapter holds this same Room instance.
                        mCurrentRoom.setName(updatedRoom.getName());
                        mCurrentRoom.setMaxUsers(updatedRoom.getMaxUsers());
                        mCurrentRoom.setMaxLevel(updatedRoom.getMaxLevel());
                        mCurrentRoom.setTimeInSecondsPerLevel(updatedRoom.getTimeInSecondsPerLevel());
                        mCurrentRoom.setTimeBased(updatedRoom.isTimeBased());
                        mCurrentRoom.setPrivate(updatedRoom.isPrivate());
                        mCurrentRoom.setJoinedUserIds(updatedRoom.getJoinedUserIds());
                        mCurrentRoom.setReadyUserIds(updatedRoom.getReadyUserIds());
                        mCurrentRoom.setLevels(updatedRoom.getLevels());
                        mCurrentRoom.setLevelsPassed(updatedRoom.getLevelsPassed());
                        mCurrentRoom.setStartTimeUnix(updatedRoom.getStartTimeUnix());
                        mCurrentRoom.setResult(updatedRoom.getResult());
                        updateInviteFriendsView();
                        updateUserJoinedStatus();
                    }
                }
            });
        }
    };

    /**
     * args[0] is the bare room id string. Only the lobby list reacts, removing the room if it is
     * listed.
     */
    private Emitter.Listener onRoomDeleted = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String roomId = (String) args[0];
                    if (mCurrentRoom != null && mCurrentRoom.getType() == RoomTypes.HOME) {
                        int indexFound = -1;
                        if (!TextUtils.isEmpty(roomId) && mRooms.size() > 0) {
                            for (int i = 0, n = mRooms.size(); i < n; i++) {
                                if (roomId.equals(mRooms.get(i).getId())) {
                                    indexFound = i;
                                    break;
                                }
                            }
                        }

                        if (indexFound > -1) {
                            mRooms.remove(indexFound);
                            if (mRecentRooms.getAdapter() != null) {
                                mRecentRooms.getAdapter().notifyItemRemoved(indexFound);
                            } else {
                                mRecentRooms.setAdapter(new RecentRoomAdapter(MainActivity.this, mDisposables, mRooms));
                            }
                            updatePlayGameButtonView();
                        }
                    }
                }
            });
        }
    };

    /**
     * Ready change in the room being viewed, outside the lobby. The user's ready flag is updated
     * in the player list. When the server marks the whole game ready to go, the model is kept as
     * the game's level source and the countdown starts.
     */
    private Emitter.Listener onGameReady = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameReadyModel model = GsonHelper.parseFromJson(GameReadyModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && model.getUser() != null && mCurrentRoom != null && mCurrentRoom.getType() != RoomTypes.HOME && mCurrentRoom.getId().equals(model.getRoomId())) {
                        int indexFound = -1;
                        for (int i = 0, n = mJoinedUserList.size(); i < n; i++) {
                            if (mJoinedUserList.get(i).getId().equals(model.getUser().getId())) {
                                indexFound = i;
                                break;
                            }
                        }
                        if (indexFound != -1) {
                            mJoinedUserList.get(indexFound).setReady(model.isReady());
                            mJoinedUserList.set(indexFound, mJoinedUserList.get(indexFound));
                            if (mJoinedUsers.getAdapter() != null) {
                                mJoinedUsers.getAdapter().notifyItemChanged(indexFound);
                            } else {
                                mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService, mDisposables, mCurrentRoom, mJoinedUserList));
                            }
                        }
                        // Only the ready-to-go event starts the countdown; plain ready toggles
                        // just refresh that player's row.
                        if (model.isReadyToGo()) {
                            mCurrentGameReady = model;
                            readyToPlayGame();
                        }
                    }
                }
            });
        }
    };

    /**
     * Acts only when the kicked user is the current user and the room is the one being viewed: the
     * user is told, and returned to the lobby.
     */
    private Emitter.Listener onUserKicked = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserKickedModel model = GsonHelper.parseFromJson(UserKickedModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && model.getUser() != null &&
                            model.getRoom() != null && mCurrentRoom != null &&
                            model.getRoom().getId().equals(mCurrentRoom.getId()) &&
                            model.getUser() != null && mAppService.getUserId().equals(model.getUser().getId())) {
                        AppUtils.showToastMessage(MainActivity.this, String.format(getString(R.string.message_got_kicked), model.getRoom().getName()));
                        joinRoom(mPublicRoom);
                    }
                }
            });
        }
    };

    /**
     * Another player's live drawing. The image is stored on that player's entry and their game row
     * is refreshed, unless the player is already among the room's done users. If the room has no
     * done-user list at all, nothing is updated.
     */
    private Emitter.Listener onGameDraw = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameDrawModel model = GsonHelper.parseFromJson(GameDrawModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && model.getUser() != null) {
                        int indexFound = -1;
                        for (int i = 0, n = mJoinedUserList.size(); i < n; i++) {
                            if (mJoinedUserList.get(i).getId().equals(model.getUser().getId())) {
                                indexFound = i;
                                break;
                            }
                        }
                        if (indexFound != -1 && mCurrentRoom.getDoneUserIds() != null &&
                                !mCurrentRoom.getDoneUserIds().contains(mJoinedUserList.get(indexFound).getId())) {
                            mJoinedUserList.get(indexFound).setCurrentDrawingImageBase64(model.getImgBase64());
                            mJoinedUserList.set(indexFound, mJoinedUserList.get(indexFound));
                            if (mGameUsers.getAdapter() != null) {
                                mGameUsers.getAdapter().notifyItemChanged(indexFound);
                            } else {
                                mGameUsers.setAdapter(new UserInGameAdapter(MainActivity.this, mDisposables, mJoinedUserList));
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Prediction computed by the server for a drawing; shown only while a level of the current
     * game is active.
     */
    private Emitter.Listener onGamePredict = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GamePredictModel model = GsonHelper.parseFromJson(GamePredictModel.class, ((JSONObject) args[0]).toString());
                    // It needs a game being ready and mCurrentLevelIndex pointing into its levels,
                    // so a prediction before the first level or after the last is ignored.
                    if (model != null && model.getTop() != null && model.getTop().size() > 0 && mCurrentGameReady != null
                            && mCurrentLevelIndex >= 0 && mCurrentLevelIndex < mCurrentGameReady.getLevels().size()) {
                        Level currentLevel = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);
                        List<String> categories = currentLevel.getCategories();
                        String category1 = "";
                        String category2 = "";
                        // Categories are used only when the level has exactly two; otherwise both
                        // stay empty and no label can match.
                        if (categories != null && currentLevel.getCategories().size() == 2) {
                            category1 = currentLevel.getCategories().get(0);
                            category2 = currentLevel.getCategories().get(1);
                        }
                        int n = model.getTop().size();
                        String guessText = "";
                        String caption = model.getPrediction().getPrediction();
                        // Example with categories "cat" and "dog" and top labels "hat", "Dog",
                        // "cow". The loop joins "hat, Dog" and stops at "Dog", which matches
                        // ignoring case, so "(hat, Dog)" shows and the ask text is built from
                        // "DOG". With no match, the caption stays the server's own prediction and
                        // every label is listed.
                        for (int i = 0; i < n; i++) {
                            if (!TextUtils.isEmpty(guessText)) {
                                guessText += ", ";
                            }
                            guessText += model.getTop().get(i).getLabel();
                            if (category1.equalsIgnoreCase(model.getTop().get(i).getLabel()) ||
                                    category2.equalsIgnoreCase(model.getTop().get(i).getLabel())) {
                                caption = model.getTop().get(i).getLabel();
                                break;
                            } else {
                                mUnmatchedCategories.add(model.getTop().get(i).getLabel());
                            }
                        }
                        mGuessText.setText("(" + guessText + ")");
                        mGuessText.setVisibility(View.VISIBLE);

                        mGuessTextAsk.setText(String.format(getString(R.string.text_is_it), caption.toUpperCase()));
                        mGuessTextAsk.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    /**
     * Confirms that the current user passed a level. The index is set to the server's level index,
     * and playNextLevel then steps past it, so the next level played is the one after the passed
     * level whatever the local index was.
     */
    private Emitter.Listener onGameMePassed = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GamePassedModel model = GsonHelper.parseFromJson(GamePassedModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && mCurrentGameReady != null) {
                        mCurrentLevelIndex = model.getLevelIndex();
                        AppUtils.showToastMessage(MainActivity.this,
                                String.format(getString(R.string.message_game_passed), mCurrentGameReady.getLevels().get(mCurrentLevelIndex).getTitle()),
                                false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Counts passed levels: passing index 1 of 5 levels gives (1 + 1) / 5
                            // × 100 = 40.
                            mLevelProgress.setProgress((int) ((float) (mCurrentLevelIndex + 1) / mCurrentGameReady.getLevels().size() * 100));
                        }
                        playNextLevel();
                        // A matched category the user did not have counts as newly unlocked. It is
                        // added once to the user's unlocked list and once to
                        // mNewUnblockedCategories for the post-game dialog.
                        if (!TextUtils.isEmpty(model.getMatchedCategory())) {
                            List<String> unblockedCategories = App.getInstance().getCurrentUser().getUnblockedCategories();
                            if (!unblockedCategories.contains(model.getMatchedCategory()) &&
                                    !mNewUnblockedCategories.contains(model.getMatchedCategory())) {
                                mNewUnblockedCategories.add(model.getMatchedCategory());
                                unblockedCategories.add(model.getMatchedCategory());
                                App.getInstance().getCurrentUser().setUnblockedCategories(unblockedCategories);
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * A player passed a level; their live thumbnail is cleared so their row starts empty for the
     * next level.
     */
    private Emitter.Listener onGamePassed = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GamePassedModel model = GsonHelper.parseFromJson(GamePassedModel.class, ((JSONObject) args[0]).toString());
                    if (model != null) {
                        int indexFound = -1;
                        for (int i = 0, n = mJoinedUserList.size(); i < n; i++) {
                            if (mJoinedUserList.get(i).getId().equals(model.getUser().getId())) {
                                indexFound = i;
                                break;
                            }
                        }
                        if (indexFound != -1) {
                            mJoinedUserList.get(indexFound).setCurrentDrawingImageBase64(null);
                            mJoinedUserList.set(indexFound, mJoinedUserList.get(indexFound));
                            if (mGameUsers.getAdapter() != null) {
                                mGameUsers.getAdapter().notifyItemChanged(indexFound);
                            } else {
                                mGameUsers.setAdapter(new UserInGameAdapter(MainActivity.this, mDisposables, mJoinedUserList));
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * End of the game for one or more players. It adds the current user's points once, then shows
     * the result. A room that isn't time-based always shows it. A time-based room shows it only
     * when the current user is in the result, and then counts one game played.
     */
    private Emitter.Listener onGameDone = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameDoneModel model = GsonHelper.parseFromJson(GameDoneModel.class, ((JSONObject) args[0]).toString());
                    if (model != null) {
                        //PLUS POINTS TO ME
                        int gainedPoints = 0;
                        boolean wasMeDone = isMeDoneThisGame;
                        // The first result entry for the current user adds its gained points to
                        // the local total, with zero or negative gains adding 0. Example: a gain
                        // of 30 on 120 points makes 150. isMeDoneThisGame then stops later events
                        // from adding again.
                        if (!isMeDoneThisGame && model.getResult() != null && model.getResult().size() > 0) {
                            for (int i = 0; i < model.getResult().size(); i++) {
                                if (mAppService.getUserId().equals(model.getResult().get(i).getUserId())) {
                                    isMeDoneThisGame = true;
                                    if (model.getResult().get(i).getGainedPoints() > 0)
                                        gainedPoints = model.getResult().get(i).getGainedPoints();
                                    App.getInstance().getCurrentUser().setTotalPoints(App.getInstance().getCurrentUser().getTotalPoints() + gainedPoints);
                                    updateUserView();
                                    break;
                                }
                            }
                        }

                        // A game that is not time-based always shows the result. A time-based one
                        // shows it only when this user is in the result, and counts a game played
                        // the first time.
                        if (!mCurrentRoom.isTimeBased()) {
                            displayGameResult(model, gainedPoints);
                        } else {
                            if (model.getResult() != null && model.getResult().size() > 0) {
                                boolean isMeInResult = false;
                                for (int i = 0; i < model.getResult().size(); i++) {
                                    if (mAppService.getUserId().equals(model.getResult().get(i).getUserId())) {
                                        isMeInResult = true;
                                        break;
                                    }
                                }
                                if (isMeInResult) {
                                    //PLUS GAME TO ME
                                    displayGameResult(model, gainedPoints);
                                    // wasMeDone holds the flag from before this event, so the game
                                    // is counted only on the event that first listed the user.
                                    if (!wasMeDone)
                                        App.getInstance().getCurrentUser().setTotalGames(App.getInstance().getCurrentUser().getTotalGames() + 1);
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * The room's game was reset. Everyone leaves the game view but stays in the room with the
     * ready card shown (playAgain true). In a one-player room owned by the current user, the game
     * is readied again at once.
     */
    private Emitter.Listener onGameReset = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameResetModel model = GsonHelper.parseFromJson(GameResetModel.class, ((JSONObject) args[0]).toString());
                    if (model != null) {
                        leaveGame(false, false, true);
                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_game_reset));
                        if (model.getRoom() != null && mAppService.getUserId().equals(model.getRoom().getUserId()) && 1 == model.getRoom().getMaxUsers()) {
                            readyGame();
                        }
                    }
                }
            });
        }
    };

    /**
     * The server's copy of the current user changed. This stores the new encryption key and, when
     * a user object came along, the id, name and user, then refreshes the header.
     */
    private Emitter.Listener onUserMeUpdated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserMeUpdatedModel model = GsonHelper.parseFromJson(UserMeUpdatedModel.class, ((JSONObject) args[0]).toString());
                    if (model != null) {
                        mAppService.saveUserEncryptionKey(model.getEncryptionKey());
                        if (model.getUser() != null) {
                            mAppService.saveUserId(model.getUser().getId());
                            mAppService.saveUserName(AppUtils.getUserFullName(model.getUser()));
                            App.getInstance().setUser(model.getUser());
                        }
                        // Applied after setUser, so the event's coin total is the one the user
                        // ends up with even when a user object came with it.
                        App.getInstance().getCurrentUser().setTotalCoins(model.getTotalCoins());
                        updateUserView();
                    }
                }
            });
        }
    };

    /**
     * Recognizer shared with mDrawImage. Its status callback feeds onStatusChanged, and its model
     * callback feeds onDownloadedModelsChanged.
     */
    private StrokeManager mStrokeManager = new StrokeManager();
    /**
     * Download state of the two recognition models. "en" serves letter and digit levels and the
     * autodraw model serves drawing levels (see updateActiveModel); onDownloadedModelsChanged
     * downloads whichever one is missing.
     */
    private ModelLanguageContainer mEnModelLanguageContainer =
            ModelLanguageContainer.createModelContainer("English", "en");
    private ModelLanguageContainer mAutoDrawModelLanguageContainer =
            ModelLanguageContainer.createModelContainer("Autodraw", "zxx-Zsym-x-autodraw");

    /**
     * Setup order: views are bound first, then settings, ads and billing start and listeners are
     * set. The socket connects last, so no server event reaches a handler before the views and
     * recognizer it uses are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        StatusBarUtil.setTransparent(this);

        // The settings response is one half of the splash gate (see mSplashProgressBar).
        fetchSettings();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Both full-screen ads load only after the SDK reports initialisation. The banner
                // is built only when ads aren't blocked; otherwise its container is hidden.
                loadRewardedVideoAd();
                loadInterstitialAd();
                if (App.getInstance().isAdBlocked()) {
                    mAdContainerView.setVisibility(View.GONE);
                } else {
                    mAdView = new AdView(MainActivity.this);
                    mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    mAdView.setAdSize(AdSize.BANNER);
                    AppUtils.loadBanner(mAdContainerView, mAdView, MainActivity.this::trackAdsClicking);
                }
            }
        });

        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                // A successful purchase flow passes each purchase to handlePurchase and a user
                // cancel is silent. Every other code goes to handleBillingResultNotOK without the
                // first-call retry.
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

        billingClient = BillingClient
                .newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // firstCall true allows one automatic reconnect if this first connection drops or reports
        // a disconnected service.
        startBillingServiceConnection(true);

        // The splash covers the main view until both the settings and me_connected have arrived.
        showProgress(mMainView, mSplashView, true);

        mUserInfoHolder.setOnClickListener(view -> {
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.show();
                return;
            }
            View viewLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_switch_account, null);
            mBottomSheetDialog = new BottomSheetDialog(MainActivity.this);
            mBottomSheetDialog.setContentView(viewLayout);

            LinearLayout switchAccount = viewLayout.findViewById(R.id.switchAccount);
            LinearLayout editProfile = viewLayout.findViewById(R.id.editProfile);
            LinearLayout buyCoins = viewLayout.findViewById(R.id.buyCoins);
            LinearLayout removeAds = viewLayout.findViewById(R.id.removeAds);
            LinearLayout share = viewLayout.findViewById(R.id.share);
            LinearLayout feedback = viewLayout.findViewById(R.id.feedback);
            LinearLayout rate = viewLayout.findViewById(R.id.rate);
            LinearLayout about = viewLayout.findViewById(R.id.about);

            // Shows only the largest non-zero unit of no-ads time left. Example: 0 days and 5
            // hours gives the plural hours text with 5. The label stays empty when ads aren't
            // blocked or all three values are zero.
            String removeAdsTimeLeft = "";
            if (App.getInstance().getCurrentUser() != null
                    && App.getInstance().getCurrentUser().isAdsBlocked()) {
                if (App.getInstance().getCurrentUser().getNoAdsDaysLeft() > 0) {
                    removeAdsTimeLeft = String.format(getString(App.getInstance().getCurrentUser().getNoAdsDaysLeft() == 1 ? R.string.text_number_day : R.string.text_number_days)
                            , App.getInstance().getCurrentUser().getNoAdsDaysLeft());
                } else if (App.getInstance().getCurrentUser().getNoAdsHoursLeft() > 0) {
                    removeAdsTimeLeft = String.format(getString(App.getInstance().getCurrentUser().getNoAdsHoursLeft() == 1 ? R.string.text_number_hour : R.string.text_number_hours)
                            , App.getInstance().getCurrentUser().getNoAdsHoursLeft());
                } else if (App.getInstance().getCurrentUser().getNoAdsMinutesLeft() > 0) {
                    removeAdsTimeLeft = String.format(getString(App.getInstance().getCurrentUser().getNoAdsMinutesLeft() == 1 ? R.string.text_number_minute : R.string.text_number_minutes)
                            , App.getInstance().getCurrentUser().getNoAdsMinutesLeft());
                }
            }

            ((TextView) viewLayout.findViewById(R.id.timeRemoveAdsLeft)).setText(removeAdsTimeLeft);

            // The bought-coins count shows only when the user has bought any.
            if (App.getInstance().getCurrentUser() != null
                    && App.getInstance().getCurrentUser().getTotalBoughtCoins() > 0) {
                ((TextView) viewLayout.findViewById(R.id.totalBoughtCoins)).setText(String.valueOf(App.getInstance().getCurrentUser().getTotalBoughtCoins()));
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
            // Rating first asks whether the user likes the app; only a yes starts the review flow,
            // and a no just closes.
            rate.setOnClickListener(v -> {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_feedback);

                TextView askTitle = dialog.findViewById(R.id.askTitle);
                askTitle.setText(String.format(getString(R.string.title_like_us), getString(R.string.app_name)));

                LinearLayout selectNo = dialog.findViewById(R.id.selectNo);
                LinearLayout selectYes = dialog.findViewById(R.id.selectYes);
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

        // Playing is refused while the recognition models are still downloading, since drawings
        // could not be recognized yet.
        mPlayGame.setOnClickListener(view -> {
            if (View.GONE != mDownloadProgressBar.getVisibility()) {
                AppUtils.showToastMessage(this, getString(R.string.message_downloading_game_play));
                return;
            }
            openGameModeDialog();
        });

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

        // Avatar loader for chat rows. A non-empty uuid is looked up among loaded chat messages on
        // an io thread through getUserObservable. A user without an id, which is what a failed
        // lookup returns, is passed as null so the default avatar shows, and an empty uuid goes
        // straight to the default.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(final ImageView imageView, String uuid, Object payload) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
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

        // senderId tells the adapter which author is the current user; taps on message avatars are
        // registered but do nothing.
        messagesAdapter = new MessagesListAdapter<>(senderId, imageLoader);
        messagesAdapter.registerViewClickListener(R.id.messageUserAvatar,
                new MessagesListAdapter.OnMessageViewClickListener<MMessage>() {
                    @Override
                    public void onMessageViewClick(View view, MMessage message) {
                    }
                });
        mMessagesList.setAdapter(messagesAdapter);
        mInput.setInputListener(this);

        // Lobby rooms scroll horizontally.
        mRecentRooms.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mCurrentLevelHolder.setOnClickListener(view -> {
            showLevelDialog();
        });

        // Scanning needs the camera. Dexter requests it, opens the scanner only when it is
        // granted, toasts when it is denied, and continues the request when a rationale would be
        // shown.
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
                            token.continuePermissionRequest();
                        }
                    }).check();
        });

        // Free coins come from a rewarded ad. With none loaded, the tap starts a load and says so.
        // Otherwise the user picks between watching the ad and buying coins.
        mFreeCoins.setOnClickListener(view -> {
            if (mRewardedVideoAd == null) {
                AppUtils.showToastMessage(this, getString(R.string.message_reward_loading));
                // Load the rewarded video ad
                loadRewardedVideoAd();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_get_free_coins);
            builder.setMessage(R.string.message_get_free_coins);
            builder.setPositiveButton(R.string.text_watch_ads, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mRewardBadge.setVisibility(View.GONE);
                    showRewardedAd();
                }
            });
            builder.setNegativeButton(R.string.text_buy_stars, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    openBuyCoinsDialog();
                }
            });
            builder.create().show();
        });

        mTopChart.setOnClickListener(view -> {
            openTopUsersDialog();
        });

        mHowToUse.setOnClickListener(view -> {
            WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
        });
        // Leaving a room always means joining the lobby room.
        mExitRoom.setOnClickListener(view -> {
            joinRoom(mPublicRoom);
        });

        // Clears the canvas, recognizer and guess labels, then sends the saved blank-canvas image
        // so other players' thumbnails clear too. Before the first game start that image is still
        // null.
        mRefreshDraw.setOnClickListener(view -> {
            mStrokeManager.reset();
            mDrawImage.clear();
            mUnmatchedCategories.clear();
            mGuessTextAsk.setVisibility(View.INVISIBLE);
            mGuessText.setVisibility(View.INVISIBLE);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("roomId", mCurrentRoom.getId());
                jsonObject.put("imgBase64", defaultEmptyDrawImage);
                mSocket.emit(Events.GAME_DRAW, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mSkipDraw.setOnClickListener(view -> {
            skipLevel();
        });

        // Below Android N the level progress bar is replaced by a plain divider; the later
        // progress updates use the same version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mLevelProgress.setVisibility(View.GONE);
            mGameDivider.setVisibility(View.VISIBLE);
        } else {
            mGameDivider.setVisibility(View.GONE);
            mLevelProgress.setVisibility(View.VISIBLE);
        }

        // The QR and settings buttons act on the room being viewed and do nothing without one.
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

        // Sets the flag and label from the saved language; no level labels exist yet, so the
        // guess-text refresh returns at once.
        updateLanguageView();

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            mVersionNameText.setText(String.format(getString(R.string.title_version_name), versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Greets a returning user by the name saved in the last session.
        if (mAppService != null && !TextUtils.isEmpty(mAppService.getUserName())) {
            mWelcomeBackText.setText(String.format(getString(R.string.title_welcome_back), mAppService.getUserName()));
            mWelcomeBackText.setVisibility(View.VISIBLE);
        }

        // The in-game exit uses the back-press path, which asks for confirmation while a game is
        // running.
        mExitGame.setOnClickListener(view -> {
            onBackPressed();
        });

        // Wiring: the canvas passes strokes to the manager, the manager redraws the canvas through
        // its content listener, and this activity receives status and model-download callbacks.
        mDrawImage.setStrokeManager(mStrokeManager);
        mStrokeManager.setStatusChangedListener(this);
        mStrokeManager.setContentChangedListener(mDrawImage);

        mStrokeManager.setDownloadedModelsChangedListener(this);
        // Ink is kept after each recognition and recognition runs after every input, so each new
        // stroke is recognized together with the strokes before it.
        mStrokeManager.setClearCurrentInkAfterRecognition(false);
        mStrokeManager.setTriggerRecognitionAfterInput(true);
        mStrokeManager.refreshDownloadedModelsStatus();

        mStrokeManager.reset();

        // Connects last, once every view, adapter and the recognizer the handlers use exist.
        connectSocket();
    }

    /**
     * Reports an ad click to the app service, then hides the banner if ads have become blocked as
     * a result.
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
        // Subscribed to DrawingViewChangedEvent only between onStart and onStop, so canvas changes
        // are not encoded and sent while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads a dynamic link from the launch intent once the user is known; it is called from
     * onMeConnected. A room link joins that room by code. A referral link with a userId parameter
     * claims the invitation reward, and on success the user is updated, the coins toasted and the
     * bonus dialog shown. Failures are ignored.
     */
    private void handleInviteLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            // The link is used up, so the me_connected of a reconnect does not
                            // follow it again.
                            getIntent().setData(null);
                            if (deepLink != null) {
                                // A room link joins the room, a referral link claims the invitation reward
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final String deepLinkString = deepLink.toString();
                                        if (deepLinkString.contains("/room/")) {
                                            String[] parts = deepLinkString.split("/room/");
                                            // The code is the text after "/room/"; if nothing
                                            // follows, split leaves a single element and the whole
                                            // link is sent as the code.
                                            String roomCode = parts[parts.length > 1 ? 1 : 0];
                                            requestToJoinRoomByCode(null, roomCode);
                                        } else if (deepLinkString.contains(AppUtils.USER_ID_PARAM)) {
                                            // The referral user id is everything after "?userId=";
                                            // an empty id sends no request.
                                            String[] parts = deepLinkString.split("\\?userId=");
                                            String userId = null;
                                            if (parts.length > 1) {
                                                userId = parts[1];
                                            }
                                            if (!TextUtils.isEmpty(userId)) {
                                                RequestInvitationReward req = new RequestInvitationReward();
                                                req.setReferralUserId(userId);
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
                                                                // Coins come from the invitation record when there
                                                                // is one, otherwise from the app-wide default, with
                                                                // the singular text for one coin.
                                                                AppUtils.showToastMessage(MainActivity.this, String.format(getString(invitedRewardedCoins == 1 ? R.string.message_got_bonus_star_for_invitation : R.string.message_got_bonus_stars_for_invitation), invitedRewardedCoins));
                                                                showInvitationBonusDialog(res);
                                                            }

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

    /**
     * Maps the saved code to a flag country and label. "zh-hans" and "zh-hant" share one flag, and
     * any unknown code shows as English. updateLeftRightGuessText reads this label as the current
     * language, so the label is set before that call.
     */
    private void updateLanguageView() {
        String lang = mAppService.getLastSavedLanguageCode();
        switch (lang) {
            case "en": {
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
                mCurrentLangFlag.setCountryCode("sa");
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
            default: {
                mCurrentLangFlag.setCountryCode("us");
                mCurrentLang.setText("en");
            }
        }
        updateLeftRightGuessText();
    }

    /**
     * Builds a feedback mail to the admin address. The device's ANDROID_ID, when it can be read,
     * is added in brackets to the subject. If no app takes the mailto intent, the same subject and
     * body go to a plain-text share chooser.
     */
    private void sendFeedback(String version, String comment) {
        String userId = null;
        try {
            userId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userInformation = "";
        if (!TextUtils.isEmpty(userId)) {
            userInformation = " (" + userId + ")";
        }

        final String mailSubject = String.format(getString(R.string.title_feedback_mail_subject), version) + userInformation;

        // Fall back to a share chooser when no mail client takes the mailto intent
        if (!EmailIntentBuilder.from(this)
                .to(getString(R.string.app_admin_email))
                .subject(mailSubject)
                .body(comment)
                .start()) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{getString(R.string.app_admin_email)});
            i.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
            i.putExtra(Intent.EXTRA_TEXT, comment);
            startActivity(Intent.createChooser(i,
                    getString(R.string.title_send)));
        }
    }

    /**
     * Tries the in-app review flow. When the request completes unsuccessfully, the store listing
     * opens through the store app; when the request fails, it opens on the web.
     */
    private void showRateThisAppDialog() {
        final ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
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
                // Open the store page in the Play Store app instead, if there is one
                WebViewUtils.openOnWeb(MainActivity.this, "market://details?id=garlevex.drawbattle");
            }
        });
        request.addOnFailureListener(new com.google.android.play.core.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                WebViewUtils.openOnWeb(MainActivity.this, "https://play.google.com/store/apps/details?id=garlevex.drawbattle");
            }
        });
    }

    /**
     * One-player quick game. It creates a private, time-based group room with the quick-play level
     * count and time and a random 6-character password, then joins it with that password.
     * onUserJoined recognizes this room shape and readies the game at once.
     */
    private void singlePlay() {
        final String password = StringUtils.randomString(6);
        SaveRoom room = new SaveRoom();
        room.setUserId(mAppService.getUserId());
        room.setName(mAppService.getLastSavedRoomName());
        room.setType(RoomTypes.GROUP);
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
                        if (!TextUtils.isEmpty(password)) {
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
     * Automatic matchmaking. Each empty answer schedules another request 2 s later until the
     * configured retry count is reached. Example: with a limit of 3, answers one and two retry and
     * the third ends the search, three requests in all. A found room is joined on its own server;
     * an error ends the search at once.
     */
    private void findGameMultiPlay() {
        if (mFindingARoom == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflated = getLayoutInflater().inflate(R.layout.dialog_find_a_room, null);
            builder.setTitle(null);
            builder.setMessage(null);
            builder.setView(inflated);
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
                        if (!mFindingARoom.isShowing()) {
                            mFindingARoom.show();
                        }
                    }

                    @Override
                    public void onNext(Room room) {
                        mRetryFindGameCount++;
                        if (room != null && !TextUtils.isEmpty(room.getId())) {
                            mRetryFindGameCount = 0;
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
                                        // A delayed retry is dropped once the activity is
                                        // finishing or destroyed.
                                        if (!isDestroyed() && !isFinishing()) {
                                            findGameMultiPlay();
                                        }
                                    }
                                }, 2000);
                            } else {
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
                        // Errors end the search immediately, with no retry, and the next search
                        // counts from zero.
                        mRetryFindGameCount = 0;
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
     * Mode picker: a solo quick game, a room for friends through the room dialog, or matchmaking.
     * Each choice closes the picker first.
     */
    private void openGameModeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflated = getLayoutInflater().inflate(R.layout.dialog_game_mode, null);
        builder.setView(inflated);
        RelativeLayout singlePlay = inflated.findViewById(R.id.singlePlay);
        RelativeLayout playWithFriends = inflated.findViewById(R.id.playWithFriends);
        RelativeLayout multiPlay = inflated.findViewById(R.id.multiPlay);
        ImageView closeDialog = inflated.findViewById(R.id.closeDialog);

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
     * Each choice saves the language code, closes the dialog, and refreshes the flag and the level
     * labels.
     */
    private void openSelectLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflated = getLayoutInflater().inflate(R.layout.dialog_select_language, null);
        builder.setView(inflated);
        LinearLayout enLang = inflated.findViewById(R.id.enLang);
        LinearLayout viLang = inflated.findViewById(R.id.viLang);
        LinearLayout arLang = inflated.findViewById(R.id.arLang);
        LinearLayout deLang = inflated.findViewById(R.id.deLang);
        LinearLayout esLang = inflated.findViewById(R.id.esLang);
        LinearLayout frLang = inflated.findViewById(R.id.frLang);
        LinearLayout jaLang = inflated.findViewById(R.id.jaLang);
        LinearLayout koLang = inflated.findViewById(R.id.koLang);
        LinearLayout zhHansLang = inflated.findViewById(R.id.zhHansLang);
        LinearLayout zhHantLang = inflated.findViewById(R.id.zhHantLang);
        ImageView closeDialog = inflated.findViewById(R.id.closeDialog);

        final AlertDialog alert = builder.create();

        enLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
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

    /**
     * The level name and percentage both come from App's level calculation for the current user.
     */
    private void updateUserLevelView() {
        mLevelText.setText(App.getInstance().getCurrentUserLevel());
        mLevelProgressBar.setProgress(App.getInstance().getCurrentUserLevelPercentage());
    }

    /**
     * Profile editor. The Update button's listener is attached in onShow and replaces the default
     * one, so a failed check leaves the dialog open. A password is optional but must have at least
     * 4 characters when given, and any pending avatar URL is sent as well.
     */
    private void openProfileDialog() {
        AlertDialog.Builder profileDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_user_profile, null);
        profileDialogBuilder.setTitle(R.string.title_user_profile);

        // set the custom layout
        profileDialogBuilder.setView(customLayout);

        ((TextView)customLayout.findViewById(R.id.dialogMessage)).setText(R.string.message_update_user_profile);

        final CircleImageView userAvatar = customLayout.findViewById(R.id.userAvatar);
        ImageView editAvatar = customLayout.findViewById(R.id.editAvatar);
        TextView totalPoints = customLayout.findViewById(R.id.totalPoints);
        TextView totalGamesPlayed = customLayout.findViewById(R.id.totalGamesPlayed);
        TextView totalCoins = customLayout.findViewById(R.id.totalCoins);
        LinearLayout addCoins = customLayout.findViewById(R.id.addCoins);

        final EditText firstName = customLayout.findViewById(R.id.firstName);
        final EditText lastName = customLayout.findViewById(R.id.lastName);
        final EditText email = customLayout.findViewById(R.id.email);
        final ShowHidePasswordEditText password = customLayout.findViewById(R.id.password);

        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeAvatarDialog(userAvatar);
            }
        });

        editAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeAvatarDialog(userAvatar);
            }
        });

        AppUtils.updateUserAvatarImage(this, mDisposables, App.getInstance().getCurrentUser(), userAvatar, UserAvatarEnum.MEDIUM);
        totalPoints.setText(StringUtils.getFormattedNumber(App.getInstance().getCurrentUser().getTotalPoints()));
        totalGamesPlayed.setText(StringUtils.getFormattedNumber(App.getInstance().getCurrentUser().getTotalGames()));
        totalCoins.setText(StringUtils.getFormattedNumber(App.getInstance().getCurrentUser().getTotalCoins()));
        firstName.setText(App.getInstance().getCurrentUser().getFirstName());
        lastName.setText(App.getInstance().getCurrentUser().getLastName());
        String userEmail = App.getInstance().getCurrentUser().getEmail();
        // Generated placeholder e-mails are not shown to the user
        email.setText(!TextUtils.isEmpty(userEmail) && userEmail.toLowerCase().endsWith("@app-server.example") ? "" : userEmail);

        profileDialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        profileDialogBuilder.setPositiveButton(R.string.title_update, null);

        final AlertDialog alert = profileDialogBuilder.create();

        addCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                openBuyCoinsDialog();
            }
        });

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        password.setError(null);

                        // An empty password keeps the current one; only 1 to 3 characters is
                        // rejected.
                        if (!TextUtils.isEmpty(password.getText().toString()) && password.getText().toString().length() < 4) {
                            password.setError(getString(R.string.error_invalid_password));
                            password.requestFocus();
                        } else {
                            UpdateProfile updateProfile = new UpdateProfile();
                            updateProfile.setFirstName(firstName.getText().toString());
                            updateProfile.setLastName(lastName.getText().toString());
                            updateProfile.setEmail(email.getText().toString());
                            if (!TextUtils.isEmpty(password.getText().toString())) {
                                updateProfile.setPassword(password.getText().toString());
                            }
                            if (!TextUtils.isEmpty(tempUpdatedAvatarUrl)) {
                                updateProfile.setAvatarUrl(tempUpdatedAvatarUrl);
                            }

                            mDisposables.add(mAPIService.updateProfile(mAppService.getAccessToken(), updateProfile).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<UpdatedUserProfile>() {
                                @Override
                                public void onNext(UpdatedUserProfile userProfile) {
                                    showProgressDialog(false);
                                    mAppService.saveUserName(AppUtils.getUserFullName(userProfile.getUser()));
                                    mAppService.saveUserEncryptionKey(userProfile.getEncryptionKey());
                                    App.getInstance().setUser(userProfile.getUser());
                                    updateUserView();
                                    tempUpdatedAvatarUrl = null;

                                    AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_update_profile_succeeded));
                                    dialog.dismiss();

                                    // After a password change the app signs in again with the
                                    // updated email and the new password, then stores the returned
                                    // id, token and key. If that sign-in returns nothing or fails,
                                    // the app restarts after 1 s.
                                    if (!TextUtils.isEmpty(password.getText().toString())) {
                                        VerifyLogin verifyUser = new VerifyLogin();
                                        verifyUser.setEmail(userProfile.getUser().getEmail());
                                        verifyUser.setPassword(password.getText().toString());

                                        mDisposables.add(mAPIService.verifyLogin(verifyUser).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyLoginResponse>() {
                                            @Override
                                            public void onNext(VerifyLoginResponse response) {
                                                if (response != null) {
                                                    mAppService.clearSavedUserData();
                                                    mAppService.saveUserId(response.getUser().getId());
                                                    mAppService.saveAccessToken(response.getToken());
                                                    mAppService.saveUserEncryptionKey(response.getEncryptionKey());
                                                } else {
                                                    AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_general_error));
                                                    mHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (!isDestroyed() && !isFinishing()) {
                                                                restartApp();
                                                            }
                                                        }
                                                    }, 1000L);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                String message = GsonHelper.getErrorMessageFromException(e);
                                                AppUtils.showToastMessage(MainActivity.this, message);
                                                mHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!isDestroyed() && !isFinishing()) {
                                                            restartApp();
                                                        }
                                                    }
                                                }, 1000L);
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        }));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showProgressDialog(false);
                                    String message = GsonHelper.getErrorMessageFromException(e);
                                    AppUtils.showToastMessage(MainActivity.this, message);
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showProgressDialog(true, getString(R.string.message_updating));
                                }
                            }));
                        }
                    }
                });
            }
        });

        alert.show();
    }

    /**
     * Avatar editor used by the profile dialog. It only previews: the URL goes into
     * tempUpdatedAvatarUrl and is drawn into the given image on a copy of the user, and it is
     * saved only when the profile is updated. An empty URL is refused.
     */
    private void openChangeAvatarDialog(CircleImageView userAvatar) {

        AlertDialog.Builder avatarDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_update_avatar, null);
        avatarDialogBuilder.setTitle(R.string.title_update_avatar);

        // set the custom layout
        avatarDialogBuilder.setView(customLayout);

        ((TextView)customLayout.findViewById(R.id.dialogMessage)).setText(R.string.message_update_avatar);
        final EditText avatarUrl = customLayout.findViewById(R.id.avatarUrl);

        if (!TextUtils.isEmpty(App.getInstance().getCurrentUser().getAvatarUrl())) {
            avatarUrl.setText(App.getInstance().getCurrentUser().getAvatarUrl());
        }

        avatarDialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        avatarDialogBuilder.setPositiveButton(R.string.text_ok, null);

        final AlertDialog alert = avatarDialogBuilder.create();

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        avatarUrl.setError(null);

                        if (TextUtils.isEmpty(avatarUrl.getText().toString())) {
                            avatarUrl.setError(getString(R.string.error_field_required));
                            avatarUrl.requestFocus();
                        } else {

                            tempUpdatedAvatarUrl = avatarUrl.getText().toString();
                            User user = new User();
                            user.setId(App.getInstance().getCurrentUser().getId());
                            user.setFirstName(App.getInstance().getCurrentUser().getFirstName());
                            user.setLastName(App.getInstance().getCurrentUser().getLastName());
                            user.setEmail(App.getInstance().getCurrentUser().getEmail());
                            user.setAvatarUrl(tempUpdatedAvatarUrl);
                            AppUtils.updateUserAvatarImage(MainActivity.this, mDisposables, user, userAvatar, UserAvatarEnum.MEDIUM);

                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        alert.show();
    }

    /**
     * Signs in as another account. An email and a password of at least 4 characters are required.
     * On success the stored identity is replaced and the app restarts after 1 s, so everything
     * reloads under the new account.
     */
    private void openSwitchAccountDialog() {

        AlertDialog.Builder switchAccountDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_switch_account, null);
        switchAccountDialogBuilder.setTitle(R.string.title_switch_account);

        // set the custom layout
        switchAccountDialogBuilder.setView(customLayout);

        ((TextView)customLayout.findViewById(R.id.dialogMessage)).setText(R.string.message_switch_account);
        final EditText email = customLayout.findViewById(R.id.email);
        final ShowHidePasswordEditText password = customLayout.findViewById(R.id.password);

        switchAccountDialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        switchAccountDialogBuilder.setPositiveButton(R.string.title_switch, null);

        final AlertDialog alert = switchAccountDialogBuilder.create();

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        email.setError(null);
                        password.setError(null);

                        if (TextUtils.isEmpty(email.getText().toString())) {
                            email.setError(getString(R.string.error_field_required));
                            email.requestFocus();
                        } else if (TextUtils.isEmpty(password.getText().toString())) {
                            password.setError(getString(R.string.error_field_required));
                            password.requestFocus();
                        } else if (!TextUtils.isEmpty(password.getText().toString()) && password.getText().toString().length() < 4) {
                            // There was an error; don't attempt login and focus the first
                            // form field with an error.
                            password.setError(getString(R.string.error_invalid_password));
                            password.requestFocus();
                        } else {
                            VerifyLogin verifyUser = new VerifyLogin();
                            verifyUser.setEmail(email.getText().toString());
                            verifyUser.setPassword(password.getText().toString());

                            mDisposables.add(mAPIService.verifyLogin(verifyUser).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyLoginResponse>() {
                                @Override
                                public void onNext(VerifyLoginResponse response) {
                                    showProgressDialog(false);
                                    if (response != null) {
                                        mAppService.clearSavedUserData();
                                        mAppService.saveAccessToken(response.getToken());
                                        mAppService.saveUserEncryptionKey(response.getEncryptionKey());
                                        mAppService.saveUserId(response.getUser().getId());
                                        mAppService.saveUserName(AppUtils.getUserFullName(response.getUser()));

                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_switch_account_succeeded));
                                        dialog.dismiss();
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isDestroyed() && !isFinishing()) {
                                                    restartApp();
                                                }
                                            }
                                        }, 1000L);
                                    } else {
                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_general_error));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showProgressDialog(false);
                                    String message = GsonHelper.getErrorMessageFromException(e);
                                    AppUtils.showToastMessage(MainActivity.this, message);
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showProgressDialog(true, getString(R.string.message_switching));
                                }
                            }));
                        }
                    }
                });
            }
        });

        alert.show();
    }

    /**
     * Restarts the process. If ProcessPhoenix fails, an alarm reopens this activity 100 ms later
     * and the process exits, with FLAG_IMMUTABLE added from Android M. If that fails too, the user
     * is told the app can't restart.
     */
    private void restartApp() {
        try {
            ProcessPhoenix.triggerRebirth(this);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
                int mPendingIntentId = 1234567890;
                PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                System.exit(0);
            }catch (Exception re) {
                re.printStackTrace();
                AppUtils.showToastMessage(this, getString(R.string.message_can_not_restart));
            }
        }
    }

    /**
     * Room-code dialog that combines a typed code with the camera scanner. The scanner is created
     * after the dialog shows, and both the close button and cancelling release it. A decoded text
     * is treated as either a room link or a bare code.
     */
    private void openScanCodeDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_scan_code, null);
        dialogBuilder.setTitle(null);
        dialogBuilder.setMessage(null);

        // set the custom layout
        dialogBuilder.setView(customLayout);

        final EditText roomCode = customLayout.findViewById(R.id.roomCode);
        MaterialButton scanCode = customLayout.findViewById(R.id.scanCode);
        CodeScannerView scannerView = customLayout.findViewById(R.id.scannerView);

        dialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mCodeScanner != null) {
                    mCodeScanner.releaseResources();
                    mCodeScanner = null;
                }
                dialog.dismiss();
            }
        });

        // Back or a tap outside releases the scanner as the close button does.
        dialogBuilder.setOnCancelListener(dialog -> {
            if (mCodeScanner != null) {
                mCodeScanner.releaseResources();
                mCodeScanner = null;
            }
        });

        final AlertDialog alert = dialogBuilder.create();

        alert.show();

        scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomCode.setError(null);
                if (TextUtils.isEmpty(roomCode.getText().toString())) {
                    roomCode.setError(getString(R.string.error_field_required));
                    roomCode.requestFocus();
                } else {
                    requestToJoinRoomByCode(alert, roomCode.getText().toString());
                }
            }
        });

        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final com.google.zxing.Result result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A scanned room link carries the code after "/room/"
                        String[] parts = result.getText().split("/room/");
                        // A link ending in "/room/CODE" gives "CODE"; a text without "/room/" is
                        // used whole.
                        requestToJoinRoomByCode(alert, parts[parts.length > 1 ? 1 : 0]);
                    }
                });
            }
        });
        mCodeScanner.startPreview();
    }

    /**
     * Hides the keyboard and asks the server whether the code names a room. On success it releases
     * the scanner, closes the dialog and joins the room. On error the dialog stays and the scanner
     * scans again so the user can retry.
     */
    private void requestToJoinRoomByCode(final AlertDialog alert, String code) {
        AppUtils.hideKeyboard(this);
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setCode(code);

        mDisposables.add(mAPIService.verifyRoomCode(mAppService.getAccessToken(), verifyCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Room>() {
            @Override
            public void onNext(Room room) {
                showProgressDialog(false);
                if (mCodeScanner != null) {
                    mCodeScanner.releaseResources();
                    mCodeScanner = null;
                }
                if (alert != null) {
                    alert.dismiss();
                }
                // Joining goes through joinRoom, so the player-limit and password checks still
                // apply to a room found by code.
                joinRoom(room);
            }

            @Override
            public void onError(Throwable e) {
                showProgressDialog(false);
                // Every failure, including network errors, is reported as an invalid or
                // nonexistent code. A scanner stops after a decode, so it starts again.
                AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_invalid_or_not_exist));
                if (mCodeScanner != null) {
                    mCodeScanner.startPreview();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog(true, getString(R.string.message_checking));
            }
        }));
    }

    /**
     * Share an invite link for the app or for the current room
     */
    private void inviteFriends(final boolean isShareRoom) {
        // Show progress
        showProgressDialog(true, getString(R.string.message_loading));
        // The room code is the first hyphen-separated part of the room id in upper case; for
        // example, an id starting "ab12cd-" gives "AB12CD".
        String roomCode = "";
        if (isShareRoom) {
            // Get Room code
            roomCode = mCurrentRoom.getId().split("-")[0].toUpperCase();
        }
        try {
            // Title and description fill the link's social preview. A room share adds the room
            // name, code, host, player count and level count.
            String title = (isShareRoom ? "[" + roomCode + "] " : "") + getString(R.string.title_invite_message);
            String description = getString(R.string.title_invite_description) + (isShareRoom ? " Room: " + mCurrentRoom.getName()
                    + ". Code: " + roomCode + ". Host: " + AppUtils.getUserFullName(App.getInstance().getCurrentUser())
                    + ". Players: " + mCurrentRoom.getMaxUsers() + ". Levels: " + mCurrentRoom.getMaxLevel() : "");
            // Build the long URL
            final DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(isShareRoom ? String.format(getString(R.string.url_room_web_link), mCurrentRoom.getId()) :
                            getString(R.string.url_web_domain_link) + AppUtils.USER_ID_PARAM + App.getInstance().getCurrentUser().getId()))
                    .setDomainUriPrefix(getString(R.string.url_page_link_domain))
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder("garlevex.drawbattle")
                                    .setMinimumVersion(1)
                                    .build())
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("com.example.drawbattle")
                                    .setAppStoreId("YOUR_APP_STORE_ID")
                                    .setMinimumVersion("1.0")
                                    .build())
                    .setSocialMetaTagParameters(
                            new DynamicLink.SocialMetaTagParameters.Builder()
                                    .setTitle(title)
                                    .setDescription(description)
                                    .setImageUrl(Uri.parse(isShareRoom ? String.format(getString(R.string.url_social_image), mCurrentRoom.getId()) :
                                            getString(R.string.url_social_image_app)))
                                    .build())
                    .buildDynamicLink();

            // Shorten our long URL
            final String code = roomCode;
            // The long link is shortened. On failure the share text falls back to the web address
            // plus the code. Both paths hide the progress dialog.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(dynamicLink.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull com.google.android.gms.tasks.Task<ShortDynamicLink> task) {
                            showProgressDialog(false);
                            // Verify that the result is not empty. 
                            if (task.isSuccessful() && task.getResult() != null) {
                                openSharePopup(code, task.getResult().getShortLink(), isShareRoom);
                            } else {
                                openSharePopup(code, null, isShareRoom);
                            }
                        }
                    });
        } catch (Exception e) {
            showProgressDialog(false);
            openSharePopup(roomCode, null, isShareRoom);
        }
        // Sharing the app rather than a room also opens the invitation list, unless it is already
        // showing.
        if (!isShareRoom && (mInvitationDialog == null || !mInvitationDialog.isShowing())) {
            openInvitationDialog();
        }
    }

    /**
     * With a short link, the share text holds the message, the link and, for rooms, the joining
     * code. Without one, it uses the web address instead, again with the code for rooms. It is
     * sent as a plain ACTION_SEND.
     */
    private void openSharePopup(String code, Uri uri, boolean isShareRoom) {
        Intent sendIntent = new Intent();
        String message = getString(R.string.invite_main_message);
        if (null != uri) {
            message += ": " + uri.toString()
                    + (isShareRoom ? ". " + getString(R.string.invite_joining_code) + ": " + code : "");
        } else {
            message += (isShareRoom ? " (" + getString(R.string.url_web_domain_link) + "). "
                    + getString(R.string.invite_joining_code) + ": " + code :
                    ": " + getString(R.string.url_web_domain_link));
        }
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Show the game invitation
     */
    private void openInvitationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_invitation, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogView);

        final ProgressBar invitationLoadingProgress = dialogView.findViewById(R.id.invitationLoadingProgress);
        final TextView invitationNoDataText = dialogView.findViewById(R.id.invitationNoDataText);

        final View invitationHolder = dialogView.findViewById(R.id.invitationHolder);
        final CircleImageView userAvatar = invitationHolder.findViewById(R.id.userAvatar);
        final TextView userName = invitationHolder.findViewById(R.id.userName);
        final RelativeTimeTextView receivedDate = invitationHolder.findViewById(R.id.receivedDate);
        final TextView gainedCoins = invitationHolder.findViewById(R.id.gainedCoins);
        invitationHolder.findViewById(R.id.itemDivider).setVisibility(View.GONE);

        final ProgressBar loadingProgress = dialogView.findViewById(R.id.loadingProgress);
        final ProgressBar loadingProgressMore = dialogView.findViewById(R.id.loadingProgressMore);
        final TextView noDataText = dialogView.findViewById(R.id.noDataText);

        final RecyclerView invitations = dialogView.findViewById(R.id.invitations);
        MaterialButton close = dialogView.findViewById(R.id.closeDialog);
        MaterialButton inviteAndGetBonus = dialogView.findViewById(R.id.inviteAndGetBonus);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        invitations.setLayoutManager(linearLayoutManager);
        // The listener asks for page n only when at least n × LIMIT rows are loaded, so a short
        // page stops further loads. Example: with a limit of 20 and 12 rows loaded, page 1 would
        // need 20 and is never requested.
        invitations.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // API page start with 0
                if (totalItemsCount >= page * ApiUtils.LIMIT) {
                    mInvitationsPage = page;
                    loadInvitations(invitations, loadingProgress, loadingProgressMore, noDataText);
                }
            }
        });

        inviteAndGetBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share this app
                inviteFriends(false);
            }
        });

        mInvitationDialog = builder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInvitationDialog.dismiss();
            }
        });
        mInvitationDialog.show();
        // The height is fixed at 480 dp after showing, so the list scrolls inside the dialog.
        mInvitationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 480));
        // Load the invitations
        mInvitationsPage = 0;
        // Page 0 replaces any list kept from an earlier opening.
        loadInvitations(invitations, loadingProgress, loadingProgressMore, noDataText);

        // Get latest invitation
        mDisposables.add(mAPIService.getUserInvitation(mAppService.getAccessToken(), App.getInstance().getCurrentUser().getId(),
                "{ \"limit\": 1, \"skip\": 0, \"include\": [\"invitationUser\", \"invitedUser\"], \"order\": [\"created DESC\"]}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Invitation>>() {

                    // The header shows the newest invitation from its own one-row request,
                    // separate from the paged list below.
                    @Override
                    public void onNext(List<Invitation> invites) {
                        if (invitationLoadingProgress.getVisibility() == View.VISIBLE) {
                            invitationLoadingProgress.setVisibility(View.GONE);
                        }
                        if (invites != null && invites.size() > 0) {
                            invitationNoDataText.setVisibility(View.GONE);
                            invitationHolder.setVisibility(View.VISIBLE);

                            AppUtils.updateUserAvatarImage(MainActivity.this, mDisposables,
                                    invites.get(0).getInvitationUser(), userAvatar, UserAvatarEnum.MEDIUM);
                            userName.setText(AppUtils.getUserFullName(invites.get(0).getInvitationUser()));
                            gainedCoins.setText(String.format(getString(R.string.title_bonus_coins), invites.get(0).getInvitedRewardedCoins()));
                            receivedDate.setReferenceTime(invites.get(0).getCreated().getTime());
                        } else {
                            invitationHolder.setVisibility(View.GONE);
                            invitationNoDataText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, errorMessage);
                        if (invitationLoadingProgress.getVisibility() == View.VISIBLE) {
                            invitationLoadingProgress.setVisibility(View.GONE);
                        }
                        invitationHolder.setVisibility(View.GONE);
                        invitationNoDataText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (invitationLoadingProgress.getVisibility() != View.VISIBLE) {
                            invitationLoadingProgress.setVisibility(View.VISIBLE);
                        }
                    }

                }));
    }

    /**
     * Loads one page of the current user's invitations, newest first. Page 0 builds a fresh list
     * and adapter; later pages append and notify the inserted range starting at the old item
     * count. Either outcome switches between the list and the empty text.
     */
    private void loadInvitations(final RecyclerView invitations, final ProgressBar loadingProgress,
                                 final ProgressBar loadingProgressMore, final TextView noDataText) {
        // Load one page of invitations
        String filter = "{ \"limit\": " + ApiUtils.LIMIT + ", \"skip\": " + (mInvitationsPage * ApiUtils.LIMIT)
                + ", \"include\": [\"invitationUser\", \"invitedUser\"], \"order\": [\"created DESC\"]}";
        mDisposables.add(mAPIService.getUserInvitations(mAppService.getAccessToken(), App.getInstance().getCurrentUser().getId(), filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Invitation>>() {

                    @Override
                    public void onNext(List<Invitation> invites) {
                        if (loadingProgress.getVisibility() == View.VISIBLE) {
                            loadingProgress.setVisibility(View.GONE);
                        }
                        if (loadingProgressMore.getVisibility() == View.VISIBLE) {
                            loadingProgressMore.setVisibility(View.GONE);
                        }
                        // Page 0 starts a new list, so reopening the dialog does not repeat the rows.
                        if (mInvitations == null || mInvitationsPage == 0) {
                            mInvitations = new ArrayList<>();
                        }
                        int addedPosition = invitations.getAdapter() != null ? invitations.getAdapter().getItemCount() : 0;
                        mInvitations.addAll(invites);

                        if (mInvitationsPage == 0) {
                            invitations.setAdapter(new InvitationAdapter(MainActivity.this, mDisposables, mInvitations));
                        } else {
                            if (invitations.getAdapter() != null) {
                                invitations.getAdapter().notifyItemRangeInserted(addedPosition, invites.size());
                            } else {
                                invitations.setAdapter(new InvitationAdapter(MainActivity.this, mDisposables, mInvitations));
                            }
                        }
                        if (null == mInvitations || mInvitations.size() == 0) {
                            invitations.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setVisibility(View.GONE);
                            invitations.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, errorMessage);
                        if (loadingProgress.getVisibility() == View.VISIBLE) {
                            loadingProgress.setVisibility(View.GONE);
                        }
                        if (loadingProgressMore.getVisibility() == View.VISIBLE) {
                            loadingProgressMore.setVisibility(View.GONE);
                        }
                        if (null == mInvitations || mInvitations.size() == 0) {
                            invitations.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setVisibility(View.GONE);
                            invitations.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (loadingProgress.getVisibility() != View.VISIBLE) {
                            loadingProgressMore.setVisibility(View.VISIBLE);
                        }
                    }

                }));
    }

    /**
     * Show the game ranking
     */
    private void openTopUsersDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_top_users, null);
        builder.setTitle(R.string.title_top_chart);
        builder.setMessage(null);
        builder.setView(dialogView);

        final RecyclerView topUsers = dialogView.findViewById(R.id.topUsers);
        final View topDivider = dialogView.findViewById(R.id.topDivider);
        final ProgressBar loadingProgress = dialogView.findViewById(R.id.loadingProgress);
        final ImageButton pointFilter = dialogView.findViewById(R.id.pointFilter);
        final ImageButton coinFilter = dialogView.findViewById(R.id.coinFilter);
        final ImageButton gameFilter = dialogView.findViewById(R.id.gameFilter);
        final RelativeLayout loadingUsers = dialogView.findViewById(R.id.loadingUsers);
        final int unselectedColor = getResources().getColor(R.color.gray_light);
        final int unselectedBackgroundColor = getResources().getColor(R.color.lighter_gray);
        final int selectedColor = getResources().getColor(R.color.white);
        final int selectedBackgroundColor = getResources().getColor(R.color.colorAccent);

        // POINTS starts selected. Each filter button recolours all three buttons and reloads from
        // page 0 in its order.
        pointFilter.setColorFilter(selectedColor);
        pointFilter.setBackgroundColor(selectedBackgroundColor);
        coinFilter.setColorFilter(unselectedColor);
        coinFilter.setBackgroundColor(unselectedBackgroundColor);
        gameFilter.setColorFilter(unselectedColor);
        gameFilter.setBackgroundColor(unselectedBackgroundColor);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.pointFilter:
                        mTopUserFilterMode = TopUserFilterMode.POINTS;
                        pointFilter.setColorFilter(selectedColor);
                        pointFilter.setBackgroundColor(selectedBackgroundColor);
                        coinFilter.setColorFilter(unselectedColor);
                        coinFilter.setBackgroundColor(unselectedBackgroundColor);
                        gameFilter.setColorFilter(unselectedColor);
                        gameFilter.setBackgroundColor(unselectedBackgroundColor);
                        break;
                    case R.id.coinFilter:
                        mTopUserFilterMode = TopUserFilterMode.COINS;
                        pointFilter.setColorFilter(unselectedColor);
                        pointFilter.setBackgroundColor(unselectedBackgroundColor);
                        coinFilter.setColorFilter(selectedColor);
                        coinFilter.setBackgroundColor(selectedBackgroundColor);
                        gameFilter.setColorFilter(unselectedColor);
                        gameFilter.setBackgroundColor(unselectedBackgroundColor);
                        break;
                    case R.id.gameFilter:
                        mTopUserFilterMode = TopUserFilterMode.GAMES_PLAYED;
                        pointFilter.setColorFilter(unselectedColor);
                        pointFilter.setBackgroundColor(unselectedBackgroundColor);
                        coinFilter.setColorFilter(unselectedColor);
                        coinFilter.setBackgroundColor(unselectedBackgroundColor);
                        gameFilter.setColorFilter(selectedColor);
                        gameFilter.setBackgroundColor(selectedBackgroundColor);
                        break;
                }
                mTopUsersPage = 0;
                loadTopUsers(topUsers, loadingUsers, loadingProgress, topDivider, mTopUserFilterMode);
            }
        };
        pointFilter.setOnClickListener(clickListener);
        coinFilter.setOnClickListener(clickListener);
        gameFilter.setOnClickListener(clickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        topUsers.setLayoutManager(linearLayoutManager);
        // Same paging rule as the invitation list. The listener is stored in a field so that
        // loading page 0 can reset it.
        mTopUsersScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // API page start with 0
                if (totalItemsCount >= page * ApiUtils.LIMIT) {
                    mTopUsersPage = page;
                    loadTopUsers(topUsers, loadingUsers, loadingProgress, topDivider, mTopUserFilterMode);
                }
            }
        };
        topUsers.addOnScrollListener(mTopUsersScrollListener);

        builder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 480));

        // Load the ranking, from page 0 like a filter change
        mTopUserFilterMode = TopUserFilterMode.POINTS;
        mTopUsersPage = 0;
        loadTopUsers(topUsers, loadingUsers, loadingProgress, topDivider, mTopUserFilterMode);
    }

    /**
     * Loads one ranking page. The order is points then games by default, games then points for
     * GAMES_PLAYED, and bought coins then games for COINS. Page 0 clears the list, resets paging
     * and builds a new adapter for the filter; later pages append and notify the inserted range.
     */
    private void loadTopUsers(final RecyclerView topUsers, final RelativeLayout loadingUsers, final ProgressBar loadingProgress, final View topDivider, final TopUserFilterMode filterMode) {
        String skip = String.valueOf(mTopUsersPage * ApiUtils.LIMIT);
        String order = "\"totalPoints DESC\", \"totalGames DESC\"";
        switch (filterMode) {
            case GAMES_PLAYED:
                order = "\"totalGames DESC\", \"totalPoints DESC\"";
                break;
            case COINS:
                order = "\"totalBoughtCoins DESC\", \"totalGames DESC\"";
                break;
            default:
                order = "\"totalPoints DESC\", \"totalGames DESC\"";
                break;
        }
        String filterObject = "{ \"limit\": " + ApiUtils.LIMIT + ", \"skip\": " + skip + ", \"order\": [" + order + "]}";
        mDisposables.add(mAPIService.getUsers(
                mAppService.getAccessToken(),
                filterObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<User>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Shown when the request is subscribed; onNext or onError hides it again.
                        loadingProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(List<User> users) {
                        loadingUsers.setVisibility(View.GONE);
                        if (topDivider.getVisibility() != View.VISIBLE) {
                            topDivider.setVisibility(View.VISIBLE);
                        }
                        loadingProgress.setVisibility(View.INVISIBLE);
                        if (mTopUsers == null) {
                            mTopUsers = new ArrayList<>();
                        }
                        int positionStart = 0;
                        if (mTopUsersPage == 0) {
                            mTopUsers.clear();
                            mTopUsersScrollListener.resetState();
                        } else {
                            if (topUsers.getAdapter() != null) {
                                positionStart = topUsers.getAdapter().getItemCount();
                            }
                        }
                        mTopUsers.addAll(users);
                        if (mTopUsersPage == 0) {
                            topUsers.setAdapter(new TopUserAdapter(MainActivity.this, mDisposables, mTopUsers, filterMode));
                        } else {
                            if (topUsers.getAdapter() != null) {
                                topUsers.getAdapter().notifyItemRangeInserted(positionStart, users.size());
                            } else {
                                topUsers.setAdapter(new TopUserAdapter(MainActivity.this, mDisposables, mTopUsers, filterMode));
                            }
                        }
                        topUsers.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingUsers.setVisibility(View.GONE);
                        loadingProgress.setVisibility(View.INVISIBLE);
                        String message = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Skipping costs coins. Without enough coins, or without a user, the player is offered a
     * rewarded ad or the coin shop. Otherwise a GAME_PREDICT is sent for the current level with
     * skip set, the image "empty" and the encryption token, leaving the outcome to the server.
     */
    private void skipLevel() {
        if (App.getInstance().getCurrentUser() == null ||
                App.getInstance().getCurrentUser().getTotalCoins() < App.getInstance().getSkipCostCoins()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_not_enough_coins);
            builder.setMessage(R.string.message_not_enough_coins);
            builder.setPositiveButton(R.string.text_watch_ads, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (mRewardedVideoAd != null) {
                        showRewardedAd();
                    } else {
                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_reward_loading));
                        loadRewardedVideoAd();
                    }
                }
            });
            builder.setNegativeButton(R.string.text_buy_stars, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    openBuyCoinsDialog();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            try {
                JSONObject object = new JSONObject();
                object.put("roomId", mCurrentRoom.getId());
                object.put("levelIndex", mCurrentLevelIndex);
                object.put("skip", true);
                object.put("encryptionToken", getEncryptionToken(mAppService.getUserEncryptionKey()));
                object.put("imgBase64", "empty");
                mSocket.emit(Events.GAME_PREDICT, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles the local ready flag, swaps the card's icon and label, and sends the new state for
     * the current room. The hint about waiting for others shows only in rooms for more than one
     * player.
     */
    private void readyGame() {
        isReadyGame = !isReadyGame;
        if (isReadyGame) {
            mReadyGameImage.setImageResource(R.drawable.baseline_close_white_24);
            mReadyGameText.setText(R.string.title_cancel);
            if (mCurrentRoom != null && mCurrentRoom.getMaxUsers() > 1) {
                AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_ready_game_action));
            }
        } else {
            mReadyGameImage.setImageResource(R.drawable.baseline_done_white_24);
            mReadyGameText.setText(R.string.title_ready_to_play);
        }
        try {
            JSONObject object = new JSONObject();
            object.put("roomId", mCurrentRoom.getId());
            object.put("isReady", isReadyGame);
            mSocket.emit(Events.GAME_READY, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to remove userId from the current room; the removed user's client reacts to
     * USER_KICKED.
     */
    public void kickUser(final String userId) {
        try {
            JSONObject object = new JSONObject();
            object.put("roomId", mCurrentRoom.getId());
            object.put("userId", userId);
            mSocket.emit(Events.ROOM_KICK, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the room's QR image loaded by room id, with a default image while loading or on error.
     * Its invite button shares the room.
     */
    private void showQRCodeDialog(Room room) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_show_qr_code, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogLayout);

        final ImageView qrImageView = dialogLayout.findViewById(R.id.qrImageView);
        Picasso.get().load(String.format(getString(R.string.url_social_image), mCurrentRoom.getId()))
                .placeholder(R.drawable.default_qr_code)
                .error(R.drawable.default_qr_code)
                .into(qrImageView);

        builder.setPositiveButton(R.string.title_invite_friends, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                inviteFriends(true);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Create or edit dialog for a group room; a null room means create. Fields start from the room
     * being edited or from the last values saved on this device. Create joins the new room with
     * its password. Update copies the server's answer onto mCurrentRoom, the room being viewed.
     */
    private void showSaveRoomDialog(final Room room) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_save_room, null);
        builder.setTitle(room != null ? R.string.title_update_room : R.string.title_create_room);
        builder.setView(dialogLayout);

        TextView dialogMessage = dialogLayout.findViewById(R.id.dialogMessage);
        dialogMessage.setText(R.string.title_create_room_message);
        final EditText name = dialogLayout.findViewById(R.id.name);
        name.setText(room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : mAppService.getLastSavedRoomName());
        final EditText password = dialogLayout.findViewById(R.id.password);
        password.setText(room != null && !TextUtils.isEmpty(room.getPassword()) ? room.getPassword() : mAppService.getLastSavedRoomPassword());
        final EditText maxUsers = dialogLayout.findViewById(R.id.maxUsers);
        // The input filters limit players and levels to 1–99, and time per level to 0–99 seconds.
        maxUsers.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        maxUsers.setText(String.valueOf(room != null ? room.getMaxUsers() : mAppService.getLastSavedRoomMaxUsers()));
        final EditText maxLevels = dialogLayout.findViewById(R.id.maxLevels);
        maxLevels.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        maxLevels.setText(String.valueOf(room != null ? room.getMaxLevel() : mAppService.getLastSavedRoomMaxLevels()));
        final LinearLayout timePerLevelHolder = dialogLayout.findViewById(R.id.timePerLevelHolder);
        final EditText timePerLevel = dialogLayout.findViewById(R.id.timePerLevel);
        timePerLevel.setFilters(new InputFilter[]{new InputFilterMinMax("0", "99")});
        timePerLevel.setText(String.valueOf(room != null ? room.getTimeInSecondsPerLevel() : mAppService.getLastSavedRoomMaxTimePerLevel()));
        final CheckBox isTimeBased = dialogLayout.findViewById(R.id.isTimeBased);
        // The time field shows only for time-based rooms.
        isTimeBased.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timePerLevelHolder.setVisibility(View.VISIBLE);
                } else {
                    timePerLevelHolder.setVisibility(View.GONE);
                }
            }
        });
        isTimeBased.setChecked(room != null ? room.isTimeBased() : mAppService.getLastSavedRoomIsTimeBased());
        final CheckBox isPrivate = dialogLayout.findViewById(R.id.isPrivate);
        isPrivate.setChecked(room != null ? room.isPrivate() : mAppService.getLastSavedRoomIsPrivate());
        final Switch quickPlay = dialogLayout.findViewById(R.id.quickPlay);
        // Quick play fixes the level count and time per level to the quick-play settings and
        // forces time-based on, disabling those fields. Turning it off restores the room's or the
        // saved values.
        quickPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    maxLevels.setText(String.valueOf(GameSettings.QUICK_PLAY_MAX_LEVEL));
                    maxLevels.setEnabled(false);
                    isTimeBased.setChecked(true);
                    isTimeBased.setEnabled(false);
                    timePerLevel.setText(String.valueOf(GameSettings.QUICK_PLAY_TIME_PER_LEVEL));
                    timePerLevel.setEnabled(false);
                } else {
                    maxLevels.setText(String.valueOf(room != null ? room.getMaxLevel() : mAppService.getLastSavedRoomMaxLevels()));
                    maxLevels.setEnabled(true);
                    isTimeBased.setChecked(room != null ? room.isTimeBased() : mAppService.getLastSavedRoomIsTimeBased());
                    isTimeBased.setEnabled(true);
                    timePerLevel.setText(String.valueOf(room != null ? room.getTimeInSecondsPerLevel() : mAppService.getLastSavedRoomMaxTimePerLevel()));
                    timePerLevel.setEnabled(true);
                }
            }
        });
        boolean isQuickPlay = mAppService.getLastSavedRoomIsQuickPlay();
        // a time-based room without time per level is shown as quick play
        if (room != null && room.isTimeBased() && room.getTimeInSecondsPerLevel() == 0) {
            isQuickPlay = true;
        }
        // Checked after the listener is attached, so a room that starts in quick play gets the
        // quick-play values at once.
        quickPlay.setChecked(isQuickPlay);

        builder.setPositiveButton(room != null ? R.string.title_update : R.string.title_create, null);

        builder.setNegativeButton(R.string.title_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        name.setError(null);
                        maxUsers.setError(null);
                        maxLevels.setError(null);
                        timePerLevel.setError(null);

                        View focusView = null;
                        if (TextUtils.isEmpty(name.getText().toString())) {
                            name.setError(getString(R.string.error_field_required));
                            focusView = name;
                        } else if (TextUtils.isEmpty(maxUsers.getText().toString())) {
                            maxUsers.setError(getString(R.string.error_field_required));
                            focusView = maxUsers;
                        } else if (TextUtils.isEmpty(maxLevels.getText().toString())) {
                            maxLevels.setError(getString(R.string.error_field_required));
                            focusView = maxLevels;
                        } else if (isTimeBased.isChecked() && TextUtils.isEmpty(timePerLevel.getText().toString())) {
                            timePerLevel.setError(getString(R.string.error_field_required));
                            focusView = timePerLevel;
                        }
                        if (focusView != null) {
                            // There was an error; don't attempt create and focus the first form field with an error.
                            focusView.requestFocus();
                        } else {
                            // Save last saved room
                            mAppService.saveRoomName(name.getText().toString());
                            mAppService.saveRoomPassword(password.getText().toString());
                            mAppService.saveRoomMaxUsers(Integer.parseInt(maxUsers.getText().toString()));
                            // Levels, time-based and time are saved as defaults only outside quick
                            // play, so quick-play values never overwrite the user's own defaults.
                            if (!quickPlay.isChecked()) {
                                mAppService.saveRoomMaxLevels(Integer.parseInt(maxLevels.getText().toString()));
                                mAppService.saveRoomIsTimeBased(isTimeBased.isChecked());
                                if (isTimeBased.isChecked()) {
                                    mAppService.saveRoomMaxTimePerLevel(Integer.parseInt(timePerLevel.getText().toString()));
                                }
                            }
                            mAppService.saveRoomIsPrivate(isPrivate.isChecked());
                            mAppService.saveRoomIsQuickPlay(quickPlay.isChecked());
                            // Close keyboard
                            AppUtils.hideKeyboard(MainActivity.this);
                            alert.dismiss();
                            SaveRoom saveRoom = new SaveRoom();
                            saveRoom.setUserId(mAppService.getUserId());
                            saveRoom.setName(name.getText().toString());
                            saveRoom.setType(RoomTypes.GROUP);
                            saveRoom.setMaxUsers(Integer.parseInt(maxUsers.getText().toString()));
                            saveRoom.setMaxLevel(Integer.parseInt(maxLevels.getText().toString()));
                            // A room that isn't time-based is sent with 0 seconds per level.
                            saveRoom.setTimeInSecondsPerLevel(isTimeBased.isChecked() ? Integer.parseInt(timePerLevel.getText().toString()) : 0);
                            saveRoom.setPassword(password.getText().toString());
                            saveRoom.setTimeBased(isTimeBased.isChecked());
                            saveRoom.setPrivate(isPrivate.isChecked());

                            if (room != null) {
                                mDisposables.add(
                                        mAPIService.updateRoom(
                                                mAppService.getAccessToken(),
                                                room.getId(),
                                                saveRoom)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new DisposableObserver<Room>() {
                                                    @Override
                                                    protected void onStart() {
                                                        super.onStart();
                                                        showProgressDialog(true, getString(R.string.message_updating));
                                                    }

                                                    @Override
                                                    public void onNext(Room updatedRoom) {
                                                        showProgressDialog(false);
                                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_update_room_succeeded));
                                                        mCurrentRoom.setName(updatedRoom.getName());
                                                        mCurrentRoom.setMaxUsers(updatedRoom.getMaxUsers());
                                                        mCurrentRoom.setMaxLevel(updatedRoom.getMaxLevel());
                                                        mCurrentRoom.setTimeInSecondsPerLevel(updatedRoom.getTimeInSecondsPerLevel());
                                                        mCurrentRoom.setPassword(updatedRoom.getPassword());
                                                        mCurrentRoom.setTimeBased(updatedRoom.isTimeBased());
                                                        mCurrentRoom.setPrivate(updatedRoom.isPrivate());
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        showProgressDialog(false);
                                                        String message = GsonHelper.getErrorMessageFromException(e);
                                                        AppUtils.showToastMessage(MainActivity.this, message);
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                    }
                                                }));
                            } else {
                                mDisposables.add(
                                        mAPIService.createRoom(
                                                mAppService.getAccessToken(),
                                                saveRoom)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new DisposableObserver<Room>() {
                                                    @Override
                                                    protected void onStart() {
                                                        super.onStart();
                                                        showProgressDialog(true, getString(R.string.message_creating));
                                                    }

                                                    @Override
                                                    public void onNext(Room createdRoom) {
                                                        showProgressDialog(false);
                                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_create_room_succeeded));
                                                        if (!TextUtils.isEmpty(password.getText().toString())) {
                                                            createdRoom.setPassword(password.getText().toString());
                                                            joinRoomAfterJoiningServer(createdRoom, password.getText().toString());
                                                        } else {
                                                            joinRoomAfterJoiningServer(createdRoom, null);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        showProgressDialog(false);
                                                        String message = GsonHelper.getErrorMessageFromException(e);
                                                        AppUtils.showToastMessage(MainActivity.this, message);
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
        });
        alert.show();
    }

    /**
     * Shows either the lobby list or the empty content, and shows the play button only once no
     * room load is pending.
     */
    private void updatePlayGameButtonView() {
        mLoadingRecentRooms.setVisibility(View.GONE);
        if (mRooms.size() > 0) {
            mNoRoomsContent.setVisibility(View.GONE);
            mRecentRooms.setVisibility(View.VISIBLE);
        } else {
            mRecentRooms.setVisibility(View.GONE);
            mNoRoomsContent.setVisibility(View.VISIBLE);
        }
        if (isLoadingRecentRooms) {
            return;
        }
        mPlayGame.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing in the lobby. Elsewhere it hides the loader, shows the list or the empty
     * content and refreshes the invite button. It shows the ready card and room status only after
     * the joined-user load has finished.
     */
    private void updateReadyGameButtonView() {

        // rooms of type 0 have no joined users view
        if (mCurrentRoom != null && mCurrentRoom.getType() == RoomTypes.HOME) {
            return;
        }

        mLoadingJoinedUsers.setVisibility(View.GONE);

        if (mJoinedUserList.size() > 0) {
            mNoJoinedUsersContent.setVisibility(View.GONE);
            mJoinedUsers.setVisibility(View.VISIBLE);
        } else {
            mJoinedUsers.setVisibility(View.GONE);
            mNoJoinedUsersContent.setVisibility(View.VISIBLE);
        }

        updateInviteFriendsView();

        if (!isLoadingJoinedUsers) {
            mReadyGameCardView.setVisibility(View.VISIBLE);
            updateUserJoinedStatus();
        }
    }

    /**
     * Shown by leaveGame only to the room's owner, after a game ends without a reset.
     */
    private void updateResetGameButtonView() {
        mResetGameCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Deferred so getUser runs on the subscribing scheduler (io, in the image loader) and not when
     * the observable is built; an exception becomes an error signal.
     */
    private Observable<User> getUserObservable(String uuid) {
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
     * Looks up a user by id among the authors of loaded chat messages. It never returns null: with
     * no match it returns a new empty User, whose missing id makes the image loader use the
     * default avatar.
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

        clickToEmailVipTv.setText(String.format(getString(R.string.title_vip_click_to_email_unlock_packs),  getString(R.string.app_admin_email)));

        List<String> availablePackages = null;
        if (App.getInstance().getSettings() != null) {
            availablePackages = App.getInstance().getSettings().getAvailablePackages();
        }

        // The unlock-all button shows only when the settings list the unlock product and its
        // details have been loaded from Play Billing; the found details are stored for the
        // purchase.
        if (availablePackages != null && availablePackages.size() > 0 && availablePackages.contains("pkg_unlock_packs")) {

            for (int i = 0; i < getAvailableInAppProducts().size(); i++) {
                SkuDetails details = getAvailableInAppProducts().get(i);
                if ("pkg_unlock_packs".equals(details.getSku())) {
                    setUnlockPacksSku(details);
                    unlockPakBtn.setText(getString(R.string.title_unlock_all) + " (" + details.getPrice() + ")");
                    unlockPakBtn.setVisibility(View.VISIBLE);
                    clickToEmailVipTv.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }

        // Every available category is listed and marked unlocked when the current user's list
        // contains it. The grid has 3 columns and taps do nothing.
        List<UnblockedCategory> categories = new ArrayList<>();
        for (int i = 0; i < App.getInstance().getAvailableCategories().size(); i++) {
            String category = App.getInstance().getAvailableCategories().get(i);
            UnblockedCategory unblockedCategory = new UnblockedCategory();
            unblockedCategory.setCategoryName(category);
            unblockedCategory.setUnblocked(App.getInstance().getCurrentUser() != null
                            && App.getInstance().getCurrentUser().getUnblockedCategories() != null
                            && App.getInstance().getCurrentUser().getUnblockedCategories().contains(category));
            categories.add(unblockedCategory);
        }

        CategoryAdapter adapter = new CategoryAdapter(this, mDisposables, mAppService, categories, new OnItemClickListener() {
            @Override
            public void onItemClickList(View view, int position) {

            }
        });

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
                alert.dismiss();

                launchPurchaseFlow(getUnlockPacksSku());
            }
        });

        alert.show();
        //finally setting dialog size
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 480));
    }

    /**
     * Shows the invitation reward. The coins come from the invitation record or the app default,
     * with the singular text for one coin.
     */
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

        if (invitationRewardResponse.getInvitation() != null) {
            coins = invitationRewardResponse.getInvitation().getInvitedRewardedCoins();
        } else {
            coins = App.getInstance().getInvitedRewardedCoins();
        }

        String bonusCoinsStr = String.format(getString(R.string.title_bonus_coins), coins);
        bonusCoinsText.setText(bonusCoinsStr);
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
        levelProgressBar.getProgressDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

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
        ProgressBar packProgressBar = dialogView.findViewById(R.id.packProgressBar);

        levelProgressBar.setProgress(App.getInstance().getCurrentUserLevelPercentage());
        String title = String.format(getString(R.string.text_level_process), App.getInstance().getCurrentUser().getTotalPoints(), App.getInstance().getUserNextLevelMinPoints());
        levelProgress.setText(title);
        userName.setText(AppUtils.getUserFullName(App.getInstance().getCurrentUser()));

        int totalCategories = App.getInstance().getTotalCategories();
        String unlockText = String.format(getString(R.string.title_unblocked_categories), App.getInstance().getCurrentUser().getUnblockedCategories().size(), totalCategories);
        unlockedCategories.setText(unlockText);

        // Percentage of packs unlocked: 12 unlocked of 48 gives 12 × 100 / 48 = 25.
        packProgressBar.setProgress((int) (App.getInstance().getCurrentUser().getUnblockedCategories().size() * 100.0f/ totalCategories));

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
        // Can't be cancelled in any way, so the game always starts when the count ends.
        builder.setCancelable(false);

        TextView countDownText = dialogView.findViewById(R.id.countdownText);

        final AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        alert.show();

        // A running countdown is cancelled so that two countdowns never both start a game.
        if (mCountDownAnimation != null) {
            mCountDownAnimation.cancel();
        }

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
        // Index -1 makes the first playNextLevel land on level 0. Clearing isMeDoneThisGame lets
        // this game's result add points.
        mCurrentLevelIndex = -1;
        isMeDoneThisGame = false;
        mMainView.setVisibility(View.GONE);
        mGameView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLevelProgress.setProgress(0);
        }

        mPlayGame.setVisibility(View.GONE);
        mReadyGameCardView.setVisibility(View.GONE);

        // A fresh game adapter over the current player list, including any list swapped in since
        // the last game.
        mGameUsers.setAdapter(new UserInGameAdapter(this, mDisposables, mJoinedUserList));
        mGameUsers.smoothScrollToPosition(0);

        // Captures the blank canvas 200 ms later, after playNextLevel below has cleared it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this.isDestroyed() || MainActivity.this.isFinishing()) {
                    return;
                }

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

        // Only time-based rooms get the game timer; others hide it.
        if (mCurrentRoom.isTimeBased()) {
            mGameCountDownHolder.setVisibility(View.VISIBLE);
            startCountDownGame();
        } else {
            mGameCountDownHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Game timer. The total is seconds per level times the level count, for example 20 s × 5
     * levels = 100 s. It uses the app's quick-play timeout when there is no room, or when a
     * time-based room has 0 seconds per level. Each tick sets the bar to tick / total × 100, so
     * tick 50 of 100 shows 50, and the end sends the time-up request.
     */
    private void startCountDownGame() {
        if (mGameCountDownAnimation != null) {
            mGameCountDownAnimation.cancel();
        }

        int timeOutInSeconds;
        if (mCurrentRoom != null) {
            timeOutInSeconds = mCurrentRoom.getTimeInSecondsPerLevel() * mCurrentRoom.getMaxLevel();
        } else {
            timeOutInSeconds = App.getInstance().getQuickPlayTimeOutInSeconds();
        }

        if (mCurrentRoom != null && mCurrentRoom.isTimeBased()) {
            // A time-based room with 0 seconds per level is treated as quick play.
            if (mCurrentRoom.getTimeInSecondsPerLevel() == 0) {
                timeOutInSeconds = App.getInstance().getQuickPlayTimeOutInSeconds();
            }
        }

        final int finalTimeOutInSeconds = timeOutInSeconds;

        mGameCountDownAnimation = new CountDownAnimation(mGameCountDown, timeOutInSeconds);
        mGameCountDownAnimation.setCountDownListener(new CountDownAnimation.CountDownListener() {
            @Override
            public void onCountDownEnd(CountDownAnimation animation) {
                mGameCountDownHolder.setVisibility(View.GONE);

                //request for ending game
                requestTimeUp();
            }

            @Override
            public void onCountDownTick(int tick) {
                mGameCountDownProgressBar.setProgress((int)((tick * 1.0 / finalTimeOutInSeconds) * 100));
            }
        });
        ScaleAnimation scale = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        mGameCountDownAnimation.setAnimation(scale);

        mGameCountDownAnimation.start();
    }

    /**
     * Tells the server this user's time is up in the current room; nothing is sent without a room.
     */
    private void requestTimeUp() {
        if (mCurrentRoom != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("roomId", mCurrentRoom.getId());
                jsonObject.put("userId", mAppService.getUserId());
                mSocket.emit(Events.GAME_TIME_UP, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves to the next level. Canvas, recognizer and labels are always cleared; if a level
     * remains, its two category labels are shown and the recognition model chosen. After the last
     * level it stops once cleared, leaving the canvas empty until the result arrives.
     */
    private void playNextLevel() {
        if (mCurrentGameReady == null) {
            return;
        }

        mCurrentLevelIndex += 1;
        mStrokeManager.reset();
        mDrawImage.clear();
        mUnmatchedCategories.clear();

        mGuessTextAsk.setText("");
        mGuessText.setText("");
        mGuessTextAsk.setVisibility(View.INVISIBLE);
        mGuessText.setVisibility(View.INVISIBLE);

        mTextLeft.setText("");
        mTextRight.setText("");

        // An index equal to the level count means every level has been played.
        if (mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }

        updateLeftRightGuessText();
        updateActiveModel();
    }

    /**
     * Picks the recognition model for the current level. Two single-character categories mean
     * letters or digits and use "en"; anything else, including a level without exactly two
     * categories, uses autodraw. Example: "7" and "3" give DIGIT, "A" and "b" give ALPHABET, "cat"
     * and "dog" give QUICKDRAW.
     */
    private void updateActiveModel() {
        if (mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }

        String catL = "";
        String catR = "";

        Level currentLevel = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);

        if (currentLevel.getCategories() != null && currentLevel.getCategories().size() == 2) {
            catL = currentLevel.getCategories().get(0);
            catR = currentLevel.getCategories().get(1);
        }

        // two single-character categories mean digits or letters, anything else is a drawing
        GameCategoryEnum playingGameCategory = GameCategoryEnum.QUICKDRAW; //default value
        if (!TextUtils.isEmpty(catL) && !TextUtils.isEmpty(catR) && catL.length() == 1 && catR.length() == 1) {
            if (TextUtils.isDigitsOnly(catL) && TextUtils.isDigitsOnly(catR)) {
                playingGameCategory = GameCategoryEnum.DIGIT;
            } else {
                playingGameCategory = GameCategoryEnum.ALPHABET;
            }
        }

        if (GameCategoryEnum.QUICKDRAW == (playingGameCategory)) {
            mStrokeManager.setActiveModel("zxx-Zsym-x-autodraw");
        } else {
            mStrokeManager.setActiveModel("en");
        }
    }

    /**
     * Runs on the main thread for each canvas change. The bitmap is encoded on an io thread. Back
     * on the main thread the image is sent only while a level is active, only when the current
     * user is in the player list, and only when it differs from the image stored on that user's
     * entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawingViewChangedEvent(final DrawingViewChangedEvent event) {
        mDisposables.add(
                AppUtils.encodeImageBase64Observable(
                        mDrawImage.getBitmap(),
                        true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String encodedImage) {
                                if (null == mCurrentGameReady || null == mCurrentGameReady.getLevels() || mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
                                    return;
                                }
                                int index = -1;
                                for (int i = 0; i < mJoinedUserList.size(); i++) {
                                    if (mJoinedUserList.get(i).getId().equals(mAppService.getUserId())) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index == -1) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(encodedImage) && !encodedImage.equals(mJoinedUserList.get(index).getCurrentDrawingImageBase64())) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("roomId", mCurrentRoom.getId());
                                        jsonObject.put("imgBase64", encodedImage);
                                        mSocket.emit(Events.GAME_DRAW, jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.fillInStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );


    }

    /**
     * Works out the level's category type the same way as updateActiveModel and passes it on with
     * the two categories; without an active level nothing is shown.
     */
    private void updateGuessText(List<Classification> classifications) {
        if (null == mCurrentGameReady || mCurrentLevelIndex < 0 || mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }
        String textLeft = "", textRight = "";
        Level level = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);
        if (level.getCategories() != null && level.getCategories().size() == 2) {
            textLeft = level.getCategories().get(0);
            textRight = level.getCategories().get(1);
        }
        GameCategoryEnum categoryEnum = GameCategoryEnum.QUICKDRAW;
        if (!TextUtils.isEmpty(textLeft) && !TextUtils.isEmpty(textRight) && textLeft.length() == 1 && textRight.length() == 1) {
            categoryEnum = GameCategoryEnum.ALPHABET;
            if (TextUtils.isDigitsOnly(textLeft) && TextUtils.isDigitsOnly(textRight)) {
                categoryEnum = GameCategoryEnum.DIGIT;
            }
        }
        updateGuessText(classifications, categoryEnum, textLeft, textRight);
    }

    /**
     * Lists the top recognized labels and sends GAME_PREDICT_FOUND when one matches a level
     * category. How many are listed comes from settings for the category type (5 if no type
     * matches), capped at the number of results. The list stops at the first match; without one,
     * the ask text uses the top label. Example: "cat" and "dog" with labels "cup", "cat", "car"
     * show "(cup - cat)", ask with "CAT", and send "cat" as matched.
     */
    private void updateGuessText(List<Classification> classifications, GameCategoryEnum gameCategoryEnum, String textLeft, String textRight) {
        if (classifications != null && classifications.size() > 0) {
            String matchedCategory = classifications.get(0).getCategory();
            String text = "";
            int topItemCount = 5;
            boolean found = false;
            if (GameCategoryEnum.DIGIT == gameCategoryEnum) {
                topItemCount = App.getInstance().getPredictIdentifyTopItemNumberDigit();
            } else if (GameCategoryEnum.ALPHABET == gameCategoryEnum) {
                topItemCount = App.getInstance().getPredictIdentifyTopItemNumberAlphabet();
            } else if (GameCategoryEnum.QUICKDRAW == gameCategoryEnum) {
                topItemCount = App.getInstance().getPredictIdentifyTopItemNumberQuickdraw();
            }
            if (topItemCount > classifications.size()) {
                topItemCount = classifications.size();
            }
            for (int i = 0; i < topItemCount; i++) {
                if (!TextUtils.isEmpty(text)) {
                    text += " - ";
                }
                text += classifications.get(i).getCategory();
                if (textLeft.equalsIgnoreCase(classifications.get(i).getCategory()) || textRight.equalsIgnoreCase(classifications.get(i).getCategory())) {
                    found = true;
                    matchedCategory = classifications.get(i).getCategory();
                    break;
                }else{
                    mUnmatchedCategories.add(classifications.get(i).getCategory());
                }
            }
            mGuessText.setText("(" + text + ")");
            mGuessText.setVisibility(View.VISIBLE);
            mGuessTextAsk.setText(String.format(getString(R.string.text_is_it), matchedCategory.toUpperCase()));
            mGuessTextAsk.setVisibility(View.VISIBLE);
            if (found) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("roomId", mCurrentRoom.getId());
                    jsonObject.put("levelIndex", mCurrentLevelIndex);
                    jsonObject.put("encryptionToken", getEncryptionToken(mAppService.getUserEncryptionKey()));
                    jsonObject.put("matchedCategory", matchedCategory);
                    mSocket.emit(Events.GAME_PREDICT_FOUND, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the two category labels for the current level. For drawing levels in any language but
     * English, the categories are looked up as translations by key, and if either is missing or
     * the request fails both labels show the raw keys. Letter and digit levels always show the
     * keys.
     */
    private void updateLeftRightGuessText() {
        if (mCurrentLevelIndex <= -1) {
            return;
        }
        if (null == mCurrentGameReady || mCurrentGameReady.getLevels() == null || mCurrentGameReady.getLevels().size() <= 0 || mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }
        Level level = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);
        if (level.getCategories() == null || level.getCategories().size() != 2) {
            return;
        }
        String textLeft = level.getCategories().get(0);
        String textRight = level.getCategories().get(1);
        GameCategoryEnum categoryEnum = GameCategoryEnum.QUICKDRAW;
        if (!TextUtils.isEmpty(textLeft) && !TextUtils.isEmpty(textRight) && textLeft.length() == 1 && textRight.length() == 1) {
            categoryEnum = GameCategoryEnum.ALPHABET;
            if (TextUtils.isDigitsOnly(textLeft) && TextUtils.isDigitsOnly(textRight)) {
                categoryEnum = GameCategoryEnum.DIGIT;
            }
        }
        if (GameCategoryEnum.QUICKDRAW == categoryEnum && !"en".equalsIgnoreCase(mCurrentLang.getText().toString())) {
            // Values are quoted and escaped so they cannot change the structure of the filter
            String filter = "{\"where\": {\"and\": [{\"language\": " + JSONObject.quote(mCurrentLang.getText().toString().toLowerCase()) + "}, {\"or\": [{\"key\": " + JSONObject.quote(textLeft) + "}, {\"key\": " + JSONObject.quote(textRight) + "}]}]}}";
            mDisposables.add(
                    mAPIService.getTranslations(mAppService.getAccessToken(), filter)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<List<Translation>>() {
                                @Override
                                public void onNext(List<Translation> translations) {
                                    boolean foundLeft = false, foundRight = false;
                                    if (translations != null && translations.size() > 0) {
                                        for (int i = 0; i < translations.size(); i++) {
                                            if (textLeft.equalsIgnoreCase(translations.get(i).getKey())) {
                                                mTextLeft.setText(translations.get(i).getTitle());
                                                foundLeft = true;
                                            } else if (textRight.equalsIgnoreCase(translations.get(i).getKey())) {
                                                mTextRight.setText(translations.get(i).getTitle());
                                                foundRight = true;
                                            }
                                        }
                                    }
                                    // Only a complete pair of translations is kept; if one is
                                    // missing both labels revert, so the labels never mix
                                    // languages.
                                    if (!foundLeft || !foundRight) {
                                        mTextLeft.setText(textLeft);
                                        mTextRight.setText(textRight);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    mTextLeft.setText(textLeft);
                                    mTextRight.setText(textRight);
                                }

                                @Override
                                public void onComplete() {

                                }
                            })
            );
        } else {
            mTextLeft.setText(textLeft);
            mTextRight.setText(textRight);
        }
    }

    /**
     * The invite button shows only after the joined-user load has finished and while the room has
     * fewer players than its maximum: 3 of 4 shows it, 4 of 4 hides it.
     */
    private void updateInviteFriendsView() {
        if (mLoadingJoinedUsers.getVisibility() == View.VISIBLE) {
            return;
        }
        boolean canInviteUser = false;
        if (null == mJoinedUserList || null == mCurrentRoom || mJoinedUserList.size() >= mCurrentRoom.getMaxUsers()) {
            canInviteUser = false;
        } else {
            canInviteUser = true;
        }
        mInviteUser.setVisibility(canInviteUser ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the user out of the game view and clears every player's ready flag and thumbnail. With
     * rejoinPublicRoom the user returns to the lobby. Otherwise they stay in the room: playAgain
     * shows the ready card; without it the ready card hides and, unless resetGame is set, the
     * room's owner gets the reset card.
     */
    private void leaveGame(boolean rejoinPublicRoom, boolean resetGame, boolean playAgain) {
        isReadyGame = false;
        mReadyGameImage.setImageResource(R.drawable.baseline_done_white_24);
        mReadyGameText.setText(R.string.title_ready_to_play);

        isPlayingGame = false;
        mGameView.setVisibility(View.GONE);
        mMainView.setVisibility(View.VISIBLE);
        if (mGameCountDownAnimation != null) {
            mGameCountDownAnimation.cancel();
        }
        for (int i = 0; i < mJoinedUserList.size(); i++) {
            mJoinedUserList.get(i).setReady(false);
            mJoinedUserList.get(i).setCurrentDrawingImageBase64(null);
        }
        if (mGameUsers.getAdapter() != null) {
            mGameUsers.getAdapter().notifyDataSetChanged();
        }
        if (mJoinedUsers.getAdapter() != null) {
            mJoinedUsers.getAdapter().notifyDataSetChanged();
        }
        updateInviteFriendsView();
        if (rejoinPublicRoom) {
            joinRoom(mPublicRoom);
        } else {
            mGameView.setVisibility(View.GONE);
            mMainView.setVisibility(View.VISIBLE);
            mPlayGame.setVisibility(View.GONE);
            if (playAgain) {
                mResetGameCardView.setVisibility(View.GONE);
                mReadyGameCardView.setVisibility(View.VISIBLE);
            } else {
                mReadyGameCardView.setVisibility(View.GONE);
                if (!resetGame) {
                    if (mAppService.getUserId().equals(mCurrentRoom.getUserId())) {
                        updateResetGameButtonView();
                    }
                }
            }
        }
    }

    /**
     * Asks the server to reset the current room's game; every client then handles GAME_RESET.
     */
    private void resetGame() {

        if (null != mCurrentRoom) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", mCurrentRoom.getId());
                mSocket.emit(Events.GAME_RESET, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a non-empty chat message to the current room. Nothing is added locally; the message
     * appears when onChatMessage receives it back. It returns true in every case.
     */
    @Override
    public boolean onSubmit(CharSequence input) {
        if (!TextUtils.isEmpty(input.toString()) && mCurrentRoom != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("roomId", mCurrentRoom.getId());
                jsonObject.put("content", input.toString());
                mSocket.emit(Events.CHAT_MESSAGE, jsonObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Leaves the current room first, then joins the target either on the current socket or after
     * moving the socket to the target's server.
     */
    private void joinRoomAfterJoiningServer(Room room, String password) {
        if (mCurrentRoom != null) {
            mSocket.emit(Events.ROOM_LEAVE, mCurrentRoom.getId());
        }
        // Rooms on the same server are joined directly; otherwise the socket is moved to the room's server first
        boolean sameServer = false;
        // Same server when both rooms have no server URL, or when the target has a URL and there
        // is no current room or the current room has the same URL ignoring case. Example: a lobby
        // without a URL and a target with one means switching servers.
        if (TextUtils.isEmpty(room.getServerUrl()) && (null == mCurrentRoom || TextUtils.isEmpty(mCurrentRoom.getServerUrl()))) {
            sameServer = true;
        } else if (!TextUtils.isEmpty(room.getServerUrl()) && (null == mCurrentRoom || !TextUtils.isEmpty(mCurrentRoom.getServerUrl()) && room.getServerUrl().equalsIgnoreCase(mCurrentRoom.getServerUrl()))) {
            sameServer = true;
        }
        if (sameServer) {
            joinRoomWithPassword(room, password);
        } else {
            // If the target has no URL but the current room has one, a lobby target goes back to
            // the default game server and any other target is joined on the current socket.
            String serverUrl = "";
            if (TextUtils.isEmpty(room.getServerUrl())) {
                if (room.getType() == RoomTypes.HOME) {
                    serverUrl = "https://game-server.example";
                }
            } else {
                serverUrl = room.getServerUrl();
            }
            if (!TextUtils.isEmpty(serverUrl)) {
                showProgressDialog(true, getString(R.string.message_loading));
                disconnectSocket();
                retryDisconnectAndJoin(room, password, serverUrl);
            } else {
                joinRoomWithPassword(room, password);
            }
        }
    }

    /**
     * Waits in 500 ms steps until the old socket reports it is disconnected, then has App set up a
     * socket for the new server. 500 ms later it reattaches the listeners, connects and waits for
     * the connection. Each step stops if the activity is finishing or destroyed.
     */
    private void retryDisconnectAndJoin(Room room, String password, String serverUrl) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this.isDestroyed() || MainActivity.this.isFinishing()) {
                    return;
                }
                if (!mSocket.connected()) {
                    App.getInstance().setupSocketConnection(serverUrl);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.this.isDestroyed() || MainActivity.this.isFinishing()) {
                                return;
                            }
                            connectSocket();
                            retryConnectAndJoin(room, password);
                        }
                    }, 500);
                } else {
                    retryDisconnectAndJoin(room, password, serverUrl);
                }
            }
        }, 500);
    }

    /**
     * Checks every 500 ms until the socket is connected, then hides the progress dialog and joins
     * the room.
     */
    private void retryConnectAndJoin(Room room, String password) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this.isDestroyed() || MainActivity.this.isFinishing()) {
                    return;
                }
                if (mSocket.connected()) {
                    showProgressDialog(false, null);
                    joinRoomWithPassword(room, password);
                } else {
                    retryConnectAndJoin(room, password);
                }
            }
        }, 500);
    }

    /**
     * Room header: name, max level, and players joined out of the maximum, e.g. "3/8".
     */
    private void updateUserJoinedStatus() {
        mRoomName.setText(mCurrentRoom.getName());
        mRoomMaxLevel.setText(String.valueOf(mCurrentRoom.getMaxLevel()));
        mJoinedUserStatus.setText(mCurrentRoom.getJoinedUserIds().size() + "/" + mCurrentRoom.getMaxUsers());
    }

    /**
     * Makes room the current room, resets the game state and sends ROOM_JOIN, with the password
     * only when one is given. The lobby layout shows the header tools and reloads the room list. A
     * game room shows its players and controls, with settings only for its owner. Both then load
     * the latest chat messages.
     */
    private void joinRoomWithPassword(Room room, String password) {

        // Reset
        mCurrentRoom = room;
        isReadyGame = false;
        isPlayingGame = false;
        mCurrentLevelIndex = -1;
        mCurrentGameReady = null;

        // Update room information
        if (mCurrentRoom.getUser() != null) {
            mOwnerUserName.setText(AppUtils.getUserFullName(mCurrentRoom.getUser()));
            mOwnerHolder.setVisibility(View.VISIBLE);
        } else {
            mOwnerHolder.setVisibility(View.GONE);
        }
        mRoomCreatedTime.setReferenceTime(room.getCreated().getTime());
        // Show user join status
        updateUserJoinedStatus();
        // Reset drawing view
        mGameView.setVisibility(View.GONE);
        mPlayGame.setVisibility(View.GONE);
        mReadyGameCardView.setVisibility(View.GONE);
        mResetGameCardView.setVisibility(View.GONE);
        mReadyGameImage.setImageResource(R.drawable.baseline_done_white_24);
        mReadyGameText.setText(R.string.title_ready_to_play);
        // Hide Konfetti
        mViewKonfetti.setVisibility(View.GONE);

        // Join the room on the socket
        try {
            JSONObject data = new JSONObject();
            data.put("roomId", mCurrentRoom.getId());

            if (!TextUtils.isEmpty(password)) {
                data.put("password", password);
            }

            mSocket.emit(Events.ROOM_JOIN, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (mCurrentRoom.getType() == RoomTypes.HOME) {
            // Hide room settings button
            mShowQRCode.setVisibility(View.GONE);
            mRoomSettings.setVisibility(View.GONE);

            // Update right header background
            mRightHeader.setBackgroundColor(getResources().getColor(R.color.transparent));

            mExitRoomHolder.setVisibility(View.GONE);
            mJoinedUsersHolder.setVisibility(View.GONE);

            // Show necessary view
            mScanCode.setVisibility(View.VISIBLE);
            mFreeCoins.setVisibility(View.VISIBLE);
            if (mRewardedVideoAd != null) {
                mRewardBadge.setVisibility(View.VISIBLE);
            }
            mTopChart.setVisibility(View.VISIBLE);
            mCurrentLevelHolder.setVisibility(View.VISIBLE);
            mUserInfoHolder.setVisibility(View.VISIBLE);
            mRecentRoomsHolder.setVisibility(View.VISIBLE);
            mHowToUseContainer.setVisibility(View.VISIBLE);

            mJoinedUsers.setVisibility(View.GONE);
            mNoJoinedUsersContent.setVisibility(View.GONE);
            mLoadingJoinedUsers.setVisibility(View.VISIBLE);
            // In the lobby the player list is emptied, so the next game room starts without stale
            // players.
            mJoinedUserList.clear();
            if (mJoinedUsers.getAdapter() != null) {
                mJoinedUsers.getAdapter().notifyDataSetChanged();
            }

            loadRecentRooms();
        } else {
            mScanCode.setVisibility(View.GONE);
            mFreeCoins.setVisibility(View.GONE);
            mRewardBadge.setVisibility(View.GONE);
            mTopChart.setVisibility(View.GONE);
            mCurrentLevelHolder.setVisibility(View.GONE);
            mUserInfoHolder.setVisibility(View.GONE);
            mRecentRoomsHolder.setVisibility(View.GONE);

            mShowQRCode.setVisibility(View.VISIBLE);
            mExitRoomHolder.setVisibility(View.VISIBLE);
            mJoinedUsersHolder.setVisibility(View.VISIBLE);
            mInviteUser.setVisibility(View.GONE);
            mHowToUseContainer.setVisibility(View.GONE);

            // Update right header background
            mRightHeader.setBackground(getResources().getDrawable(R.drawable.right_top_header_bg));

            if (!TextUtils.isEmpty(mAppService.getUserId())
                    && mAppService.getUserId().equals(room.getUserId())) {
                mRoomSettings.setVisibility(View.VISIBLE);
            } else {
                mRoomSettings.setVisibility(View.GONE);
            }

            // Likewise the lobby room list is emptied while in a game room.
            mRecentRooms.setVisibility(View.GONE);
            mNoRoomsContent.setVisibility(View.GONE);
            mLoadingRecentRooms.setVisibility(View.VISIBLE);
            mRooms.clear();
            if (mRecentRooms.getAdapter() != null) {
                mRecentRooms.getAdapter().notifyDataSetChanged();
            }

            loadJoinedUsers();
        }

        // Get Room Messages History
        mDisposables.add(mAPIService.getRoomMessages(mAppService.getAccessToken(), mCurrentRoom.getId(),
                "{\"limit\": " + ApiUtils.MESSAGE_LIMIT + ", \"skip\": 0, \"include\": [\"user\"], " +
                        "\"order\": [\"lastUpdated DESC\"]}")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<List<Message>, List<MMessage>>() {
                    @Override
                    public List<MMessage> apply(List<Message> messages) throws Exception {
                        List<MMessage> list = new ArrayList<>();
                        if (messages != null && messages.size() > 0) {
                            MUser user;
                            String currentUserId = mAppService.getUserId();
                            for (Message message : messages) {
                                // Converted off the main thread. The current user's messages get
                                // senderId. A message without a user object falls back to its user
                                // id and shows as offline.
                                user = new MUser(
                                        message.getUserId().equals(currentUserId) ? senderId : "1",
                                        AppUtils.getUserFullName(message.getUser()),
                                        message.getUser() != null ? message.getUser().getId() : message.getUserId(),
                                        message.getUser(),
                                        message.getUser() != null && message.getUser().isOnline()
                                );
                                list.add(new MMessage(message.getId(), user, message.getContent(),
                                        message.getCreated(), message.getRoomId()));
                            }
                        }

                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<MMessage>>() {
                    @Override
                    public void onNext(List<MMessage> messages) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingMessages.setVisibility(View.GONE);
                                mMessagesList.setVisibility(View.VISIBLE);
                            }
                        });

                        if (messages == null) {
                            messages = new ArrayList<>();
                        }

                        // The history replaces both the mirror list and the adapter's contents.
                        mMessages.clear();
                        messagesAdapter.clear();
                        mMessages.addAll(messages);
                        messagesAdapter.addToEnd(mMessages, false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = GsonHelper.getErrorMessageFromException(throwable);
                        AppUtils.showToastMessage(MainActivity.this, message);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingMessages.setVisibility(View.GONE);
                                mMessagesList.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mMessagesList.setVisibility(View.GONE);
                                mLoadingMessages.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                })
        );
    }

    /**
     * Entry point for joining any room. A group room already at its player limit is refused. A
     * room that needs a password asks for it, checks it on the server, and joins with it. Any
     * other room is joined at once.
     */
    public void joinRoom(final Room room) {
        if (RoomTypes.GROUP == room.getType()
                && room.getJoinedUserIds() != null
                && room.getMaxUsers() <= room.getJoinedUserIds().size()) {
            // Max number users reached
            AppUtils.showToastMessage(this, getString(R.string.message_max_users_reached));
        } else if (room.isPasswordRequired()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View subView = getLayoutInflater().inflate(R.layout.dialog_input_password, null);
            builder.setTitle(R.string.title_join_room);
            builder.setMessage(R.string.title_join_room_message);
            builder.setView(subView);

            final EditText password = subView.findViewById(R.id.password);
            builder.setPositiveButton(R.string.title_join, null);
            builder.setNegativeButton(R.string.title_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            final AlertDialog alert = builder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {

                    Button joinButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    joinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reset errors.
                            password.setError(null);

                            // Store the entered password.
                            String passwordStr = password.getText().toString();

                            boolean cancel = false;
                            View focusView = null;

                            // Check for a valid password.
                            if (TextUtils.isEmpty(passwordStr)) {
                                password.setError(getString(R.string.error_field_required));
                                focusView = password;
                                cancel = true;
                            }

                            if (cancel) {
                                // There was an error; don't verify the password and focus the
                                // form field with an error.
                                focusView.requestFocus();
                            } else {
                                // Verify the room password on the server.
                                VerifyPassword verifyPassword = new VerifyPassword();
                                verifyPassword.setPassword(password.getText().toString());

                                mDisposables.add(mAPIService.verifyRoomPassword(mAppService.getAccessToken(),
                                        room.getId(), verifyPassword)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableObserver<Room>() {
                                            @Override
                                            public void onNext(Room verifiedRoom) {
                                                // Dismiss current dialog
                                                dialog.dismiss();

                                                showProgressDialog(false);

                                                // Join in room
                                                joinRoomAfterJoiningServer(room, password.getText().toString());
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                showProgressDialog(false);

                                                String message = GsonHelper.getErrorMessageFromException(throwable);
                                                // An invalid-password error marks the field; every
                                                // error is also toasted.
                                                if (ApiUtils.INVALID_PASSWORD.equals(message)) {
                                                    password.setError(getString(R.string.error_invalid_password));
                                                    password.requestFocus();
                                                }

                                                AppUtils.showToastMessage(MainActivity.this, message);
                                            }

                                            @Override
                                            public void onComplete() {
                                            }

                                            @Override
                                            protected void onStart() {
                                                super.onStart();

                                                showProgressDialog(true, getString(R.string.message_checking));
                                            }
                                        }));
                            }
                        }
                    });
                }
            });

            alert.show();
        } else {
            // Join in room
            joinRoomAfterJoiningServer(room, null);
        }
    }

    /**
     * Loads the lobby's public group rooms, newest first, 1 s after the call. Overlapping calls
     * are dropped through isLoadingRecentRooms, and the result replaces mRooms together with its
     * adapter.
     */
    private void loadRecentRooms() {
        if (isLoadingRecentRooms) {
            return;
        }

        isLoadingRecentRooms = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                mDisposables.add(mAPIService.getRooms(mAppService.getAccessToken(),
                        "{\"where\": {\"and\": [{\"type\": " + RoomTypes.GROUP +
                                "}, {\"isPrivate\": false}]}, " +
                                "\"limit\": " + ApiUtils.ROOM_LIMIT + ", \"skip\": " + 0 + ", \"include\": [\"user\"], " +
                                "\"order\": [\"created DESC\"]}")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Room>>() {
                            @Override
                            public void onNext(List<Room> rooms) {
                                isLoadingRecentRooms = false;
                                if (rooms == null) {
                                    rooms = new ArrayList<>();
                                }

                                mRooms = rooms;
                                mRecentRooms.setAdapter(new RecentRoomAdapter(MainActivity.this, mDisposables,
                                        mRooms));

                                updatePlayGameButtonView();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                isLoadingRecentRooms = false;

                                String message = GsonHelper.getErrorMessageFromException(throwable);
                                AppUtils.showToastMessage(MainActivity.this, message);

                                updatePlayGameButtonView();
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();

                                isLoadingRecentRooms = true;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRecentRooms.setVisibility(View.GONE);
                                        mLoadingRecentRooms.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }));
            }
        }, 1000);
    }

    private void loadJoinedUsers() {
        // Skipped in the lobby or while a load is pending; the request starts 1 s later.
        if ((mCurrentRoom != null && RoomTypes.HOME == mCurrentRoom.getType()) ||
                isLoadingJoinedUsers) {
            return;
        }

        isLoadingJoinedUsers = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                mDisposables.add(mAPIService.getJoinedUsers(mAppService.getAccessToken(), mCurrentRoom.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(new Function<List<User>, List<User>>() {
                            @Override
                            public List<User> apply(List<User> users) throws Exception {
                                // Users listed in the room's ready ids are marked ready on the
                                // computation thread, before the list reaches the main thread.
                                if (mCurrentRoom != null &&
                                        RoomTypes.GROUP == mCurrentRoom.getType()) {
                                    // Check user is ready or not in this room
                                    if (users != null && users.size() > 0) {
                                        for (User user : users) {
                                            if (mCurrentRoom.getReadyUserIds() != null &&
                                                    mCurrentRoom.getReadyUserIds().contains(user.getId())) {
                                                user.setReady(true);
                                            }
                                        }
                                    }
                                }

                                return users;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<User>>() {
                            @Override
                            public void onNext(List<User> users) {
                                isLoadingJoinedUsers = false;

                                // If the user went back to the lobby meanwhile, the result is
                                // discarded.
                                if (mCurrentRoom != null &&
                                        RoomTypes.HOME == mCurrentRoom.getType()) {
                                    // No need to update UI anymore
                                    return;
                                }

                                if (users == null) {
                                    users = new ArrayList<>();
                                }

                                mJoinedUserList = users;
                                mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService,
                                        mDisposables, mCurrentRoom, mJoinedUserList));

                                updateReadyGameButtonView();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                isLoadingJoinedUsers = false;
                                if (mCurrentRoom != null &&
                                        RoomTypes.HOME == mCurrentRoom.getType()) {
                                    return;
                                }

                                String message = GsonHelper.getErrorMessageFromException(throwable);
                                AppUtils.showToastMessage(MainActivity.this, message);

                                updateReadyGameButtonView();
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();

                                isLoadingJoinedUsers = true;
                            }
                        }));
            }
        }, 1000);
    }

    /**
     * Refreshes the header from App's current user: avatar, name, points, coins and level.
     */
    private void updateUserView() {
        AppUtils.updateUserAvatarImage(this, mDisposables, App.getInstance().getCurrentUser(), mUserAvatar, UserAvatarEnum.SMALL);
        mUserName.setText(AppUtils.getUserFullName(App.getInstance().getCurrentUser()));
        mTotalPoints.setText(StringUtils.getFormattedNumber(App.getInstance().getCurrentUser().getTotalPoints()));
        mTotalCoins.setText(StringUtils.getFormattedNumber(App.getInstance().getCurrentUser().getTotalCoins()));
        updateUserLevelView();
    }

    /**
     * After 1 s, hides the splash, shows the main view and joins the public room unless a room
     * (such as a room link's) was joined meanwhile; nothing runs once the activity is finishing or
     * already destroyed.
     */
    private void showMainView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                showProgress(mMainView, mSplashView, false);
                if (mCurrentRoom == null) {
                    joinRoom(mPublicRoom);
                }
            }
        }, 1000);
    }

    /**
     * Shows a game result. If the result dialog is already open, only its list is rebuilt.
     * Otherwise an interstitial may come first (ads not blocked, one loaded, game-done ads
     * enabled), and the dialog opens when that ad is dismissed or fails to show.
     */
    private void displayGameResult(final GameDoneModel gameDoneModel, final int gainedPoints) {
        if (mGameCountDownAnimation != null) {
            mGameCountDownAnimation.cancel();
        }

        mStrokeManager.reset();
        mDrawImage.clear();
        mUnmatchedCategories.clear();
        mCurrentGameResult = getGameResult(gameDoneModel);

        if (mGameResultDialog != null && mGameResultDialog.isShowing()) {
            if (mGameResult.getAdapter() == null) {
                mGameResult.setAdapter(new GameResultAdapter(this, mDisposables, mCurrentGameResult));
            } else {
                mGameResult.swapAdapter(new GameResultAdapter(this, mDisposables, mCurrentGameResult), false);
            }
        } else {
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
     * Builds the result dialog, which can't be cancelled. It shows the points gained (singular for
     * 1), level progress, the result list, share, close, and a play-again button labelled for the
     * owner or for other players. Confetti starts 500 ms after it shows.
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
        levelProgressBar.getProgressDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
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

        String formatMsg = getString(gainedPoints == 1 ? R.string.title_gain_point : R.string.title_gain_points);
        gainedPointsView.setText(String.format(formatMsg, gainedPoints));
        levelProgressBar.setProgress(App.getInstance().getCurrentUserLevelPercentage());
        levelProcessView.setText(String.format(getString(R.string.text_level_process), App.getInstance().getCurrentUser().getTotalPoints(), App.getInstance().getUserNextLevelMinPoints()));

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
                // A solo game is one in a one-player room owned by the current user; closing its
                // result returns to the lobby.
                boolean isSoloPlayGame = gameDoneModel.getRoom() != null && mAppService.getUserId().equals(gameDoneModel.getRoom().getUserId()) && 1 == gameDoneModel.getRoom().getMaxUsers();
                // A reset that arrived while the dialog was open has already left the game and
                // shown the ready card, which then stays.
                leaveGame(isSoloPlayGame, false, !isPlayingGame);
            }
        });

        playAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGameResultDialog.dismiss();
                // The owner resets the game before leaving with the second flag set; everyone else
                // leaves with both flags false, keeping the ready card if the reset already came.
                if (gameDoneModel.getRoom() != null && mAppService.getUserId().equals(gameDoneModel.getRoom().getUserId())) {
                    resetGame();
                    leaveGame(false, true, false);
                } else {
                    leaveGame(false, false, !isPlayingGame);
                }
            }
        });
        mGameResultDialog.show();

        mViewKonfetti.setVisibility(View.VISIBLE);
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
                            // Success colours need the current user's entry to show at least one
                            // passed level, a passed index above -1.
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
     * Merges the game result with the player list. Done players come first in result order, and
     * the remaining players follow as not done with no result. A result entry without a listed
     * player is dropped, and an empty result gives an empty list. Example: result [B] with players
     * [A, B, C] gives B (done), A, C.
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
     * Shows a short HTML notice in the room header for 1.5 s. A notice that arrives while one is
     * visible replaces the text without restarting the timer, so the notice hides 1.5 s after the
     * first one appeared.
     */
    private void displayRoomNotification(String msg) {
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

    /**
     * In the lobby, or before any room is joined, back leaves the activity. In a room it returns
     * to the lobby, after a confirmation while a game is running.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentRoom == null || mCurrentRoom.getType() == RoomTypes.HOME) {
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
     * Unless ads are blocked, loads what is missing: the banner only while its container is
     * hidden, and each full-screen ad only when none is held.
     */
    private void loadAds() {
        if (!App.getInstance().isAdBlocked()) {
            if (mAdContainerView.getVisibility() != View.VISIBLE && mAdView != null) {
                AppUtils.loadBanner(mAdContainerView, mAdView, this::trackAdsClicking);
            }

            if (mInterstitialAd == null) {
                loadInterstitialAd();
            }

            if (mRewardedVideoAd == null) {
                loadRewardedVideoAd();
            }
        }
    }

    /**
     * The socket listeners are removed before the activity is torn down, so no late event reaches
     * its views.
     */
    @Override
    protected void onDestroy() {
        disconnectSocket();
        super.onDestroy();
    }

    /**
     * Restarts the scanner preview if a scan dialog is open and reloads ads. After the first
     * resume it re-queries purchases. Then it checks for an app update and checks that the current
     * game room still exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (mCodeScanner != null) {
            mCodeScanner.startPreview();
        }
        loadAds();
        if (!isFirstOpen) {
            queryPurchases(false);
        }
        isFirstOpen = false;
        updateAppIfNeeded();
        validateGameRoom();
    }

    /**
     * Releases the camera while paused; the scanner object itself stays for onResume.
     */
    @Override
    protected void onPause() {
        isPaused = true;
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }
        super.onPause();
    }

    /**
     * Attaches every handler above to App's current socket, then connects. disconnectSocket
     * removes the same listener objects, so a server switch can attach them to a new socket
     * without duplicates.
     */
    private void connectSocket() {
        mSocket = App.getInstance().getSocket();
        if (mSocket != null) {
            // Both connect errors and connect timeouts go to onConnectError.
            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            mSocket.on(Events.ME_CONNECTED, onMeConnected);
            mSocket.on(Events.CHAT_MESSAGE, onChatMessage);
            mSocket.on(Events.USER_TOTAL_ONLINE, onUserTotalOnline);
            mSocket.on(Events.USER_CONNECTED, onUserConnected);
            mSocket.on(Events.USER_DISCONNECTED, onUserDisconnected);
            mSocket.on(Events.USER_JOINED, onUserJoined);
            mSocket.on(Events.USER_LEFT, onUserLeft);
            mSocket.on(Events.ERROR_IO, onErrorIO);
            mSocket.on(Events.ROOM_CREATED, onRoomCreated);
            mSocket.on(Events.ROOM_UPDATED, onRoomUpdated);
            mSocket.on(Events.ROOM_DELETED, onRoomDeleted);
            mSocket.on(Events.GAME_READY, onGameReady);
            mSocket.on(Events.USER_KICKED, onUserKicked);
            mSocket.on(Events.GAME_DRAW, onGameDraw);
            mSocket.on(Events.GAME_PREDICT, onGamePredict);
            mSocket.on(Events.GAME_ME_PASSED, onGameMePassed);
            mSocket.on(Events.GAME_PASSED, onGamePassed);
            mSocket.on(Events.GAME_DONE, onGameDone);
            mSocket.on(Events.GAME_RESET, onGameReset);
            mSocket.on(Events.USER_ME_UPDATED, onUserMeUpdated);
            mSocket.connect();
        }
    }

    /**
     * Disconnects first, then removes each listener that connectSocket attached.
     */
    private void disconnectSocket() {
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off(Socket.EVENT_CONNECT, onConnect);
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            mSocket.off(Events.ME_CONNECTED, onMeConnected);
            mSocket.off(Events.CHAT_MESSAGE, onChatMessage);
            mSocket.off(Events.USER_TOTAL_ONLINE, onUserTotalOnline);
            mSocket.off(Events.USER_CONNECTED, onUserConnected);
            mSocket.off(Events.USER_DISCONNECTED, onUserDisconnected);
            mSocket.off(Events.USER_JOINED, onUserJoined);
            mSocket.off(Events.USER_LEFT, onUserLeft);
            mSocket.off(Events.ERROR_IO, onErrorIO);
            mSocket.off(Events.ROOM_CREATED, onRoomCreated);
            mSocket.off(Events.ROOM_UPDATED, onRoomUpdated);
            mSocket.off(Events.ROOM_DELETED, onRoomDeleted);
            mSocket.off(Events.GAME_READY, onGameReady);
            mSocket.off(Events.USER_KICKED, onUserKicked);
            mSocket.off(Events.GAME_DRAW, onGameDraw);
            mSocket.off(Events.GAME_PREDICT, onGamePredict);
            mSocket.off(Events.GAME_ME_PASSED, onGameMePassed);
            mSocket.off(Events.GAME_PASSED, onGamePassed);
            mSocket.off(Events.GAME_DONE, onGameDone);
            mSocket.off(Events.GAME_RESET, onGameReset);
            mSocket.off(Events.USER_ME_UPDATED, onUserMeUpdated);
        }
    }

    /**
     * Checks that the current game room still exists. An error joins the lobby, or restarts the
     * app when no lobby is known; a successful answer changes nothing.
     */
    private void validateGameRoom() {
        if (mCurrentRoom != null && mCurrentRoom.getType() != RoomTypes.HOME) {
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

    /**
     * Loads one interstitial unless ads are blocked. After a failure none is held until loadAds or
     * a shown ad starts another load.
     */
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
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Loads a rewarded ad unless today's opening count has reached the daily limit from settings.
     * Once loaded, its show and dismiss callbacks are set. If the free-coins button is visible,
     * the badge shows the reward and both shake 5 times.
     */
    private void loadRewardedVideoAd() {
        mRewardBadge.setVisibility(View.GONE);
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
                        // Each shown ad counts toward the daily limit checked before every load.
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
                        // Dismissal starts the next load, which the daily limit may stop.
                        loadRewardedVideoAd();
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                MainActivity.this.mRewardedVideoAd = null;
            }
        });
    }

    /**
     * Shows the rewarded ad. Its earned-reward callback asks the server for the reward once,
     * guarded by isRewardRequesting, and the reply replaces the stored user and key.
     */
    private void showRewardedAd() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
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
                                public void onNext(UpdatedUserProfile updatedUserProfile) {
                                    isRewardRequesting = false;
                                    mAppService.saveUserEncryptionKey(updatedUserProfile.getEncryptionKey());
                                    App.getInstance().setUser(updatedUserProfile.getUser());
                                    updateUserView();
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

    /**
     * Loads remote settings, retrying twice after errors, so three attempts in all. The settings
     * are saved locally and set on App, and then ads, the update check and the splash gate follow.
     * An error after the last attempt is only toasted.
     */
    private void fetchSettings() {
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
                        mAppService.saveSettings(GsonHelper.parseToJson(settings));
                        App.getInstance().setSettings(settings);
                        if (App.getInstance().isAdBlocked()) {
                            mAdContainerView.setVisibility(View.GONE);
                        } else {
                            loadAds();
                        }
                        updateAppIfNeeded();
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

    /**
     * Compares the installed versionCode with the settings: a higher update code offers an update,
     * a higher force code forces one. The forced dialog has no decline button, can't be cancelled,
     * and stays open after Update. Update opens the store page for this package, or for the
     * package named in settings when they differ, and falls back to the web address.
     */
    private void updateAppIfNeeded() {
        if (mForceUpdateAlert != null && mForceUpdateAlert.isShowing()) {
            // There is already a dialog that is showing, nothing need to do
            return;
        }

        final String packageName = getPackageName();
        boolean isUpdateAvailable = false;
        boolean isForceUpdate = false;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            int installedVersionCode = packageInfo.versionCode;
            isUpdateAvailable = (App.getInstance().getSettings() != null && App.getInstance().getSettings().getAvailableUpdateAndroidVersionCode() > installedVersionCode);
            isForceUpdate = (App.getInstance().getSettings() != null && App.getInstance().getSettings().getForceUpdateAndroidVersionCode() > installedVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isUpdateAvailable || isForceUpdate) {
            // Only need to prompt if there is an update available
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle(R.string.title_new_version_available);
            alertBuilder.setMessage(R.string.message_new_version_available);
            alertBuilder.setPositiveButton(R.string.text_update, null);
            if (isUpdateAvailable && !isForceUpdate) {
                // Force update shouldn't have the no thanks button, otherwise it's also just an optional update
                alertBuilder.setNegativeButton(R.string.text_no_thanks, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
            }
            final boolean isAvailable = isUpdateAvailable;
            final boolean isForced = isForceUpdate;
            mForceUpdateAlert = alertBuilder.create();
            mForceUpdateAlert.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button button = mForceUpdateAlert.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            //Dismiss once everything is OK
                            try {
                                boolean isConfiguredPackage = (!TextUtils.isEmpty(packageName)) && (App.getInstance().getSettings() != null) && packageName.equals(App.getInstance().getSettings().getCurrentAndroidPackageName());
                                if (isConfiguredPackage || (App.getInstance().getSettings() != null && !TextUtils.isEmpty(App.getInstance().getSettings().getCurrentAndroidPackageName()))) {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (isConfiguredPackage ? packageName : App.getInstance().getSettings().getCurrentAndroidPackageName()))));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
                                    }

                                } else {
                                    WebViewUtils.openOnWeb(MainActivity.this, getString(R.string.url_web_domain_link));
                                }
                                if (isAvailable && !isForced) {
                                    mForceUpdateAlert.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (isAvailable && !isForced) {
                                    mForceUpdateAlert.dismiss();
                                }
                                String errorMessage = e.getMessage();
                                AppUtils.showToastMessage(MainActivity.this, TextUtils.isEmpty(errorMessage) ? getString(R.string.message_general_error) : errorMessage);
                            }
                        }
                    });
                }
            });

            if (isForceUpdate) {
                // Can't dismiss the force update alert
                mForceUpdateAlert.setCancelable(false);
            }

            mForceUpdateAlert.show();
        }
    }

    /**
     * Shows the no-ads subscriptions that settings allow and whose prices have loaded; each button
     * starts the purchase flow with the stored details. A manage link appears when the user has
     * any subscription, pointing to that one subscription when there is exactly one.
     */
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

        if (getMySubsPurchases().size() > 0) {
            manageSubs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * Shows the three coin packs the same way, from the loaded in-app product details; a pack with
     * no loaded details keeps its button hidden.
     */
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

        builder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alert = builder.create();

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

    /**
     * Accessors for the cached product details; the buy dialogs call the setters when they find a
     * product's details.
     */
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

    /**
     * Refreshes product details and owned purchases, but only while the billing client is
     * connected.
     */
    private void queryPurchases(boolean firstCall) {
		if (billingClient == null || !billingClient.isReady())
			return;
		queryManagedProducts(firstCall);
		querySubscriptions(firstCall);
		queryMyManagedProductPurchases();
		queryMySubscriptionPurchases();
    }

    /**
     * Records the no-ads state on App and hides or shows the banner container, always on the main
     * thread.
     */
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

    /**
     * Connects the billing client. On success it queries products and purchases and asks Play to
     * show transactional in-app messages; when a message reports an updated subscription, its
     * purchase token is acknowledged and purchases are queried again. Setup errors go to
     * handleBillingResultNotOK with the same firstCall flag.
     */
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

	/**
	 * Opens the Play purchase sheet for the given product. Results arrive in the
	 * PurchasesUpdatedListener set in onCreate, so only a launch failure is handled here.
	 */
	public void launchPurchaseFlow(SkuDetails skuDetails) {
		BillingFlowParams flowParams = BillingFlowParams.newBuilder()
				.setSkuDetails(skuDetails)
				.build();
		BillingResult billingResult = billingClient.launchBillingFlow(this, flowParams);
		if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
			handleBillingResultNotOK(billingResult, false);
	}

    /**
     * Runs after a consume or acknowledge succeeds. A subscription hides ads at once, a dialog
     * shows the order id, and the server is asked to credit the package. The credit reply updates
     * the user and toasts a message chosen by product id, with bronze as the default pack name.
     */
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

				// If a credit or reward request is already in flight, this one is skipped, though
				// the dialog has still been shown.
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

	/**
	 * Handles a purchase once per run per order id. Subscriptions and products are verified by the
	 * backend service; after verification consumables are consumed and everything else is
	 * acknowledged. A verification error frees the order id for a later retry.
	 */
	private void handlePurchase(final Purchase purchase) {
		if (handledOrderIds.contains(purchase.getOrderId()))
			return;

		handledOrderIds.add(purchase.getOrderId());
		// Only the first product id of a purchase is used; a purchase with none is ignored.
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

	/**
	 * Consumes the purchase so the pack can be bought again; on success the credit flow starts.
	 */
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

    /**
     * Only a completed purchase that isn't acknowledged yet is acknowledged and credited; pending
     * or already acknowledged purchases do nothing here.
     */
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

    /**
     * Replaces the in-app purchase cache with Play's list. It re-handles purchased but
     * unacknowledged entries, and marks word packs unlocked when any purchase is the unlock-all
     * product.
     */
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

	/**
	 * Same for subscriptions; any subscription in the list hides ads.
	 */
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

	/**
	 * Fetches details for the four in-app products. An empty answer keeps the previous list, and
	 * an error goes to handleBillingResultNotOK.
	 */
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

    /**
     * Fetches details for the two subscriptions, with the same rules as the in-app query.
     */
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

    /**
     * Reconnects on a service timeout, or on -1 (the library's SERVICE_DISCONNECTED) during the
     * first connection. Every other code is toasted by name, or by number and debug message when
     * it isn't one of the names listed.
     */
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

	/**
	 * Downloads missing models one at a time, autodraw first and then "en". Models reported as
	 * downloaded are marked. While one is still missing it is made active, its download starts and
	 * the method returns. Once both are present, the download bar hides and autodraw becomes
	 * active.
	 */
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

	/**
	 * Turns the stroke manager's latest results into classifications for the guess text. It then
	 * reports the recognized labels with the model's language tag to the server, ignoring the
	 * reply and any error.
	 */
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

	/**
	 * Returns this activity's tag to BaseActivity.
	 */
	@Override
	protected String getTag() {
		return TAG;
	}
}
