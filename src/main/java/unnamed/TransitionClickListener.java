/*
 * A click listener tied to a TransitionFragment whose onClick is empty, so clicks on a view using
 * it change nothing.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.TransitionFragment;

public class TransitionClickListener implements View.OnClickListener {
    final TransitionFragment fragment;

    public TransitionClickListener(TransitionFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
    }
}
