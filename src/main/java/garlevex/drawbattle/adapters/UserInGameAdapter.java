/*
 * Shows the players of a game in a RecyclerView, each row holding the user's avatar and their
 * current drawing. onCreateViewHolder inflates a row and binds its views. onBindViewHolder sets
 * edge padding and loads the avatar, then either loads the drawing from its Base64 text or shows a
 * tinted placeholder with its own size and offset. The list and disposable container are supplied
 * by the caller.
 */
package garlevex.drawbattle.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.utils.AppUtils;

public class UserInGameAdapter extends RecyclerView.Adapter<UserInGameAdapter.ViewHolder> {
    private final MainActivity mActivity;

    private List<User> mData;
    private CompositeDisposable mDisposables;

    public UserInGameAdapter(MainActivity activity, CompositeDisposable disposables, @Nullable List<User> data) {
        mActivity = activity;
        mDisposables = disposables;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mData = data == null ? new ArrayList<>() : data;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View rowView = inflater.inflate(R.layout.content_user_game, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final User user = mData.get(position);
        // The first row gets 8 dp of left padding, the last row 8 dp of right padding, and the
        // others none. A single user gets only the left padding, since position 0 is checked
        // first.
        if (position == 0) {
            holder.itemView.setPadding(AppUtils.dpToPx(mActivity, 8), 0, 0, 0);
        } else if (position == mData.size() - 1) {
            holder.itemView.setPadding(0, 0, AppUtils.dpToPx(mActivity, 8), 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        AppUtils.updateUserAvatarImage(mActivity, mDisposables, user, holder.mUserAvatar, UserAvatarEnum.SMALL);
        // Null or empty Base64 text counts as no drawing.
        if (!TextUtils.isEmpty(user.getCurrentDrawingImageBase64())) {
            AppUtils.updateImageBase64(mDisposables, user.getCurrentDrawingImageBase64(), holder.mUserDraw);
            holder.mUserDraw.setColorFilter(null);
            // Both branches rewrite the filter, size and top margin because holders are reused;
            // otherwise a row that showed the 35 dp placeholder would keep that size for a real
            // drawing. The cast needs the view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mUserDraw.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.setMargins(params.leftMargin, AppUtils.dpToPx(mActivity, 0), params.rightMargin, params.bottomMargin);
            holder.mUserDraw.setLayoutParams(params);
        } else {
            holder.mUserDraw.setImageResource(R.drawable.kitty_draw);
            // The placeholder is 35 dp square, tinted gray and pushed 41 dp down, while its left,
            // right and bottom margins are kept.
            holder.mUserDraw.setColorFilter(mActivity.getResources().getColor(R.color.gray_light));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mUserDraw.getLayoutParams();
            params.width = AppUtils.dpToPx(mActivity, 35);
            params.height = AppUtils.dpToPx(mActivity, 35);
            params.setMargins(params.leftMargin, AppUtils.dpToPx(mActivity, 41), params.rightMargin, params.bottomMargin);
            holder.mUserDraw.setLayoutParams(params);
        }
        holder.itemView.setTag(user);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userAvatar)
        CircleImageView mUserAvatar;
        @BindView(R.id.userDraw)
        ImageView mUserDraw;

        ViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }
    }
}
