/*
 * Callback contract that reports a clicked View together with its integer position.
 */
package garlevex.drawbattle.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClickList(View view , int position);
}
