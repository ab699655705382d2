package garlevex.drawbattle;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.stfalcon.chatkit.messages.MessageInput;
import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import garlevex.drawbattle.adapters.InvitationAdapter;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.constants.TopUserFilterMode;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.Invitation;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.ui.EndlessRecyclerViewScrollListener;
import garlevex.drawbattle.utils.AppUtils;

public class MainActivity extends BaseActivity implements MessageInput.InputListener,
        StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {
    private int mTopUsersPage = 0;
    private Room mCurrentRoom;
    private List<Invitation> mInvitations;
    private int mInvitationsPage = 0;
    private AlertDialog mInvitationDialog;
    private TopUserFilterMode mTopUserFilterMode;
    private EndlessRecyclerViewScrollListener mTopUsersScrollListener;

    /**
     * Share an invite link for the app or for the current room
     */
    private void inviteFriends(final boolean isShareRoom) {
        // Show progress
        showProgressDialog(true, getString(R.string.message_loading));
        // Stays empty when sharing the app; openSharePopup only prints the code for a room share.
        String roomCode = "";
        // Room sharing requires mCurrentRoom to be set. The code is the part of the id before the
        // first hyphen, upper-cased, so "a1b2-c3d4" gives "A1B2"; an id with no hyphen gives the
        // whole id.
        if (isShareRoom) {
            // Get Room code
            roomCode = mCurrentRoom.getId().split("-")[0].toUpperCase();
        }
        // Any exception while building the link still ends in a share, with the web domain in
        // place of a short link, so the user is never left without a popup.
        try {
            String title = (isShareRoom ? "[" + roomCode + "] " : "") + getString(R.string.title_invite_message);
            String description = getString(R.string.title_invite_description) + (isShareRoom ? " Room: " + mCurrentRoom.getName()
                    + ". Code: " + roomCode + ". Host: " + AppUtils.getUserFullName(App.getInstance().getUser_2())
                    + ". Players: " + mCurrentRoom.getMaxUsers() + ". Levels: " + mCurrentRoom.getMaxLevel() : "");
            // Build the long URL
            final DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(isShareRoom ? String.format(getString(R.string.url_room_web_link), mCurrentRoom.getId()) :
                            getString(R.string.url_web_domain_link) + "?userId=" + App.getInstance().getUser_2().getId()))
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
            // Shortening is asynchronous. The listener is tied to this activity, so it is dropped
            // if the activity stops before the task finishes.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(dynamicLink.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            // The progress dialog is closed on both success and failure, before
                            // the share sheet opens.
                            showProgressDialog(false);
                            // Verify that the result is not empty. 
                            if (task.isSuccessful() && task.getResult() != null) {
                                Uri mInvitationUrl = task.getResult().getShortLink();
                                openSharePopup(code, mInvitationUrl, isShareRoom);
                            } else {
                                // A failed or empty result still shares, with the plain web domain
                                // instead of a short link.
                                openSharePopup(code, null, isShareRoom);
                            }
                        }
                    });
        } catch (Exception e) {
            showProgressDialog(false);
            openSharePopup(roomCode, null, isShareRoom);
        }
        // This runs right after the shortening request is sent, without waiting for its result. It
        // only applies to app sharing, and skips opening when the invitation dialog is already up,
        // which is the case when its own invite button started this share.
        if (!isShareRoom && (mInvitationDialog == null || !mInvitationDialog.isShowing())) {
            openInvitationDialog();
        }
    }

    /**
     * With a link, the message is "<main>: <url>" plus ". <code label>: AB12" for rooms. Without
     * one, it is "<main> (<domain>). <code label>: AB12" for rooms, or "<main>: <domain>" for the
     * app.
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
        // Plain ACTION_SEND with text/plain, so the system picks or asks for the target app.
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

        final ProgressBar invitationLoadingProgress = (ProgressBar) dialogView.findViewById(R.id.invitationLoadingProgress);
        final TextView invitationNoDataText = (TextView) dialogView.findViewById(R.id.invitationNoDataText);

        final View invitationHolder = dialogView.findViewById(R.id.invitationHolder);
        final CircleImageView userAvatar = (CircleImageView) invitationHolder.findViewById(R.id.userAvatar);
        final TextView userName = (TextView) invitationHolder.findViewById(R.id.userName);
        final RelativeTimeTextView receivedDate = (RelativeTimeTextView) invitationHolder.findViewById(R.id.receivedDate);
        final TextView gainedCoins = (TextView) invitationHolder.findViewById(R.id.gainedCoins);
        // The latest invitation is shown alone, so its divider is hidden.
        invitationHolder.findViewById(R.id.itemDivider).setVisibility(View.GONE);

        final ProgressBar loadingProgress = (ProgressBar) dialogView.findViewById(R.id.loadingProgress);
        final ProgressBar loadingProgressMore = (ProgressBar) dialogView.findViewById(R.id.loadingProgressMore);
        final TextView noDataText = (TextView) dialogView.findViewById(R.id.noDataText);

        final RecyclerView invitations = (RecyclerView) dialogView.findViewById(R.id.invitations);
        MaterialButton close = (MaterialButton) dialogView.findViewById(R.id.closeDialog);
        MaterialButton inviteAndGetBonus = (MaterialButton) dialogView.findViewById(R.id.inviteAndGetBonus);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        invitations.setLayoutManager(linearLayoutManager);
        invitations.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // API page start with 0
                if (totalItemsCount >= page * 25) {
                    // The page index is stored before loading because loadInvitations reads it to
                    // compute skip.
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

        // The dialog must exist before the close listener can dismiss it through the field.
        mInvitationDialog = builder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInvitationDialog.dismiss();
            }
        });
        mInvitationDialog.show();
        // The size is set after show() so that it is applied to the shown window: full width and
        // 480dp high.
        mInvitationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 480));
        // Load the invitations
        mInvitationsPage = 0;
        // Page 0 makes loadInvitations attach a new adapter instead of inserting a range.
        loadInvitations(invitations, loadingProgress, loadingProgressMore, noDataText);

        // Get latest invitation
        mDisposables.add(mAPIService.getUserInvitation(mAppService.getAccessToken(), App.getInstance().getUser_2().getId(),
                "{ \"limit\": 1, \"skip\": 0, \"include\": [\"invitationUser\", \"invitedUser\"], \"order\": [\"created DESC\"]}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Invitation>>() {

                    // The request asks for one item, newest first, so only the first element is
                    // read.
                    @Override
                    public void onNext(List<Invitation> invites) {
                        if (invitationLoadingProgress.getVisibility() == View.VISIBLE) {
                            invitationLoadingProgress.setVisibility(View.GONE);
                        }
                        // A null or empty result shows the no-data text in place of the holder.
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
     * Loads page mInvitationsPage, newest first, and appends it to mInvitations. Skip is page *
     * 25, so page 2 skips 50.
     */
    private void loadInvitations(final RecyclerView invitations, final ProgressBar loadingProgress,
                                 final ProgressBar loadingProgressMore, final TextView noDataText) {
        // Load one page of invitations
        String filter = "{ \"limit\": 25, \"skip\": " + (mInvitationsPage * 25)
                + ", \"include\": [\"invitationUser\", \"invitedUser\"], \"order\": [\"created DESC\"]}";
        mDisposables.add(mAPIService.getUserInvitations(mAppService.getAccessToken(), App.getInstance().getUser_2().getId(), filter)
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
                        if (mInvitations == null) {
                            mInvitations = new ArrayList<>();
                        }
                        // The old count is taken before addAll, so the inserted range starts right
                        // after the existing rows. With 25 rows and 25 new, rows 25 to 49 are
                        // inserted.
                        int addedPosition = invitations.getAdapter() != null ? invitations.getAdapter().getItemCount() : 0;
                        mInvitations.addAll(invites);

                        // The first page gets a new adapter over mInvitations. Later pages only
                        // notify the inserted range, unless no adapter is attached yet.
                        if (mInvitationsPage == 0) {
                            invitations.setAdapter(new InvitationAdapter(MainActivity.this, mDisposables, mInvitations));
                        } else {
                            if (invitations.getAdapter() != null) {
                                invitations.getAdapter().notifyItemRangeInserted(addedPosition, invites.size());
                            } else {
                                invitations.setAdapter(new InvitationAdapter(MainActivity.this, mDisposables, mInvitations));
                            }
                        }
                        // mInvitations was created above, so only the empty case leads to the
                        // no-data text here.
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

        final RecyclerView topUsers = (RecyclerView) dialogView.findViewById(R.id.topUsers);
        final View topDivider = dialogView.findViewById(R.id.topDivider);
        final ProgressBar loadingProgress = (ProgressBar) dialogView.findViewById(R.id.loadingProgress);
        final ImageButton pointFilter = (ImageButton) dialogView.findViewById(R.id.pointFilter);
        final ImageButton coinFilter = (ImageButton) dialogView.findViewById(R.id.coinFilter);
        final ImageButton gameFilter = (ImageButton) dialogView.findViewById(R.id.gameFilter);
        final RelativeLayout loadingUsers = (RelativeLayout) dialogView.findViewById(R.id.loadingUsers);
        // Unselected buttons use the gray pair and the selected button uses white on the accent
        // color.
        final int primaryColor = getResources().getColor(R.color.gray_light);
        final int primaryBackgroundColor = getResources().getColor(R.color.lighter_gray);
        final int selectedColor = getResources().getColor(R.color.white);
        final int selectedBackgroundColor = getResources().getColor(R.color.colorAccent);

        // Points starts selected, to match the mode set before the first load.
        pointFilter.setColorFilter(selectedColor);
        pointFilter.setBackgroundColor(selectedBackgroundColor);
        coinFilter.setColorFilter(primaryColor);
        coinFilter.setBackgroundColor(primaryBackgroundColor);
        gameFilter.setColorFilter(primaryColor);
        gameFilter.setBackgroundColor(primaryBackgroundColor);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case stores the mode and repaints all three buttons, so exactly one looks
                // selected.
                switch (view.getId()) {
                    case R.id.pointFilter:
                        mTopUserFilterMode = TopUserFilterMode.POINTS;
                        pointFilter.setColorFilter(selectedColor);
                        pointFilter.setBackgroundColor(selectedBackgroundColor);
                        coinFilter.setColorFilter(primaryColor);
                        coinFilter.setBackgroundColor(primaryBackgroundColor);
                        gameFilter.setColorFilter(primaryColor);
                        gameFilter.setBackgroundColor(primaryBackgroundColor);
                        break;
                    case R.id.coinFilter:
                        mTopUserFilterMode = TopUserFilterMode.COINS;
                        pointFilter.setColorFilter(primaryColor);
                        pointFilter.setBackgroundColor(primaryBackgroundColor);
                        coinFilter.setColorFilter(selectedColor);
                        coinFilter.setBackgroundColor(selectedBackgroundColor);
                        gameFilter.setColorFilter(primaryColor);
                        gameFilter.setBackgroundColor(primaryBackgroundColor);
                        break;
                    case R.id.gameFilter:
                        mTopUserFilterMode = TopUserFilterMode.GAMES_PLAYED;
                        pointFilter.setColorFilter(primaryColor);
                        pointFilter.setBackgroundColor(primaryBackgroundColor);
                        coinFilter.setColorFilter(primaryColor);
                        coinFilter.setBackgroundColor(primaryBackgroundColor);
                        gameFilter.setColorFilter(selectedColor);
                        gameFilter.setBackgroundColor(selectedBackgroundColor);
                        break;
                }
                // A filter change restarts the ranking at page 0.
                mTopUsersPage = 0;
                loadTopUsers(topUsers, loadingUsers, loadingProgress, topDivider, mTopUserFilterMode);
            }
        };
        pointFilter.setOnClickListener(clickListener);
        coinFilter.setOnClickListener(clickListener);
        gameFilter.setOnClickListener(clickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        topUsers.setLayoutManager(linearLayoutManager);
        // Kept in a field so that code elsewhere in the class can reach this listener.
        mTopUsersScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // API page start with 0
                if (totalItemsCount >= page * 25) {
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
        // Applied after show(), like the invitation dialog: full width and 480dp high.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 480));

        // Load the ranking
        mTopUserFilterMode = TopUserFilterMode.POINTS;
        loadTopUsers(topUsers, loadingUsers, loadingProgress, topDivider, mTopUserFilterMode);
    }

}
