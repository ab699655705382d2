/*
 * Connects a TopUserAdapter row holder to five views in its row and releases them: the constructor
 * sets the holder fields from required lookups, and unbind nulls them once and throws if it is
 * called again.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlevex.drawbattle.R;

public class TopUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopUserAdapter.ViewHolder target;

  @UiThread
  public TopUserAdapter$ViewHolder_ViewBinding(TopUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another class, and the
    // message names the field.
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'mUserAvatar'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
    target.mGamePlayed = Utils.findRequiredViewAsType(source, R.id.gamePlayed, "field 'mGamePlayed'", TextView.class);
    target.mTotalPoints = Utils.findRequiredViewAsType(source, R.id.totalPoints, "field 'mTotalPoints'", TextView.class);
    target.mTotalIcon = Utils.findRequiredViewAsType(source, R.id.totalIcon, "field 'mTotalIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the null check
    // above.
    this.target = null;

    target.mUserAvatar = null;
    target.mUserName = null;
    target.mGamePlayed = null;
    target.mTotalPoints = null;
    target.mTotalIcon = null;
  }
}
