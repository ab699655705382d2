package garlevex.drawbattle;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.nex3z.notificationbadge.NotificationBadge;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import garlevex.drawbattle.adapters.JoinedUserAdapter;
import garlevex.drawbattle.adapters.RecentRoomAdapter;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.constants.Events;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.GameReadyModel;
import garlevex.drawbattle.model.Message;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.request.VerifyPassword;
import garlevex.drawbattle.model.ui.MMessage;
import garlevex.drawbattle.model.ui.MUser;
import garlevex.drawbattle.utils.AppUtils;

import nl.dionsegijn.konfetti.KonfettiView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts both the lobby (room type 0) and game rooms (any other type) in one screen, switching
 * panels when a room is joined. It also receives chat input and handwriting-model status
 * callbacks.
 */
public class MainActivity extends BaseActivity implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {

    @BindView(R.id.messagesList)
    MessagesList mMessagesList;
    @BindView(R.id.roomName)
    TextView mRoomName;
    @BindView(R.id.roomCreatedTime)
    RelativeTimeTextView mRoomCreatedTime;
    @BindView(R.id.currentLevelHolder)
    RelativeLayout mCurrentLevelHolder;
    @BindView(R.id.recentRooms)
    RecyclerView mRecentRooms;
    @BindView(R.id.recentRoomsHolder)
    LinearLayout mRecentRoomsHolder;
    @BindView(R.id.loadingRecentRooms)
    ProgressBar mLoadingRecentRooms;
    @BindView(R.id.loadingMessages)
    LinearLayout mLoadingMessages;
    @BindView(R.id.joinedUsers)
    RecyclerView mJoinedUsers;
    @BindView(R.id.joinedUsersHolder)
    LinearLayout mJoinedUsersHolder;
    @BindView(R.id.showQRCode)
    ImageButton mShowQRCode;
    @BindView(R.id.scanCode)
    ImageButton mScanCode;
    @BindView(R.id.loadingJoinedUsers)
    ProgressBar mLoadingJoinedUsers;
    @BindView(R.id.noJoinedUsersContent)
    LinearLayout mNoJoinedUsersContent;
    @BindView(R.id.userInfoHolder)
    LinearLayout mUserInfoHolder;
    @BindView(R.id.gameView)
    FrameLayout mGameView;
    @BindView(R.id.resetGameCardView)
    CardView mResetGameCardView;
    @BindView(R.id.readyGameCardView)
    CardView mReadyGameCardView;
    @BindView(R.id.readyGameImage)
    ImageView mReadyGameImage;
    @BindView(R.id.readyGameText)
    TextView mReadyGameText;
    @BindView(R.id.viewKonfetti)
    KonfettiView mViewKonfetti;
    @BindView(R.id.playGame)
    ImageView mPlayGame;
    @BindView(R.id.rightHeader)
    LinearLayout mRightHeader;
    @BindView(R.id.roomSettings)
    ImageButton mRoomSettings;
    @BindView(R.id.exitRoomHolder)
    RelativeLayout mExitRoomHolder;
    @BindView(R.id.ownerUserName)
    TextView mOwnerUserName;
    @BindView(R.id.ownerHolder)
    LinearLayout mOwnerHolder;
    @BindView(R.id.howToUseContainer)
    LinearLayout mHowToUseContainer;
    @BindView(R.id.inviteUser)
    LinearLayout mInviteUser;
    @BindView(R.id.noRoomsContent)
    LinearLayout mNoRoomsContent;
    @BindView(R.id.freeCoins)
    ImageButton mFreeCoins;
    @BindView(R.id.rewardBadge)
    NotificationBadge mRewardBadge;
    @BindView(R.id.topChart)
    ImageButton mTopChart;

    private Socket mSocket;

    private MessagesListAdapter<MMessage> messagesAdapter;

    private List<MMessage> mMessages = new ArrayList<>();

    private List<Room> mRooms = new ArrayList<>();

    private List<User> mJoinedUserList = new ArrayList<>();

    // Room that current user is joining.
    private Room mCurrentRoom;

    /**
     * Reset to -1 on every room join.
     */
    private int mCurrentLevelIndex = -1;

    /**
     * The two loading flags stop a second request from starting while one is in flight. Each is
     * set before the delayed request and cleared only in that request's onNext or onError.
     */
    private boolean isReadyGame;
    private boolean isPlayingGame;
    private boolean isLoadingRecentRooms;
    private boolean isLoadingJoinedUsers;

    private GameReadyModel mCurrentGameReady;

    /**
     * The reward badge in the lobby is shown only when this is non-null.
     */
    RewardedAd mRewardedVideoAd;

    /**
     * Switches the whole screen to the given room. Per-room game state is cleared first, so
     * nothing from the previous room survives into the views or callbacks set up below.
     */
    private void joinRoomWithPassword(Room room, String password) {

        // Reset
        mCurrentRoom = room;
        isReadyGame = false;
        isPlayingGame = false;
        mCurrentLevelIndex = -1;
        mCurrentGameReady = null;

        // Update room information
        mRoomName.setText(room.getName());
        if (mCurrentRoom.getUser() != null) {
            mOwnerUserName.setText(AppUtils.getUserFullName(mCurrentRoom.getUser()));
            mOwnerHolder.setVisibility(View.VISIBLE);
        } else {
            mOwnerHolder.setVisibility(View.GONE);
        }
        // Needs a non-null creation date. The value passed is epoch milliseconds.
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
            // Payload is {"roomId": <id>} plus "password" when one was given.
            data.put("roomId", mCurrentRoom.getId());

            // A null or empty password leaves the key out entirely, instead of sending an empty
            // value.
            if (!TextUtils.isEmpty(password)) {
                data.put("password", password);
            }

            // Nothing here waits for the join to succeed. The views have already been reset and
            // the message history is requested below regardless.
            mSocket.emit(Events.ROOM_JOIN, data);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }

        // Type 0 is the lobby: it shows the level, user info, coins and recent public rooms. Every
        // other type gets the game-room layout with joined users.
        if (mCurrentRoom.getType() == 0) {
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
            // Without a loaded rewarded ad the badge keeps whatever visibility it had. It is never
            // made visible here.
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
            // The joined-user list belongs to game rooms. It is emptied so the lobby never shows
            // the previous room's players. The adapter is null until the first joined-user load.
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

            // Only the room owner sees settings, and a missing local user id never matches.
            if (!TextUtils.isEmpty(mAppService.getUserId())
                    && mAppService.getUserId().equals(room.getUserId())) {
                mRoomSettings.setVisibility(View.VISIBLE);
            } else {
                mRoomSettings.setVisibility(View.GONE);
            }

            mRecentRooms.setVisibility(View.GONE);
            mNoRoomsContent.setVisibility(View.GONE);
            mLoadingRecentRooms.setVisibility(View.VISIBLE);
            // Recent rooms belong to the lobby and are emptied while inside a game room, for the
            // same reason as the joined-user list.
            mRooms.clear();
            if (mRecentRooms.getAdapter() != null) {
                mRecentRooms.getAdapter().notifyDataSetChanged();
            }

            loadJoinedUsers();
        }

        // Get Room Messages History
        mDisposables.add(mAPIService.getRoomMessages(mAppService.getAccessToken(), mCurrentRoom.getId(),
                "{\"limit\": 100, \"skip\": 0, \"include\": [\"user\"], " +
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
                                // Sender id "0" marks the current user's own messages and "1"
                                // marks everyone else. Every message from another user maps to
                                // that same id.
                                user = new MUser(
                                        message.getUserId().equals(currentUserId) ? "0" : "1",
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
                        // Already on the main thread because of observeOn above, so this runs at
                        // once.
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

                        // The history replaces the local list and the adapter's contents rather
                        // than merging. Messages added before this arrives are dropped. With
                        // reverse false the list is appended in the order the server returned it.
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

                    // onStart runs on the subscribing thread, so the view change is posted to the
                    // UI thread.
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
     * Entry point for joining. Full game rooms are rejected locally, password rooms go through a
     * verification dialog, and open rooms join straight away.
     */
    public void joinRoom(final Room room) {
        // The capacity check applies only to type 1 rooms whose joined-user ids are known.
        // Example: maxUsers 4 with 4 joined ids is rejected.
        if (1 == room.getType()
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

            final EditText password = (EditText) subView.findViewById(R.id.password);
            // The positive button gets no listener here. Its click handler is attached in onShow
            // instead, so a failed check keeps the dialog open; AlertDialog closes the dialog
            // after a listener set through the builder runs.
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

                    Button loginButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    loginButton.setOnClickListener(new View.OnClickListener() {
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
                                // The text is read again here and in onNext, not taken from
                                // passwordStr. Edits made while the request runs are what gets
                                // used.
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
                                                // The field error depends on the server message
                                                // matching this exact text. Any other failure only
                                                // shows a toast, and the dialog stays open for
                                                // another try.
                                                if ("Invalid password".equals(message)) {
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
     * Loads the public room list for the lobby. It is delayed by one second and skipped while a
     * previous load is still pending.
     */
    private void loadRecentRooms() {
        if (isLoadingRecentRooms) {
            return;
        }

        isLoadingRecentRooms = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay can outlast the activity. No request is made once it is finishing or
                // destroyed.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                // Public rooms only: type 1 and not private, up to 100, newest created first, each
                // with its owner embedded.
                mDisposables.add(mAPIService.getRooms(mAppService.getAccessToken(),
                        "{\"where\": {\"and\": [{\"type\": " + 1 +
                                "}, {\"isPrivate\": false}]}, " +
                                "\"limit\": " + 100 + ", \"skip\": " + 0 + ", \"include\": [\"user\"], " +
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

                                // The field is replaced with the new list and a new adapter, not
                                // filled in place. Any earlier reference to mRooms no longer
                                // reflects what is shown.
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

                                // Runs on both success and failure, so the play button always
                                // reflects the final loading state.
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

    /**
     * Loads the players of the current game room after a one-second delay. Lobby rooms never load
     * players.
     */
    private void loadJoinedUsers() {
        if ((mCurrentRoom != null && 0 == mCurrentRoom.getType()) ||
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

                // The room id is read when the delayed task runs, not when it was scheduled.
                mDisposables.add(mAPIService.getJoinedUsers(mAppService.getAccessToken(), mCurrentRoom.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(new Function<List<User>, List<User>>() {
                            @Override
                            public List<User> apply(List<User> users) throws Exception {
                                List<User> list = new ArrayList<>();

                                if (mCurrentRoom != null &&
                                        1 == mCurrentRoom.getType()) {
                                    // Check user is ready or not in this room
                                    if (users != null && users.size() > 0) {
                                        for (User user : users) {
                                            // The ready flag is set on the returned User objects
                                            // themselves, only for ids in the current room's ready
                                            // list. Users not in that list keep whatever flag they
                                            // came with.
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

                                // If the screen moved to the lobby while the request was running,
                                // the result is dropped and the lobby views are left alone.
                                if (mCurrentRoom != null &&
                                        0 == mCurrentRoom.getType()) {
                                    // No need to update UI anymore
                                    return;
                                }

                                if (users == null) {
                                    users = new ArrayList<>();
                                }

                                // The list and adapter are replaced as a whole, as with recent
                                // rooms.
                                mJoinedUserList = users;
                                mJoinedUsers.setAdapter(new JoinedUserAdapter(MainActivity.this, mAppService,
                                        mDisposables, mCurrentRoom, mJoinedUserList));

                                updateReadyGameButtonView();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The flag is cleared before the lobby check, so a later game room
                                // can load again.
                                isLoadingJoinedUsers = false;
                                if (mCurrentRoom != null &&
                                        0 == mCurrentRoom.getType()) {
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

}
