/*
 * Connects a UserInGameAdapter row holder to its avatar and drawing views, then releases both on
 * unbind, which may run only once per instance.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlevex.drawbattle.R;

public class UserInGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInGameAdapter.ViewHolder target;

  @UiThread
  public UserInGameAdapter$ViewHolder_ViewBinding(UserInGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row or if the view is of another class.
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'mUserAvatar'", CircleImageView.class);
    target.mUserDraw = Utils.findRequiredViewAsType(source, R.id.userDraw, "field 'mUserDraw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeat call hits the exception above.
    this.target = null;

    target.mUserAvatar = null;
    target.mUserDraw = null;
  }
}
