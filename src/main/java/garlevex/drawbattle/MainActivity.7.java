package garlevex.drawbattle;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.messages.MessageInput;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import garlevex.drawbattle.adapters.TopUserAdapter;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.constants.GameSettings;
import garlevex.drawbattle.constants.TopUserFilterMode;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.request.SaveRoom;
import garlevex.drawbattle.ui.EndlessRecyclerViewScrollListener;
import garlevex.drawbattle.ui.InputFilterMinMax;
import garlevex.drawbattle.utils.AppUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity
        implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener,
        StrokeManager.StatusChangedListener {

    private List<User> mTopUsers;

    private boolean isReadyGame;
    private boolean isLoadingRecentRooms;
    /**
     * Zero-based page of the top user list; 0 means the first 25 users.
     */
    private int mTopUsersPage;
    private EndlessRecyclerViewScrollListener mTopUsersScrollListener;
    private int mCurrentLevelIndex = -1;

    @BindView(R.id.noRoomsContent)
    LinearLayout mNoRoomsContent;
    @BindView(R.id.loadingRecentRooms)
    ProgressBar mLoadingRecentRooms;
    @BindView(R.id.playGame)
    ImageView mPlayGame;
    @BindView(R.id.readyGameImage)
    ImageView mReadyGameImage;
    @BindView(R.id.readyGameText)
    TextView mReadyGameText;
    @BindView(R.id.recentRooms)
    RecyclerView mRecentRooms;

    private Socket mSocket;

    private Room mCurrentRoom;
    private List<Room> mRooms = new ArrayList<>();

    RewardedAd mRewardedVideoAd;

    /**
     * Loads one page of 25 top users into the given views, sorted by the filter mode.
     * mTopUsersPage selects the page.
     */
    private void loadTopUsers(final RecyclerView topUsers, final RelativeLayout loadingUsers, final ProgressBar loadingProgress, final View topDivider, final TopUserFilterMode filterMode) {
        // Page size is 25 and must match "limit" below; for example, page 2 gives skip 50 and rows
        // 50..74.
        String skip = String.valueOf((mTopUsersPage * 25));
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
        // The first order entry is the main sort key and the second breaks ties. Page 1 in the
        // default mode sends { "limit": 25, "skip": 25, "order": ["totalPoints DESC", "totalGames
        // DESC"]}.
        String filterObject = "{ \"limit\": 25, \"skip\": " + skip + ", \"order\": [" + order + "]}";
        mDisposables.add(mAPIService.getUsers(
                mAppService.getAccessToken(),
                filterObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<User>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Shown when the request is subscribed; onNext hides it again.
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
                        // Page 0 replaces the whole list and resets the endless scroll state so
                        // paging starts over; later pages append.
                        if (mTopUsersPage == 0) {
                            mTopUsers.clear();
                            mTopUsersScrollListener.resetState();
                        } else {
                            if (topUsers.getAdapter() != null) {
                                // Read before addAll so the insertion range starts at the old end;
                                // with 25 shown and 25 new, the range is 25..49.
                                positionStart = topUsers.getAdapter().getItemCount();
                            }
                        }
                        mTopUsers.addAll(users);
                        if (mTopUsersPage == 0) {
                            // After a clear, a fresh adapter is set instead of a range
                            // notification, since earlier rows were removed too.
                            topUsers.setAdapter(new TopUserAdapter(MainActivity.this, mDisposables, mTopUsers, filterMode));
                        } else {
                            if (topUsers.getAdapter() != null) {
                                topUsers.getAdapter().notifyItemRangeInserted(positionStart, users.size());
                            } else {
                                // A later page can arrive before any adapter exists; the full list
                                // is then bound in one go.
                                topUsers.setAdapter(new TopUserAdapter(MainActivity.this, mDisposables, mTopUsers, filterMode));
                            }
                        }
                        topUsers.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = GsonHelper.getErrorMessageFromException(e);
                        AppUtils.showToastMessage(MainActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void skipLevel() {
        // With no user or too few coins, the player is offered an ad or a coin purchase. Otherwise
        // the skip is sent to the server.
        if (App.getInstance().getUser_2() == null ||
                App.getInstance().getUser_2().getTotalCoins() < App.getInstance().getSkipCostCoins()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_not_enough_coins);
            builder.setMessage(R.string.message_not_enough_coins);
            builder.setPositiveButton(R.string.text_watch_ads, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // If no ad is ready yet, the user is told and a load starts; they must press
                    // again once it has loaded.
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
                // A skip carries no drawing, so the image field holds the literal "empty".
                object.put("imgBase64", "empty");
                mSocket.emit("game_predict", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void readyGame() {
        // The flag flips before the UI update and the emit, so the server receives the new state.
        isReadyGame = !isReadyGame;
        if (isReadyGame) {
            mReadyGameImage.setImageResource(R.drawable.baseline_close_white_24);
            mReadyGameText.setText(R.string.title_cancel);
            // The hint toast appears only in rooms for more than one user.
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
            mSocket.emit("game_ready", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only emits room_kick for the current room; no local state changes here.
     */
    public void kickUser(final String userId) {
        try {
            JSONObject object = new JSONObject();
            object.put("roomId", mCurrentRoom.getId());
            object.put("userId", userId);
            mSocket.emit("room_kick", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showQRCodeDialog(Room room) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_show_qr_code, null);
        builder.setTitle(null);
        builder.setMessage(null);
        builder.setView(dialogLayout);

        final ImageView qrImageView = dialogLayout.findViewById(R.id.qrImageView);
        // The QR image URL is the formatted string with the room id. The default QR drawable shows
        // while loading and on failure.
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
     * A null room means create, otherwise update. Fields are filled from the room, or from the
     * last saved values when creating.
     */
    private void showSaveRoomDialog(final Room room) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_save_room, null);
        builder.setTitle(room != null ? R.string.title_update_room : R.string.title_create_room);
        builder.setView(dialogLayout);

        TextView dialogMessage = dialogLayout.findViewById(R.id.dialogMessage);
        dialogMessage.setText(R.string.title_create_room_message);
        final EditText name = dialogLayout.findViewById(R.id.name);
        // An empty room name falls back to the last saved name, and the same applies to the
        // password below.
        name.setText(room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : mAppService.getLastSavedRoomName());
        final EditText password = dialogLayout.findViewById(R.id.password);
        password.setText(room != null && !TextUtils.isEmpty(room.getPassword()) ? room.getPassword() : mAppService.getLastSavedRoomPassword());
        final EditText maxUsers = dialogLayout.findViewById(R.id.maxUsers);
        // Both user and level counts are kept in the range 1..99 by the filter.
        maxUsers.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        maxUsers.setText(String.valueOf(room != null ? room.getMaxUsers() : mAppService.getLastSavedRoomMaxUsers()));
        final EditText maxLevels = dialogLayout.findViewById(R.id.maxLevels);
        maxLevels.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        maxLevels.setText(String.valueOf(room != null ? room.getMaxLevel() : mAppService.getLastSavedRoomMaxLevels()));
        final LinearLayout timePerLevelHolder = dialogLayout.findViewById(R.id.timePerLevelHolder);
        final EditText timePerLevel = dialogLayout.findViewById(R.id.timePerLevel);
        // Unlike the user and level counts, time per level may be 0; a time-based room with 0 is
        // shown as quick play.
        timePerLevel.setFilters(new InputFilter[]{new InputFilterMinMax("0", "99")});
        timePerLevel.setText(String.valueOf(room != null ? room.getTimeInSecondsPerLevel() : mAppService.getLastSavedRoomMaxTimePerLevel()));
        final CheckBox isTimeBased = dialogLayout.findViewById(R.id.isTimeBased);
        // This is attached before setChecked below, so a state change made there also shows or
        // hides the time field.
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
        // This listener is attached before the initial setChecked below so that starting in quick
        // play already fixes levels, time-based and time to the GameSettings values. Unchecking
        // restores the room's values, or the last saved ones when creating.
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
        // The starting quick play state comes from the last saved choice, except when the room
        // being edited qualifies by the rule below.
        boolean isQuickPlay = mAppService.getLastSavedRoomIsQuickPlay();
        // a time-based room without time per level is shown as quick play
        if (room != null && room.isTimeBased() && room.getTimeInSecondsPerLevel() == 0) {
            isQuickPlay = true;
        }
        quickPlay.setChecked(isQuickPlay);

        // The listener is left null here because a listener passed to setPositiveButton dismisses
        // the dialog after it runs. The real handler is attached in onShow so that a failed
        // validation leaves the dialog open.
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

                // getButton only returns the button once the dialog has been shown, which is why
                // this runs inside onShow rather than right after create().
                Button button = ((AlertDialog) alert).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Old errors are cleared on every press. Only the first empty field is
                        // flagged, checked in the order name, max users, max levels, then time per
                        // level (only when time-based). Password may be empty.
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
                            // Quick play values are not stored as the last saved levels and time,
                            // so the user's own choices come back when quick play is unchecked or
                            // in the next dialog.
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
                            // The form closes before the request starts; the progress dialog takes
                            // its place until a response or error arrives.
                            alert.dismiss();
                            SaveRoom saveRoom = new SaveRoom();
                            saveRoom.setUserId(mAppService.getUserId());
                            saveRoom.setName(name.getText().toString());
                            saveRoom.setType(1);
                            saveRoom.setMaxUsers(Integer.parseInt(maxUsers.getText().toString()));
                            saveRoom.setMaxLevel(Integer.parseInt(maxLevels.getText().toString()));
                            // A room that is not time-based always sends 0 seconds per level.
                            saveRoom.setTimeInSecondsPerLevel(isTimeBased.isChecked() ? Integer.parseInt(timePerLevel.getText().toString()) : 0);
                            saveRoom.setPassword(password.getText().toString());
                            saveRoom.setTimeBased(isTimeBased.isChecked());
                            saveRoom.setPrivate(isPrivate.isChecked());

                            // A non-null room means editing an existing room; otherwise a new one
                            // is created.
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
                                                    public void onNext(Room mResponseRoom) {
                                                        showProgressDialog(false);
                                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_update_room_succeeded));
                                                        // The returned fields are copied onto mCurrentRoom
                                                        // instead of replacing it, so the object and its
                                                        // other fields such as the id stay as they were.
                                                        mCurrentRoom.setName(mResponseRoom.getName());
                                                        mCurrentRoom.setMaxUsers(mResponseRoom.getMaxUsers());
                                                        mCurrentRoom.setMaxLevel(mResponseRoom.getMaxLevel());
                                                        mCurrentRoom.setTimeInSecondsPerLevel(mResponseRoom.getTimeInSecondsPerLevel());
                                                        mCurrentRoom.setPassword(mResponseRoom.getPassword());
                                                        mCurrentRoom.setTimeBased(mResponseRoom.isTimeBased());
                                                        mCurrentRoom.setPrivate(mResponseRoom.isPrivate());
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
                                                    public void onNext(Room mResponseRoom) {
                                                        showProgressDialog(false);
                                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_create_room_succeeded));
                                                        // The password typed in the form is put on the
                                                        // returned room and used to join. An empty password
                                                        // joins with null.
                                                        if (!TextUtils.isEmpty(password.getText().toString())) {
                                                            mResponseRoom.setPassword(password.getText().toString());
                                                            joinRoomAfterJoiningServer(mResponseRoom, password.getText().toString());
                                                        } else {
                                                            joinRoomAfterJoiningServer(mResponseRoom, null);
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

    private void updatePlayGameButtonView() {
        mLoadingRecentRooms.setVisibility(View.GONE);
        // The list or the empty-state view is always updated. The play button is only made visible
        // once recent rooms are no longer loading; until then it keeps its current visibility.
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
}
