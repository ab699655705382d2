package garlevex.drawbattle;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.SocketIOException;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import garlevex.drawbattle.adapters.JoinedUserAdapter;
import garlevex.drawbattle.adapters.RecentRoomAdapter;
import garlevex.drawbattle.adapters.UserInGameAdapter;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.constants.GameSettings;
import garlevex.drawbattle.constants.TopUserFilterMode;
import garlevex.drawbattle.digitalink.ModelLanguageContainer;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.ChatMessageModel;
import garlevex.drawbattle.model.GameDoneModel;
import garlevex.drawbattle.model.GameDrawModel;
import garlevex.drawbattle.model.GamePassedModel;
import garlevex.drawbattle.model.GamePredictModel;
import garlevex.drawbattle.model.GameReadyModel;
import garlevex.drawbattle.model.GameResetModel;
import garlevex.drawbattle.model.Level;
import garlevex.drawbattle.model.MeConnectedModel;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.UserJoinedLeftModel;
import garlevex.drawbattle.model.UserKickedModel;
import garlevex.drawbattle.model.UserMeUpdatedModel;
import garlevex.drawbattle.model.request.UpdateFirebaseToken;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.model.ui.MMessage;
import garlevex.drawbattle.model.ui.MUser;
import garlevex.drawbattle.network.ApiUtils;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;
import org.json.JSONObject;

/**
 * Main screen that stays bound to the game socket. It keeps the lobby room list, the joined-user
 * list, chat and the running game in step with server events, and it hosts stroke recognition.
 * Every socket listener below parses args[0] and then posts its work with runOnUiThread, because
 * the handlers touch views and the shared lists these adapters read.
 */
public class MainActivity extends BaseActivity implements
        MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener,
        StrokeManager.StatusChangedListener {

    @BindView(R.id.adContainerView)
    FrameLayout mAdContainerView;

    @BindView(R.id.recentRooms)
    RecyclerView mRecentRooms;

    @BindView(R.id.joinedUsers)
    RecyclerView mJoinedUsers;

    @BindView(R.id.gameUsers)
    RecyclerView mGameUsers;

    @BindView(R.id.guessText)
    TextView mGuessText;

    @BindView(R.id.guessTextAsk)
    TextView mGuessTextAsk;

    @BindView(R.id.splashProgressBar)
    ProgressBar mSplashProgressBar;

    @BindView(R.id.levelProgress)
    ProgressBar mLevelProgress;

    @BindView(R.id.totalUsers)
    TextView mTotalUsers;

    /**
     * Sender id for the local user's chat messages. Every other author gets "1", so the chat list
     * can tell outgoing messages from incoming ones.
     */
    private final String currentUserId = "0";
    private MessagesListAdapter<MMessage> messagesAdapter;
    private List<MMessage> mMessages = new ArrayList<>();
    private List<Room> mRooms = new ArrayList<>();
    private List<User> mJoinedUserList = new ArrayList<>();
    private Room mPublicRoom;
    private Room mCurrentRoom;
    private GameReadyModel mCurrentGameReady;
    /**
     * -1 means no level has been passed in the current game yet. It becomes a real index only when
     * the server reports that this user passed a level.
     */
    private int mCurrentLevelIndex = -1;
    /**
     * Stops the points and games counters from being added twice if more than one game-done event
     * arrives for the same game.
     */
    private boolean isMeDoneThisGame = false;

    InterstitialAd mInterstitialAd;
    private boolean isRewardRequesting = false;
    /**
     * Counts joins that were eligible for an interstitial ad. It decides which join actually shows
     * one.
     */
    private int adJoinRoomBreakTime = 0;

    /**
     * Categories unlocked during a game. They are shown, then cleared, the next time this user
     * joins a type 0 room.
     */
    private List<String> mNewUnblockedCategories = new ArrayList<>();
    private List<String> mUnmatchedCategories = new ArrayList<>();
    private boolean isPaused = false;
    private int mRetryFindGameCount = 0;
    private int mInvitationsPage = 0;
    private int mTopUsersPage = 0;
    private TopUserFilterMode mTopUserFilterMode = TopUserFilterMode.POINTS;
    private boolean isReadyGame = false;
    private boolean isPlayingGame = false;
    private String defaultEmptyDrawImage = null;
    private boolean isLoadingRecentRooms = false;
    private boolean isLoadingJoinedUsers = false;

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

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // No toast is shown while paused, so a failed connect from the background does not pop
            // up messages.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPaused) {
                        return;
                    }
                    try {
                        // The error argument may be an engine-level or a socket-level exception. A
                        // failed cast falls through to the second type, and any other failure is
                        // reported with its own message.
                        EngineIOException engineIoException = (EngineIOException) args[0];
                        if (engineIoException != null) {
                            // An empty exception message is replaced with the general error text,
                            // so the toast always has something to say.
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

    private Emitter.Listener onMeConnected = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final MeConnectedModel connectedModel = GsonHelper.parseFromJson(MeConnectedModel.class, ((JSONObject) args[0]).toString());
                    // Saved data is wiped before the new values are written, so nothing from an
                    // earlier session survives next to the new id, key and token.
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
                    // This expects the server to send at least one public room. The first one
                    // becomes the fallback room after a kick.
                    mPublicRoom = connectedModel.getPublicRooms().get(0);

                    // The splash bar works as a two-step latch. If it already reads 66, this is
                    // the second step to finish, so the bar completes and the main view opens.
                    // Otherwise it marks the first step and waits.
                    if (mSplashProgressBar.getProgress() == 66) {
                        mSplashProgressBar.setProgress(100);
                        showMainView();
                    } else
                        mSplashProgressBar.setProgress(66);

                    handleInviteLink();

                    FirebaseMessaging.getInstance().getToken()
                            .addOnSuccessListener(new OnSuccessListener<String>() {
                                @Override
                                public void onSuccess(String token) {
                                    // The push token is sent only when it is non-empty and differs
                                    // from the one the server already holds, which avoids a
                                    // request on every connect.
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
                                                                    // The update response carries a fresh encryption
                                                                    // key, so it replaces the saved one. Errors are
                                                                    // ignored and the old key stays.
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

                    // A bonus of exactly 1 uses the singular string, and any larger bonus uses the
                    // plural.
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

    private Emitter.Listener onChatMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChatMessageModel chatMessageModel = GsonHelper.parseFromJson(ChatMessageModel.class, ((JSONObject) args[0]).toString());
                    String id = mAppService.getUserId();
                    // Only the first argument drives outgoing or incoming layout. The real user id
                    // and user object are passed on separately.
                    MUser author = new MUser(
                            chatMessageModel.getUser().getId().equals(id) ? currentUserId : "1",
                            AppUtils.getUserFullName(chatMessageModel.getUser()),
                            chatMessageModel.getUser().getId(),
                            chatMessageModel.getUser(),
                            chatMessageModel.getUser().isOnline()
                    );
                    // The id is a random UUID and the date is the time the message arrived on this
                    // device, not a server time.
                    MMessage message = new MMessage(
                            UUID.randomUUID().toString(),
                            author,
                            chatMessageModel.getContent(),
                            new Date(),
                            chatMessageModel.getRoomId()
                    );
                    mMessages.add(message);
                    // Messages go in at the start, and true scrolls the list to the newest
                    // message.
                    messagesAdapter.addToStart(message, true);
                }
            });
        }
    };

    private Emitter.Listener onUserTotalOnline = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Here the server sends a bare integer, not a JSON object.
                    Integer totalOnline = (Integer) args[0];
                    mTotalUsers.setText(String.format(getString(R.string.total_online), StringUtils.getFormattedNumber(totalOnline.intValue())));
                }
            });
        }
    };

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

    private Emitter.Listener onUserJoined = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserJoinedLeftModel joinedModel = GsonHelper.parseFromJson(UserJoinedLeftModel.class, ((JSONObject) args[0]).toString());
                    // Events for any room other than the current one are ignored. The room-id
                    // check also covers a null or empty id.
                    if (mCurrentRoom != null && joinedModel != null && !TextUtils.isEmpty(joinedModel.getRoomId()) &&
                            joinedModel.getRoomId().equals(mCurrentRoom.getId())) {
                        displayRoomNotification(String.format(getString(R.string.user_joined), AppUtils.getUserFullName(joinedModel.getUser())));
                        // Only non-zero room types keep a joined-user list. Type 0 rooms are the
                        // ones that show the recent-room list.
                        if (mCurrentRoom.getType() != 0) {
                            int indexFound = -1;
                            int n = mJoinedUserList.size();
                            for (int i = 0; i < n; i++) {
                                if (mJoinedUserList.get(i).getId().equals(joinedModel.getUser().getId())) {
                                    indexFound = i;
                                    break;
                                }
                            }
                            // A user already in the list is not added again, so a repeated join
                            // event does not create a duplicate row.
                            if (indexFound == -1) {
                                mJoinedUserList.add(0, joinedModel.getUser());
                                if (mJoinedUsers.getAdapter() != null) {
                                    mJoinedUsers.getAdapter().notifyItemInserted(0);
                                } else {
                                    // The adapter is created lazily on first use. It shares
                                    // mJoinedUserList and mCurrentRoom rather than holding its own
                                    // copy.
                                    mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService, mDisposables, mCurrentRoom, mJoinedUserList));
                                }
                                mJoinedUsers.smoothScrollToPosition(0);
                                updateReadyGameButtonView();
                            }

                            // A solo quick-play room owned by this user starts on its own. It must
                            // be private, time-based, use the quick-play time and level count,
                            // allow one user, and be type 1. The return skips the ad logic below.
                            if (mCurrentRoom.isPrivate() &&
                                    mCurrentRoom.isTimeBased() &&
                                    GameSettings.QUICK_PLAY_TIME_PER_LEVEL == mCurrentRoom.getTimeInSecondsPerLevel() &&
                                    GameSettings.QUICK_PLAY_MAX_LEVEL == mCurrentRoom.getMaxLevel() &&
                                    1 == mCurrentRoom.getMaxUsers() &&
                                    1 == mCurrentRoom.getType() &&
                                    mAppService.getUserId().equals(mCurrentRoom.getUserId())) {
                                // The ready flag is cleared first, so readyGame starts from a
                                // not-ready state.
                                isReadyGame = false;
                                readyGame();
                                return;
                            }

                            // Ads are considered only when the join event is about this user.
                            if (joinedModel.getUser() != null && !TextUtils.isEmpty(mAppService.getUserId()) && mAppService.getUserId().equals(joinedModel.getUser().getId())) {
                                if (mInterstitialAd != null && !App.getInstance().isAdBlocked() && App.getInstance().isAdsJoinRoomEnabled()) {
                                    // A break count of 0 shows the ad on every eligible join, and
                                    // the short-circuit avoids a modulo by zero. With a count of 3
                                    // and the counter starting at 0, the 1st, 4th and 7th eligible
                                    // joins show the ad.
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
                                    // The counter moves on every eligible join, whether or not an
                                    // ad was shown this time.
                                    adJoinRoomBreakTime++;
                                }
                            }

                        } else {
                            // Newly unlocked categories are announced once, when joining a type 0
                            // room, and then cleared so they are not shown again.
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
                        if (mCurrentRoom.getType() != 0) {
                            int indexFound = -1;
                            for (int i = 0, n = mJoinedUserList.size(); i < n; i++) {
                                if (mJoinedUserList.get(i).getId().equals(leftModel.getUser().getId())) {
                                    indexFound = i;
                                    break;
                                }
                            }
                            if (indexFound != -1) {
                                // The removal index is taken before the adapter is notified, so
                                // the removal animates at the right row.
                                mJoinedUserList.remove(indexFound);
                                if (mJoinedUsers.getAdapter() != null) {
                                    mJoinedUsers.getAdapter().notifyItemRemoved(indexFound);
                                } else {
                                    mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService, mDisposables, mCurrentRoom, mJoinedUserList));
                                }
                                updateReadyGameButtonView();
                            }
                        }
                    }
                }
            });
        }
    };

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

    private Emitter.Listener onRoomCreated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Room room = GsonHelper.parseFromJson(Room.class, ((JSONObject) args[0]).toString());
                    // While in a type 0 room, only public type 1 rooms are added to the recent
                    // list, at the top.
                    if (mCurrentRoom != null && mCurrentRoom.getType() == 0 && room.getType() == 1 && !room.isPrivate()) {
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

    private Emitter.Listener onRoomUpdated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Room updatedRoom = GsonHelper.parseFromJson(Room.class, ((JSONObject) args[0]).toString());
                    if (mCurrentRoom != null && mCurrentRoom.getType() == 0) {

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
                            // The recent list holds only public rooms, so a room that turned
                            // private is taken out instead of updated.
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
                    } else if (mCurrentRoom != null && mCurrentRoom.getType() == 1 &&
                            updatedRoom != null && mCurrentRoom.getId().equals(updatedRoom.getId())) {
                        // Fields are copied into the existing room object rather than replacing
                        // it, because the joined-user adapter keeps a reference to mCurrentRoom.
                        mCurrentRoom.setName(updatedRoom.getName());
                        mCurrentRoom.setMaxUsers(updatedRoom.getMaxUsers());
                        mCurrentRoom.setMaxLevel(updatedRoom.getMaxLevel());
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

    private Emitter.Listener onRoomDeleted = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Here the server sends only the room id as a plain string.
                    String roomId = (String) args[0];
                    if (mCurrentRoom != null && mCurrentRoom.getType() == 0) {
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

    private Emitter.Listener onGameReady = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameReadyModel model = GsonHelper.parseFromJson(GameReadyModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && model.getUser() != null && mCurrentRoom != null && mCurrentRoom.getType() != 0 && mCurrentRoom.getId().equals(model.getRoomId())) {
                        int indexFound = -1;
                        for (int i = 0, n = mJoinedUserList.size(); i < n; i++) {
                            if (mJoinedUserList.get(i).getId().equals(model.getUser().getId())) {
                                indexFound = i;
                                break;
                            }
                        }
                        if (indexFound != -1) {
                            // The ready flag is changed in place on the shared user object, and
                            // the row is then redrawn.
                            mJoinedUserList.get(indexFound).setReady(model.isReady());
                            mJoinedUserList.set(indexFound, mJoinedUserList.get(indexFound));
                            if (mJoinedUsers.getAdapter() != null) {
                                mJoinedUsers.getAdapter().notifyItemChanged(indexFound);
                            } else {
                                mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService, mDisposables, mCurrentRoom, mJoinedUserList));
                            }
                        }
                        // Once everyone is ready, the model is kept. Its level list is what later
                        // level lookups and progress use.
                        if (model.isReadyToGo()) {
                            mCurrentGameReady = model;
                            readyToPlayGame();
                        }
                    }
                }
            });
        }
    };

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
                        // Drawings from users already listed as done are ignored, so a finished
                        // player's row is not overwritten. If the done list is null, nothing is
                        // updated.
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

    private Emitter.Listener onGamePredict = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GamePredictModel model = GsonHelper.parseFromJson(GamePredictModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && model.getTop() != null && model.getTop().size() > 0) {
                        // This depends on a game being ready and on mCurrentLevelIndex pointing
                        // into its levels, so it must not be -1.
                        Level currentLevel = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);
                        List<String> categories = currentLevel.getCategories();
                        String category1 = "";
                        String category2 = "";
                        // Only a level with exactly two categories can produce a match. Any other
                        // count leaves both targets empty.
                        if (categories != null && currentLevel.getCategories().size() == 2) {
                            category1 = currentLevel.getCategories().get(0);
                            category2 = currentLevel.getCategories().get(1);
                        }
                        int n = model.getTop().size();
                        String guessText = "";
                        String caption = model.getPrediction().getPrediction();
                        // Labels are joined until the first one that matches a level category.
                        // That label becomes the caption, and the earlier labels are recorded as
                        // unmatched. For example, top [cat, dog, sun] with categories [dog, tree]
                        // gives "(cat, dog)", caption "dog", and adds "cat" to the unmatched list.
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
                                // Unmatched labels build up across predictions and are not checked
                                // for duplicates.
                                mUnmatchedCategories.add(model.getTop().get(i).getLabel());
                            }
                        }
                        mGuessText.setText("(" + guessText + ")");
                        mGuessText.setVisibility(View.VISIBLE);

                        // If nothing matches, the caption stays the server's own top prediction.
                        mGuessTextAsk.setText(String.format(getString(R.string.text_is_it), caption.toUpperCase()));
                        mGuessTextAsk.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    private Emitter.Listener onGameMePassed = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GamePassedModel model = GsonHelper.parseFromJson(GamePassedModel.class, ((JSONObject) args[0]).toString());
                    if (model != null && mCurrentGameReady != null) {
                        // The level index comes from the server, not from a local counter.
                        mCurrentLevelIndex = model.getLevelIndex();
                        AppUtils.showToastMessage(MainActivity.this,
                                String.format(getString(R.string.message_game_passed), mCurrentGameReady.getLevels().get(mCurrentLevelIndex).getTitle()),
                                false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The float cast avoids integer division. For example, index 1 of 5
                            // levels gives (2 / 5) * 100 = 40.
                            mLevelProgress.setProgress((int) ((float) (mCurrentLevelIndex + 1) / mCurrentGameReady.getLevels().size() * 100));
                        }
                        playNextLevel();
                        if (!TextUtils.isEmpty(model.getMatchedCategory())) {
                            List<String> unblockedCategories = App.getInstance().getUser_2().getUnblockedCategories();
                            // A matched category is recorded only once. It is added to both the
                            // user's unlocked list and the list of categories to announce.
                            if (!unblockedCategories.contains(model.getMatchedCategory()) &&
                                    !mNewUnblockedCategories.contains(model.getMatchedCategory())) {
                                mNewUnblockedCategories.add(model.getMatchedCategory());
                                unblockedCategories.add(model.getMatchedCategory());
                                App.getInstance().getUser_2().setUnblockedCategories(unblockedCategories);
                            }
                        }
                    }
                }
            });
        }
    };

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
                            // This expects the event to carry a user. Passing clears that user's
                            // live drawing preview.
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
                        // Points are credited once per game, and only if this user is in the
                        // result. A negative gain is counted as 0.
                        if (!isMeDoneThisGame && model.getResult() != null && model.getResult().size() > 0) {
                            for (int i = 0; i < model.getResult().size(); i++) {
                                if (mAppService.getUserId().equals(model.getResult().get(i).getUserId())) {
                                    isMeDoneThisGame = true;
                                    if (model.getResult().get(i).getGainedPoints() > 0)
                                        gainedPoints = model.getResult().get(i).getGainedPoints();
                                    App.getInstance().getUser_2().setTotalPoints(App.getInstance().getUser_2().getTotalPoints() + gainedPoints);
                                    updateUserView();
                                    break;
                                }
                            }
                        }

                        // A game that is not time-based always shows the result. A time-based one
                        // shows it, and counts a game played, only when this user is in the
                        // result.
                        if (!mCurrentRoom.isTimeBased()) {
                            displayGameResult(model, gainedPoints);
                        } else {
                            if (model.getResult() != null && model.getResult().size() > 0) {
                                boolean hasIn = false;
                                for (int i = 0; i < model.getResult().size(); i++) {
                                    if (mAppService.getUserId().equals(model.getResult().get(i).getUserId())) {
                                        hasIn = true;
                                        break;
                                    }
                                }
                                if (hasIn) {
                                    //PLUS GAME TO ME
                                    displayGameResult(model, gainedPoints);
                                    App.getInstance().getUser_2().setTotalGames(App.getInstance().getUser_2().getTotalGames() + 1);
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    private Emitter.Listener onGameReset = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameResetModel model = GsonHelper.parseFromJson(GameResetModel.class, ((JSONObject) args[0]).toString());
                    if (model != null) {
                        // The game is left locally first. A one-player room owned by this user
                        // then readies again straight away.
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

    private Emitter.Listener onUserMeUpdated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserMeUpdatedModel model = GsonHelper.parseFromJson(UserMeUpdatedModel.class, ((JSONObject) args[0]).toString());
                    if (model != null) {
                        // The encryption key is saved even when the event carries no user.
                        mAppService.saveUserEncryptionKey(model.getEncryptionKey());
                        if (model.getUser() != null) {
                            mAppService.saveUserId(model.getUser().getId());
                            mAppService.saveUserName(AppUtils.getUserFullName(model.getUser()));
                            App.getInstance().setUser(model.getUser());
                        }
                        // Coins are replaced with the server total, not added to.
                        App.getInstance().getUser_2().setTotalCoins(model.getTotalCoins());
                        updateUserView();
                    }
                }
            });
        }
    };

    private StrokeManager mStrokeManager = new StrokeManager();
    /**
     * The tag follows BCP 47: zxx means no linguistic content, Zsym is the symbols script, and
     * x-autodraw is a private-use subtag.
     */
    private ModelLanguageContainer mAutoDrawModelLanguageContainer =
            ModelLanguageContainer.createModelContainer("Autodraw", "zxx-Zsym-x-autodraw");
    private ModelLanguageContainer mEnModelLanguageContainer =
            ModelLanguageContainer.createModelContainer("English", "en");
}
