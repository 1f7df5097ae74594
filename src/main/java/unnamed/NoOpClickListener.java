/*
 * Click listener whose onClick does nothing, so a click on its view has no effect.
 */
package unnamed;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final AlarmMessageAdapter adapter;

    NoOpClickListener(AlarmMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
