/*
 * Lists game results, one row per GameResult, showing the player's avatar, full name, level
 * reached, points gained, a flag and a rank number. A row's position in the list is its rank.
 * Positions 0 to 3 get a crown or a coloured flag only when the result exists and its passed level
 * index is 0 or more, and all other rows get the gray flag. The avatar is loaded through AppUtils
 * together with the caller's CompositeDisposable.
 */
package garlevex.drawbattle.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import garlevex.drawbattle.MainActivity;
import garlevex.drawbattle.R;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.GameResult;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.ViewHolder>
{
	private final MainActivity mActivity;
	private CompositeDisposable mDisposables;
	private List<GameResult> mData;

	public GameResultAdapter(MainActivity activity, CompositeDisposable disposables, List<GameResult> data) {
		this.mActivity = activity;
		this.mDisposables = disposables;
		mData = data == null ? new ArrayList<>() : data;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_game_result, parent, false);

		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		GameResult item = mData.get(position);

		AppUtils.updateUserAvatarImage(mActivity, mDisposables, item.getUser(), holder.mUserAvatar, UserAvatarEnum.MEDIUM);
		holder.mUserName.setText(AppUtils.getUserFullName(item.getUser()));
		// The passed level index starts at zero, so one is added for display: index 2 shows as
		// level 3. A missing result shows 0, and so does an index of -1, since -1 plus 1 is 0.
		holder.mLevelPassed.setText(String.format(mActivity.getString(R.string.title_level_passed), StringUtils.getFormattedNumber(item.getResult() != null ? item.getResult().getPassedLevelIndex() + 1 : 0)));
		// A missing result shows 0 points instead of failing on a null.
		holder.mGainedPoints.setText(String.format(mActivity.getString(R.string.title_gained_points), StringUtils.getFormattedNumber(item.getResult() != null ? item.getResult().getGainedPoints() : 0)));
		// The flag depends on position and on having passed a level. For example, position 1 with
		// index 0 gets the lime flag, while position 1 with index -1, or with no result, gets the
		// gray flag.
		if (position == 0 && (item.getResult() != null && item.getResult().getPassedLevelIndex() > -1)) {
			holder.mResultFlag.setImageResource(R.drawable.crown);
		} else if (position == 1 && (item.getResult() != null && item.getResult().getPassedLevelIndex() > -1)) {
			holder.mResultFlag.setImageResource(R.drawable.lime_flag);
		} else if (position == 2 && (item.getResult() != null && item.getResult().getPassedLevelIndex() > -1)) {
			holder.mResultFlag.setImageResource(R.drawable.red_flag);
		} else if (position == 3 && (item.getResult() != null && item.getResult().getPassedLevelIndex() > -1)) {
			holder.mResultFlag.setImageResource(R.drawable.amber_flag);
		} else {
			holder.mResultFlag.setImageResource(R.drawable.gray_flag);
		}
		// The shown rank starts at one, so position 0 displays "1".
		holder.mResultPosition.setText(String.valueOf(position + 1));

		// The cast assumes the position text sits directly in a LinearLayout. Both branches set
		// the bottom margin, so a reused holder does not keep a margin from an earlier row.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mResultPosition.getLayoutParams();
		if (position == 0 && (item.getResult() != null && item.getResult().getPassedLevelIndex() > -1)) {
			// The first-place row with a crown gets a bottom margin of -3 dp. Every other row gets
			// 4 dp.
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, AppUtils.dpToPx(mActivity, -3));
		} else {
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, AppUtils.dpToPx(mActivity, 4));
		}
		holder.mResultPosition.setLayoutParams(layoutParams);

		// The GameResult is stored as the view's tag, so code holding the row view can read the
		// item back.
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
		@BindView(R.id.levelPassed)
		TextView mLevelPassed;
		@BindView(R.id.gainedPoints)
		TextView mGainedPoints;
		@BindView(R.id.resultFlag)
		ImageView mResultFlag;
		@BindView(R.id.resultPosition)
		TextView mResultPosition;

		ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
