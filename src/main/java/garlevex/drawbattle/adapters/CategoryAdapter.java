/*
 * Shows categories as cards in a RecyclerView and reports taps to the listener it was given. Each
 * row is inflated from content_category, its views are attached to holder fields through
 * ButterKnife, and it is filled per position from the backing list. A card looks open, with the
 * primary colour and white text, when its category is unblocked or when the App instance reports
 * that words are unpacked. Otherwise the card is white with light gray text. The list passed in is
 * kept by reference, so a caller that changes it must notify the adapter.
 */
package garlevex.drawbattle.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import garlevex.drawbattle.App;
import garlevex.drawbattle.MainActivity;
import garlevex.drawbattle.R;
import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.interfaces.OnItemClickListener;
import garlevex.drawbattle.model.UnblockedCategory;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>
{
    private final MainActivity mActivity;
    private OnItemClickListener mItemClickListener;
    private CompositeDisposable mDisposables;
    private AppService mAppService;
    private List<UnblockedCategory> mData;

    public CategoryAdapter(MainActivity activity, CompositeDisposable disposables, AppService appService, List<UnblockedCategory> data, OnItemClickListener itemClickListener) {
        this.mActivity = activity;
        this.mDisposables = disposables;
        this.mAppService = appService;
        this.mItemClickListener = itemClickListener;
        // A null list is replaced by an empty one, so getItemCount returns 0 and onBindViewHolder
        // needs no null check.
        mData = data == null ? new ArrayList<>() : data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_category, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UnblockedCategory item = mData.get(position);

        // A name of exactly one character goes in the large text view. Any other name, including
        // an empty or null one, goes in the small view. For example, "A" uses categoryText and
        // "Animals" uses categoryTextSmall. Each branch hides the other view, so a reused holder
        // never shows both.
        if (!TextUtils.isEmpty(item.getCategoryName()) && item.getCategoryName().length() == 1) {
            holder.categoryTextSmall.setVisibility(View.GONE);
            holder.categoryText.setText(item.getCategoryName());
            holder.categoryText.setVisibility(View.VISIBLE);
        } else {
            holder.categoryText.setVisibility(View.GONE);
            holder.categoryTextSmall.setText(item.getCategoryName());
            holder.categoryTextSmall.setVisibility(View.VISIBLE);
        }

        // Both branches set all three colours because holders are reused, and a skipped branch
        // would leave the previous row's colours in place.
        if (item.isUnblocked() || App.getInstance().areWordsUnpacked()) {
            holder.cardHolder.setCardBackgroundColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.categoryText.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.categoryTextSmall.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else {
            holder.cardHolder.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
            holder.categoryText.setTextColor(mActivity.getResources().getColor(R.color.gray_light));
            holder.categoryTextSmall.setTextColor(mActivity.getResources().getColor(R.color.gray_light));
        }

        // The bound item is stored as the view's tag, so code that receives the clicked view can
        // read the item back from it.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardHolder)
        CardView cardHolder;
        @BindView(R.id.drawHolder)
        RelativeLayout drawHolder;
        @BindView(R.id.categoryText)
        TextView categoryText;
        @BindView(R.id.categoryTextSmall)
        TextView categoryTextSmall;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position rather than the one it had when the holder was created. During removal this
            // can be RecyclerView.NO_POSITION, which is -1.
            itemView.setOnClickListener(view -> mItemClickListener.onItemClickList(view, getAdapterPosition()));
        }
    }
}
