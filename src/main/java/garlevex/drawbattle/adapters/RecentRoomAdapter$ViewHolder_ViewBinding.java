/*
 * Connects a RecentRoomAdapter row holder to its views and later lets go of them: the constructor
 * writes six holder fields from views looked up in the row, and unbind sets the same six fields
 * back to null. Each instance serves one holder and can be unbound only once.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import garlevex.drawbattle.R;

/**
 * Ties a RecentRoomAdapter row holder to the six views it displays, found once by id in the row view.
 */
public class RecentRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private RecentRoomAdapter.ViewHolder target;

  @UiThread
  public RecentRoomAdapter$ViewHolder_ViewBinding(RecentRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class, and the quoted field name goes into that error message.
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.roomName, "field 'mRoomName'", TextView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'mUserAvatar'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
    target.mCreatedTime = Utils.findRequiredViewAsType(source, R.id.createdTime, "field 'mCreatedTime'", RelativeTimeTextView.class);
    target.mJoinRoom = Utils.findRequiredViewAsType(source, R.id.joinRoom, "field 'mJoinRoom'", LinearLayout.class);
    target.mUserJoinNumber = Utils.findRequiredViewAsType(source, R.id.userJoinNumber, "field 'mUserJoinNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomName = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mCreatedTime = null;
    target.mJoinRoom = null;
    target.mUserJoinNumber = null;
  }
}
