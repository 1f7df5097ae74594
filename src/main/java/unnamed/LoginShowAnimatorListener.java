/*
 * At the end of an animation, shows the progress view when visible is true and hides it otherwise;
 * LoginHideAnimatorListener sets the login form to the opposite state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garrinor.smartstore.activity.LoginActivity;

public class LoginShowAnimatorListener extends AnimatorListenerAdapter {
    final LoginActivity activity;
    final boolean visible;

    public LoginShowAnimatorListener(LoginActivity activity, boolean visible) {
        super();
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE, not INVISIBLE, so a hidden progress view takes no layout space.
        LoginActivity.getProgressView(this.activity).setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
