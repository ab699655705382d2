/*
 * Shows ranked users in a RecyclerView, one row per user with avatar, name, games played and a
 * total. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. The filter mode
 * given at construction decides whether the total shows bought coins or points, and which icon
 * sits beside it. The list and disposable container come from the caller and are kept by
 * reference.
 */
package garlevex.drawbattle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import garlevex.drawbattle.constants.TopUserFilterMode;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;

public class TopUserAdapter extends RecyclerView.Adapter<TopUserAdapter.ViewHolder> {
    private final MainActivity mActivity;

    private List<User> mData;
    private CompositeDisposable mDisposables;
    /**
     * Fixed for the adapter's life; COINS selects bought coins, and every other mode selects
     * points.
     */
    private TopUserFilterMode mFilterMode;

    public TopUserAdapter(MainActivity activity, CompositeDisposable disposables, @Nullable List<User> data, TopUserFilterMode filterMode) {
        mActivity = activity;
        mDisposables = disposables;
        mData = data == null ? new ArrayList<>() : data;
        mFilterMode = filterMode;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View rowView = inflater.inflate(R.layout.content_top_user, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final User user = mData.get(position);
        AppUtils.updateUserAvatarImage(mActivity, mDisposables, user, holder.mUserAvatar, UserAvatarEnum.MEDIUM);
        holder.mUserName.setText(AppUtils.getUserFullName(user));
        // The singular string is used only when the count is exactly 1, so 0 or 5 games use the
        // plural form. The plural text is built on every bind, even when it goes unused.
        String pluralPlayedText = String.format(mActivity.getString(R.string.title_played_games), StringUtils.getFormattedNumber(user.getTotalGames()));
        String gamePlayedText = user.getTotalGames() == 1 ? String.format(mActivity.getString(R.string.title_played_game), StringUtils.getFormattedNumber(user.getTotalGames())) : pluralPlayedText;
        holder.mGamePlayed.setText(gamePlayedText);
        // Each branch sets both the number and the icon; for example, in COINS mode a user with
        // 1200 bought coins shows that formatted number beside the star drawable.
        switch (mFilterMode) {
            case COINS:
                holder.mTotalPoints.setText(StringUtils.getFormattedNumber(user.getTotalBoughtCoins()));
                holder.mTotalIcon.setImageResource(R.drawable.baseline_star_black_18);
                break;
            default:
                holder.mTotalPoints.setText(StringUtils.getFormattedNumber(user.getTotalPoints()));
                holder.mTotalIcon.setImageResource(R.drawable.baseline_whatshot_black_18);
                break;
        }

        // The tag keeps the bound user on the row view for code that reads it back from the view.
        holder.itemView.setTag(user);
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
        @BindView(R.id.gamePlayed)
        TextView mGamePlayed;
        @BindView(R.id.totalPoints)
        TextView mTotalPoints;
        @BindView(R.id.totalIcon)
        ImageView mTotalIcon;

        /**
         * ButterKnife fills the annotated fields here, and a missing id makes the constructor
         * throw.
         */
        ViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }
    }
}
