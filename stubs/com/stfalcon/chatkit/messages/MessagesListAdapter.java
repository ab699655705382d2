// Stand-in for ChatKit's MessagesListAdapter (com.stfalcon.chatkit.messages): rows of text and avatar, own messages on the right.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike ChatKit's adapter, rows have no date headers and no message time, and no view carries an
 * id except messageUserAvatar, so a click listener registered for any other id finds no view.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private final SparseArray<OnMessageViewClickListener<MESSAGE>> clicks = new SparseArray<>();
    private RecyclerView list;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && list != null) list.scrollToPosition(0);
    }

    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> added = new ArrayList<>(messages);
        if (reverse) Collections.reverse(added);
        int start = items.size();
        items.addAll(added);
        notifyItemRangeInserted(start, added.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        clicks.put(viewId, listener);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        list = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IUser user = items.get(position).getUser();
        return user != null && senderId.equals(user.getId()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int own) {
        Context c = parent.getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * dp), size = (int) (36 * dp);
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setGravity(Gravity.BOTTOM | (own == 1 ? Gravity.END : Gravity.START));
        ImageView avatar = new ImageView(c);
        int avatarId = c.getResources().getIdentifier("messageUserAvatar", "id", c.getPackageName());
        if (avatarId != 0) avatar.setId(avatarId);
        TextView text = new TextView(c);
        text.setMaxWidth((int) (260 * dp));
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(12 * dp);
        bubble.setColor(own == 1 ? 0xFFD0E8FF : 0xFFEEEEEE);
        text.setBackground(bubble);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(pad, 0, pad, 0);
        row.addView(avatar, size, size);
        row.addView(text, 1 - own, textParams);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MESSAGE message = items.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        int own = getItemViewType(position);
        ((TextView) row.getChildAt(1 - own)).setText(message.getText());
        IUser user = message.getUser();
        // The loader is called even when the avatar is null or empty, and own messages show an
        // avatar too; ChatKit hides the avatar in both cases and skips loading it.
        if (imageLoader != null) imageLoader.loadImage((ImageView) row.getChildAt(own), user == null ? null : user.getAvatar(), null);
        for (int i = 0; i < clicks.size(); i++) {
            OnMessageViewClickListener<MESSAGE> listener = clicks.valueAt(i);
            View view = row.findViewById(clicks.keyAt(i));
            if (view != null) view.setOnClickListener(v -> listener.onMessageViewClick(v, message));
        }
    }
}
