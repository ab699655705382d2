package garlevex.drawbattle;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.stfalcon.chatkit.messages.MessageInput;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import garlevex.drawbattle.constants.Events;
import garlevex.drawbattle.digitalink.DrawingView;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.GameCategoryEnum;
import garlevex.drawbattle.events.DrawingViewChangedEvent;
import garlevex.drawbattle.model.Classification;
import garlevex.drawbattle.model.GameReadyModel;
import garlevex.drawbattle.model.Level;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.Translation;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.ui.CountDownAnimation;
import garlevex.drawbattle.utils.AppUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MessageInput.InputListener, StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {

    @BindView(R.id.playGame)
    ImageView mPlayGame;
    @BindView(R.id.drawImage)
    DrawingView mDrawImage;

    @BindView(R.id.gameUsers)
    RecyclerView mGameUsers;

    @BindView(R.id.mainView)
    FrameLayout mMainView;

    @BindView(R.id.inviteUser)
    LinearLayout mInviteUser;

    @BindView(R.id.gameView)
    FrameLayout mGameView;

    @BindView(R.id.joinedUsers)
    RecyclerView mJoinedUsers;

    @BindView(R.id.loadingJoinedUsers)
    ProgressBar mLoadingJoinedUsers;

    @BindView(R.id.textLeft)
    TextView mTextLeft;

    @BindView(R.id.textRight)
    TextView mTextRight;
    @BindView(R.id.readyGameCardView)
    CardView mReadyGameCardView;
    @BindView(R.id.readyGameImage)
    ImageView mReadyGameImage;
    @BindView(R.id.readyGameText)
    TextView mReadyGameText;
    @BindView(R.id.joinedUserStatus)
    TextView mJoinedUserStatus;
    @BindView(R.id.guessText)
    TextView mGuessText;
    @BindView(R.id.resetGameCardView)
    CardView mResetGameCardView;
    @BindView(R.id.roomMaxLevel)
    TextView mRoomMaxLevel;
    @BindView(R.id.guessTextAsk)
    TextView mGuessTextAsk;
    @BindView(R.id.currentLang)
    TextView mCurrentLang;

    private Socket mSocket;

    private List<User> mJoinedUserList = new ArrayList<>();

    private Room mCurrentRoom;
    private Room mPublicRoom;

    private boolean isReadyGame;
    private boolean isPlayingGame;
    private CountDownAnimation mGameCountDownAnimation;
    /**
     * -1 means no level is active yet.
     */
    private int mCurrentLevelIndex = -1;
    private GameReadyModel mCurrentGameReady;
    private List<String> mUnmatchedCategories;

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
                                // Finds the local user's entry; if the user is not in the joined
                                // list, nothing is sent.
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
                                // Only sends when the encoding is non-empty and differs from the
                                // last image held for this user, so identical frames are not
                                // re-sent.
                                if (!TextUtils.isEmpty(encodedImage) && !encodedImage.equals(mJoinedUserList.get(index).getCurrentDrawingImageBase64())) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("roomId", mCurrentRoom.getId());
                                        jsonObject.put("imgBase64", encodedImage);
                                        mSocket.emit("game_draw", jsonObject);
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
     * Infers the category from the level's two targets. Two single characters mean ALPHABET, and
     * both digits mean DIGIT; anything else is QUICKDRAW. For example "3","7" gives DIGIT, "a","b"
     * ALPHABET and "cat","dog" QUICKDRAW.
     */
    private void updateGuessText(List<Classification> classifications) {
        if (null == mCurrentGameReady || mCurrentLevelIndex >= mCurrentGameReady.getLevels().size()) {
            return;
        }
        // If the level does not have exactly two categories, both targets stay empty.
        String textLeft = "", textRight = "";
        Level level = mCurrentGameReady.getLevels().get(mCurrentLevelIndex);
        List<String> levelCategories = level.getCategories();
        if (levelCategories != null && level.getCategories().size() == 2) {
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

    private void updateGuessText(List<Classification> classifications, GameCategoryEnum gameCategoryEnum, String textLeft, String textRight) {
        // With no classifications nothing is shown and nothing is sent.
        if (classifications != null && classifications.size() > 0) {
            // Defaults to the top guess so the "is it" prompt shows the best guess even when no
            // target matches.
            String matchedCategory = classifications.get(0).getCategory();
            String text = "";
            // The default of 5 applies only to a category outside the three handled below. The
            // per-category setting is capped at the number of classifications, so a setting of 3
            // with 10 results checks the top 3.
            int number = 5;
            boolean found = false;
            if (GameCategoryEnum.DIGIT == gameCategoryEnum) {
                number = App.getInstance().getPredictIdentifyTopItemNumberDigit();
            } else if (GameCategoryEnum.ALPHABET == gameCategoryEnum) {
                number = App.getInstance().getPredictIdentifyTopItemNumberAlphabet();
            } else if (GameCategoryEnum.QUICKDRAW == gameCategoryEnum) {
                number = App.getInstance().getPredictIdentifyTopItemNumberQuickdraw();
            }
            if (number > classifications.size()) {
                number = classifications.size();
            }
            // Stops at the first guess that equals either target, ignoring case. Guesses ranked
            // above it are recorded as unmatched, and the shown list ends at the match. For
            // example, guesses "cat","dog","car" with target "dog" show "(cat - dog)" and record
            // "cat".
            for (int i = 0; i < number; i++) {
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
            // The server is told only on a match, with the level index and a token derived from
            // the user's encryption key.
            if (found) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("roomId", mCurrentRoom.getId());
                    jsonObject.put("levelIndex", mCurrentLevelIndex);
                    jsonObject.put("encryptionToken", getEncryptionToken(mAppService.getUserEncryptionKey()));
                    jsonObject.put("matchedCategory", matchedCategory);
                    mSocket.emit("game_predict_found", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateLeftRightGuessText() {
        // A negative index means no level is active; the labels are left as they were.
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
        // Only QUICKDRAW words are translated, and only when the current language is not English.
        // Letters and digits are shown as they are.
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
                                            // The else-if means one translation sets at most one
                                            // side. If both targets are the same word, only the
                                            // left side is found.
                                            if (textLeft.equalsIgnoreCase(translations.get(i).getKey())) {
                                                mTextLeft.setText(translations.get(i).getTitle());
                                                foundLeft = true;
                                            } else if (textRight.equalsIgnoreCase(translations.get(i).getKey())) {
                                                mTextRight.setText(translations.get(i).getTitle());
                                                foundRight = true;
                                            }
                                        }
                                    }
                                    // If either side lacks a translation, both revert to the raw
                                    // keys, so the two labels never mix languages.
                                    if (!foundLeft || !foundRight) {
                                        mTextLeft.setText(textLeft);
                                        mTextRight.setText(textRight);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On a failed lookup both sides show the raw keys.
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

    private void updateInviteFriendsView() {
        // Left unchanged while joined users are still loading.
        if (mLoadingJoinedUsers.getVisibility() == View.VISIBLE) {
            return;
        }
        boolean canInviteUser = false;
        // Invites are hidden when there is no room or the room is full, that is, when joined users
        // are at or above the maximum.
        if (null == mJoinedUserList || null == mCurrentRoom || mJoinedUserList.size() >= mCurrentRoom.getMaxUsers()) {
            canInviteUser = false;
        } else {
            canInviteUser = true;
        }
        mInviteUser.setVisibility(canInviteUser ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing each user's cached drawing matters because onDrawingViewChangedEvent skips images
     * equal to the cached one. A stale cache could suppress the first frame of the next game.
     */
    private void leaveGame(boolean rejoinPublicRoom, boolean resetGame, boolean playAgain) {
        isReadyGame = false;
        mReadyGameImage.setImageResource(R.drawable.baseline_done_white_24);
        mReadyGameText.setText(R.string.title_ready_to_play);

        isPlayingGame = false;
        mGameView.setVisibility(View.GONE);
        mMainView.setVisibility(View.VISIBLE);
        // Cancels the countdown so it cannot fire after the game view is hidden.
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
        // With rejoinPublicRoom the flags below are ignored. Otherwise the user stays in the
        // current room: playAgain shows the ready card, and when resetGame is false only the room
        // owner gets the reset button update.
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

    private void resetGame() {

        // Without a current room no reset is sent.
        if (null != mCurrentRoom) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", mCurrentRoom.getId());
                mSocket.emit("game_reset", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        if (!TextUtils.isEmpty(input.toString()) && mCurrentRoom != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("roomId", mCurrentRoom.getId());
                jsonObject.put("content", input.toString());
                mSocket.emit("chat_message", jsonObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Returning true lets MessageInput clear the field, even when nothing was sent because the
        // input was empty or there was no room.
        return true;
    }

    private void joinRoomAfterJoiningServer(Room room, String password) {
        if (mCurrentRoom != null) {
            // The leave event goes out on the current socket before any reconnect, so the old
            // server sees the leave.
            mSocket.emit(Events.ROOM_LEAVE, mCurrentRoom.getId());
        }
        // Rooms on the same server are joined directly; otherwise the socket is moved to the room's server first
        boolean sameServer = false;
        // Both rooms count as on the same server when neither has a URL. They also do when the
        // target has a URL and there is no current room, or the two URLs match ignoring case. A
        // target without a URL while the current room has one counts as a different server.
        if (TextUtils.isEmpty(room.getServerUrl()) && (null == mCurrentRoom || TextUtils.isEmpty(mCurrentRoom.getServerUrl()))) {
            sameServer = true;
        } else if (!TextUtils.isEmpty(room.getServerUrl()) && (null == mCurrentRoom || !TextUtils.isEmpty(mCurrentRoom.getServerUrl()) && room.getServerUrl().equalsIgnoreCase(mCurrentRoom.getServerUrl()))) {
            sameServer = true;
        }
        if (sameServer) {
            joinRoomWithPassword(room, password);
        } else {
            String serverUrl = "";
            // A room without a URL falls back to the fixed server only for type 0. Other types
            // join over whatever socket is already open.
            if (TextUtils.isEmpty(room.getServerUrl())) {
                if (room.getType() == 0) {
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
     * Moves the socket to another server by polling every 500 ms until the old connection has
     * dropped. It then sets up a connection to serverUrl and waits another 500 ms before
     * connecting. There is no retry limit, so polling ends only once the activity is destroyed or
     * finishing. Every posted step re-checks this because Handler callbacks outlive the activity.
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
     * Polls every 500 ms until the new socket reports connected, then hides the loading dialog and
     * joins. This runs without limit while the activity is alive.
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

    private void updateUserJoinedStatus() {
        mRoomMaxLevel.setText(String.valueOf(mCurrentRoom.getMaxLevel()));
        // Shows joined over maximum, for example "2/4" for two users in a four-seat room.
        mJoinedUserStatus.setText(mCurrentRoom.getJoinedUserIds().size() + "/" + mCurrentRoom.getMaxUsers());
    }
}
