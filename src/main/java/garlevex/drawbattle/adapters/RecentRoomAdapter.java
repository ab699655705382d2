/*
 * Shows rooms in a RecyclerView, one inflated row per room. onCreateViewHolder inflates a row, and
 * its ViewHolder binds the views by id. onBindViewHolder then fills them with the room's name, the
 * owner's avatar and name, the creation time and the join count, and wires the join button to
 * MainActivity.joinRoom. The list, activity and disposable container are handed in at construction
 * and shared with the caller.
 */
package garlevex.drawbattle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;

public class RecentRoomAdapter extends RecyclerView.Adapter<RecentRoomAdapter.ViewHolder> {
    private final MainActivity mActivity;

    /**
     * The caller's list is stored by reference, not copied, so changes to it show up once the
     * adapter is notified.
     */
    private List<Room> mData;
    /**
     * Handed to AppUtils.updateUserAvatarImage on every bind; this adapter itself never disposes
     * it.
     */
    private CompositeDisposable mDisposables;

    public RecentRoomAdapter(MainActivity activity, CompositeDisposable disposables, @Nullable List<Room> data) {
        mActivity = activity;
        mDisposables = disposables;
        mData = data == null ? new ArrayList<>() : data;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params fit it.
        View rowView = inflater.inflate(R.layout.content_recent_room, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Room room = mData.get(position);
        // Only the first row gets 8 dp on the left and only the last row 8 dp on the right, while
        // every other row resets to zero because holders are reused. With a single room, position
        // 0 is checked first, so only the left padding is set.
        if (position == 0) {
            holder.itemView.setPadding(AppUtils.dpToPx(mActivity, 8), 0, 0, 0);
        } else if (position == mData.size() - 1) {
            holder.itemView.setPadding(0, 0, AppUtils.dpToPx(mActivity, 8), 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        holder.mRoomName.setText(room.getName());
        AppUtils.updateUserAvatarImage(mActivity, mDisposables, room.getUser(), holder.mUserAvatar, UserAvatarEnum.SMALL);
        holder.mUserName.setText(AppUtils.getUserFullName(room.getUser()));
        holder.mCreatedTime.setReferenceTime(room.getCreated().getTime());
        // The joined count is 0 when the id list is null or empty and its size otherwise; for
        // example, 3 ids and a limit of 10 give the format string the numbers 3 and 10.
        holder.mUserJoinNumber.setText(String.format(mActivity.getString(R.string.user_join_number),
                StringUtils.getFormattedNumber(room.getJoinedUserIds() != null && room.getJoinedUserIds().size() > 0 ? room.getJoinedUserIds().size() : 0), StringUtils.getFormattedNumber(room.getMaxUsers())));
        // A new listener on each bind captures this row's room, so a reused row never joins the
        // room it showed before.
        holder.mJoinRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.joinRoom(room);
            }
        });

        holder.itemView.setTag(room);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roomName)
        TextView mRoomName;
        @BindView(R.id.userAvatar)
        CircleImageView mUserAvatar;
        @BindView(R.id.userName)
        TextView mUserName;
        @BindView(R.id.createdTime)
        RelativeTimeTextView mCreatedTime;
        @BindView(R.id.joinRoom)
        LinearLayout mJoinRoom;
        @BindView(R.id.userJoinNumber)
        TextView mUserJoinNumber;

        ViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }
    }
}
