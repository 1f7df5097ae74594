/*
 * Toggles the register screen between two modes on each click. Mode 0 becomes 1 and shows the
 * phone layout. Any other value becomes 0 and shows the mail layout. In both cases the switch
 * button is relabelled to offer the other mode.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.RegisterAccountFragment;

public class RegisterModeSwitchClickListener implements View.OnClickListener {

    final RegisterAccountFragment fragment;

    public RegisterModeSwitchClickListener(RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.registerMode==0) {
            this.fragment.registerMode=1;
            this.fragment.changeRegisterButton.setText("使用邮箱注册");
            this.fragment.phoneRegisterLayout.setVisibility(View.VISIBLE);
            this.fragment.mailRegisterLayout.setVisibility(View.GONE);
        } else {
            this.fragment.registerMode=0;
            this.fragment.changeRegisterButton.setText("使用手机号码注册");
            this.fragment.phoneRegisterLayout.setVisibility(View.GONE);
            this.fragment.mailRegisterLayout.setVisibility(View.VISIBLE);
        }
    }
}
