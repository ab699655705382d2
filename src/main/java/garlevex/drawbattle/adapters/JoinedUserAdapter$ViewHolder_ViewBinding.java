/*
 * Connects the avatar, kick icon and ready text of a joined-user row to a
 * JoinedUserAdapter.ViewHolder, and clears them on unbind. Lookups are by id under the given root
 * view. unbind is allowed only once.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlevex.drawbattle.R;

public class JoinedUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JoinedUserAdapter.ViewHolder target;

  public JoinedUserAdapter$ViewHolder_ViewBinding(JoinedUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'mUserAvatar'", CircleImageView.class);
    // The kick icon must exist in every joined-user layout, because the lookup throws otherwise,
    // even though the adapter may keep it hidden.
    target.mKickUser = Utils.findRequiredViewAsType(source, R.id.kickUser, "field 'mKickUser'", ImageView.class);
    target.mReadyText = Utils.findRequiredViewAsType(source, R.id.readyText, "field 'mReadyText'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinedUserAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mKickUser = null;
    target.mReadyText = null;
  }
}
