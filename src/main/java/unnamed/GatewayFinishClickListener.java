/*
 * Click handler that finishes the activity hosting the bind result fragment, with no network check
 * and no event posted.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.BindGatewayResultFragment;

public class GatewayFinishClickListener implements View.OnClickListener {

  final BindGatewayResultFragment fragment;

  public GatewayFinishClickListener(BindGatewayResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }

}
