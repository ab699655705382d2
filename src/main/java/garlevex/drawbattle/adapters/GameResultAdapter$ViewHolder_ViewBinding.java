/*
 * Connects the six child views of a game-result row to a GameResultAdapter.ViewHolder, and clears
 * them on unbind. Each view is looked up by id under the given root view and set on the holder.
 * unbind may run only once, after which every field of the holder is null.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlevex.drawbattle.R;

public class GameResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameResultAdapter.ViewHolder target;

  public GameResultAdapter$ViewHolder_ViewBinding(GameResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the requested
    // class. This includes the avatar, which must be a CircleImageView.
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'mUserAvatar'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
    target.mLevelPassed = Utils.findRequiredViewAsType(source, R.id.levelPassed, "field 'mLevelPassed'", TextView.class);
    target.mGainedPoints = Utils.findRequiredViewAsType(source, R.id.gainedPoints, "field 'mGainedPoints'", TextView.class);
    target.mResultFlag = Utils.findRequiredViewAsType(source, R.id.resultFlag, "field 'mResultFlag'", ImageView.class);
    target.mResultPosition = Utils.findRequiredViewAsType(source, R.id.resultPosition, "field 'mResultPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    GameResultAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mUserName = null;
    target.mLevelPassed = null;
    target.mGainedPoints = null;
    target.mResultFlag = null;
    target.mResultPosition = null;
  }
}
