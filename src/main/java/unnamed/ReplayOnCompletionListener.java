/*
 * When playback completes, seeks the MediaPlayer back to position 0, so the video sits at its
 * start again.
 */
package unnamed;

import android.media.MediaPlayer;

import com.garrinor.smartstore.activity.CaptureFragment;

/**
 * 重播VideoView Listener
 *
 */
public class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final CaptureFragment fragment;
	
	public ReplayOnCompletionListener(CaptureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		player.seekTo(0);
	}

}
