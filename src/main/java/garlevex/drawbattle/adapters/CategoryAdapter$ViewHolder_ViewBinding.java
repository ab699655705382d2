/*
 * Connects the four child views of a category row to a CategoryAdapter.ViewHolder, and disconnects
 * them again on unbind. The constructor looks up each view by id under the given root view and
 * sets the matching holder field. After the single allowed unbind, those fields are null.
 */
package garlevex.drawbattle.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlevex.drawbattle.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, so a layout lacking any of these ids fails as soon as the holder is created.
    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.cardHolder, "field 'cardHolder'", CardView.class);
    target.drawHolder = Utils.findRequiredViewAsType(source, R.id.drawHolder, "field 'drawHolder'", RelativeLayout.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryText'", TextView.class);
    target.categoryTextSmall = Utils.findRequiredViewAsType(source, R.id.categoryTextSmall, "field 'categoryTextSmall'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHolder = null;
    target.drawHolder = null;
    target.categoryText = null;
    target.categoryTextSmall = null;
  }
}
