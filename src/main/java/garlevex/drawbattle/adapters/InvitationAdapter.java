/*
 * Lists invitations, each row showing the invited user's avatar and full name, the coins rewarded
 * for the invitation, and how long ago it was created. Rows are inflated from content_invitation
 * and filled per position from the list held by reference. A null list is treated as empty.
 */
package garlevex.drawbattle.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import garlevex.drawbattle.MainActivity;
import garlevex.drawbattle.R;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.Invitation;
import garlevex.drawbattle.utils.AppUtils;

public class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.ViewHolder>
{
	private final MainActivity mActivity;
	private CompositeDisposable mDisposables;
	private List<Invitation> mData;

	public InvitationAdapter(MainActivity activity, CompositeDisposable disposables, List<Invitation> data) {
		this.mActivity = activity;
		this.mDisposables = disposables;
		mData = data == null ? new ArrayList<>() : data;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_invitation, parent, false);

		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Invitation item = mData.get(position);

		// The avatar load receives the shared disposables, so any work it starts is added to the
		// caller's CompositeDisposable.
		AppUtils.updateUserAvatarImage(mActivity, mDisposables, item.getInvitedUser(), holder.mUserAvatar, UserAvatarEnum.MEDIUM);
		holder.mUserName.setText(AppUtils.getUserFullName(item.getInvitedUser()));
		// The reward value is passed straight into the title_bonus_coins format string, so the
		// format's placeholder must accept that value's type.
		holder.mGainedCoins.setText(String.format(mActivity.getString(R.string.title_bonus_coins), item.getInvitationRewardedCoins()));
		// The relative-time view displays the elapsed time since this reference time. A null
		// creation value throws here.
		holder.mReceivedDate.setReferenceTime(item.getCreated().getTime());

		// The Invitation is stored as the row's tag so it can be read back from the view.
		holder.itemView.setTag(item);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.userAvatar)
		CircleImageView mUserAvatar;
		@BindView(R.id.userName)
		TextView mUserName;
		@BindView(R.id.receivedDate)
		RelativeTimeTextView mReceivedDate;
		@BindView(R.id.gainedCoins)
		TextView mGainedCoins;

		ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
