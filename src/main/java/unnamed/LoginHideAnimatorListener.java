/*
 * At the end of an animation, sets the login form to the opposite of the flag: gone when visible
 * is true, visible when it is false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garrinor.smartstore.activity.LoginActivity;

public class LoginHideAnimatorListener extends AnimatorListenerAdapter {
    final LoginActivity activity;
    final boolean visible;

    public LoginHideAnimatorListener(LoginActivity activity, boolean visible) {
        super();
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Visibility is set only once the animation ends, so the form stays in place for the whole
        // fade.
        LoginActivity.getLoginFormView(this.activity).setVisibility(this.visible ? View.GONE : View.VISIBLE);
    }
}
