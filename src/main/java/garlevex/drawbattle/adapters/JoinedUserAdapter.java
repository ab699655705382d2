/*
 * Shows the users who joined a room, one row per user, with an avatar and a ready or not-ready
 * label. The first row gets extra left padding and the last gets extra right padding. When the
 * current user's id equals the room's owner id, every other user's row shows a kick icon. Tapping
 * such a row opens a yes/no dialog, and choosing yes calls MainActivity.kickUser with that user's
 * id. The room and user list are held by reference, as passed in.
 */
package garlevex.drawbattle.adapters;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import garlevex.drawbattle.MainActivity;
import garlevex.drawbattle.R;
import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.utils.AppUtils;

public class JoinedUserAdapter extends RecyclerView.Adapter<JoinedUserAdapter.ViewHolder>
{
	private final MainActivity mActivity;
	private CompositeDisposable mDisposables;
	private AppService mAppService;
	private Room mRoom;
	private List<User> mData;

	public JoinedUserAdapter(MainActivity activity, AppService appService, CompositeDisposable disposables, Room room, List<User> data) {
		this.mActivity = activity;
		this.mAppService = appService;
		this.mDisposables = disposables;
		this.mRoom = room;
		mData = data == null ? new ArrayList<>() : data;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_joined_user, parent, false);

		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final User user = mData.get(position);

		// The first row gets 8 dp of left padding and the last row gets 8 dp of right padding. In
		// a one-user list only the first branch runs, so that row gets no right padding. Middle
		// rows are reset to zero because holders are reused.
		if (position == 0) {
			holder.itemView.setPadding(AppUtils.dpToPx(mActivity, 8), 0,0,0);
		} else if (position == mData.size() - 1) {
			holder.itemView.setPadding(0,0, AppUtils.dpToPx(mActivity, 8),0);
		} else {
			holder.itemView.setPadding(0,0,0,0);
		}
		AppUtils.updateUserAvatarImage(mActivity, mDisposables, user, holder.mUserAvatar, UserAvatarEnum.SMALL);
		holder.mReadyText.setText(user.isReady() ? R.string.text_ready : R.string.text_not_ready);
		// Only the room owner may kick other users
		if (mAppService.getUserId().equals(mRoom.getUserId())) {
			// The owner's own row never shows the kick icon, because the icon is hidden when the
			// row's user id equals the room's owner id.
			holder.mKickUser.setVisibility(user.getId().equals(mRoom.getUserId()) ? View.GONE : View.VISIBLE);
			// The owner's own row gets a null listener, which also clears any listener left from
			// an earlier binding of this holder.
			holder.itemView.setOnClickListener(user.getId().equals(mRoom.getUserId()) ? null : view -> {
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				builder.setTitle(R.string.title_kick_user);
				builder.setMessage(String.format(mActivity.getString(R.string.title_kick_user_message), AppUtils.getUserFullName(user)));
				builder.setPositiveButton(R.string.text_yes, (dialog, which) -> {
					// user is the final local captured at bind time, so the dialog kicks the user
					// this row was bound to when it was tapped.
					mActivity.kickUser(user.getId());
					dialog.dismiss();
				});
				builder.setNegativeButton(R.string.text_no, (dialog, which) -> {
					dialog.dismiss();
				});
				builder.create().show();
			});
		} else {
			holder.mKickUser.setVisibility(View.GONE);
			// The listener is cleared so a reused holder does not keep a kick dialog from an
			// earlier binding.
			holder.itemView.setOnClickListener(null);
		}

		// The User is stored as the row's tag so it can be read back from the view.
		holder.itemView.setTag(user);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.userAvatar)
		CircleImageView mUserAvatar;
		@BindView(R.id.kickUser)
		ImageView mKickUser;
		@BindView(R.id.readyText)
		TextView mReadyText;

		ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
