/*
 * Watches the serial-number field of AddCameraBySNFragment. After each edit it enables the search
 * button only when the text length matches what the fragment's device type needs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.AddCameraBySNFragment;

public class SerialNumberTextWatcher implements TextWatcher
{
    final AddCameraBySNFragment fragment;

    public SerialNumberTextWatcher(final AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // The current text length is stored on the fragment through setErrorCode and read back
        // through getErrorCode below.
        AddCameraBySNFragment.setErrorCode(fragment, AddCameraBySNFragment.getSerialNumberEdit(fragment).getText().length());

        // Cameras and NVRs need 9 characters, other device types 16, before the button is enabled
        if (!AddCameraBySNFragment.getDeviceType(fragment).equals("camera")&&!AddCameraBySNFragment.getDeviceType(fragment).equals("nvr")) {
            // The match must be exact, so 17 characters disables the button just as 15 does.
            if (AddCameraBySNFragment.getErrorCode(fragment) == 16) {
                AddCameraBySNFragment.getSearchButton(fragment).setEnabled(true);
                return;
            }
        }
        else if (AddCameraBySNFragment.getErrorCode(fragment) == 9) {
            AddCameraBySNFragment.getSearchButton(fragment).setEnabled(true);
            return;
        }
        // Every length that did not match ends here, for example 8 characters for a camera.
        AddCameraBySNFragment.getSearchButton(fragment).setEnabled(false);
    }
}
