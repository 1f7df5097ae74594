/*
 * Shows a short toast in the video fragment's activity; PlayVideoRunnable posts it to the root
 * view when the fragment's player is null.
 */
package unnamed;

import android.widget.Toast;

class NoPlayerRunnable implements Runnable {
    NoPlayerRunnable(PlayVideoRunnable parent) {
        this.parent = parent;

    }

    @Override
    public void run() {
        Toast.makeText(parent.fragment.getActivity(),
                "mEZMediaPlayer为空", Toast.LENGTH_SHORT).show();
    }

    final PlayVideoRunnable parent;
}
