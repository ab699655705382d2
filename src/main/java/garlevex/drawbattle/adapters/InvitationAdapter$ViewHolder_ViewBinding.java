/*
 * Connects the four child views of an invitation row to an InvitationAdapter.ViewHolder, and
 * clears them on unbind. Each view is found by id under the given root view, including a
 * RelativeTimeTextView for the date. unbind may be called once, and afterwards all four fields of
 * the holder are null.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import garlevex.drawbattle.R;

public class InvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.ViewHolder target;

  public InvitationAdapter$ViewHolder_ViewBinding(InvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'mUserAvatar'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
    // This lookup throws unless receivedDate in the layout is a RelativeTimeTextView, because the
    // binding casts it to that class.
    target.mReceivedDate = Utils.findRequiredViewAsType(source, R.id.receivedDate, "field 'mReceivedDate'", RelativeTimeTextView.class);
    target.mGainedCoins = Utils.findRequiredViewAsType(source, R.id.gainedCoins, "field 'mGainedCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mUserName = null;
    target.mReceivedDate = null;
    target.mGainedCoins = null;
  }
}
