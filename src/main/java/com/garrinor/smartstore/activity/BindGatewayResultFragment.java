/*
 * Shows the outcome of binding a gateway from the fragment arguments. success_or_not false means
 * the request itself failed, and true with result "success" means the gateway was added. Any other
 * result is a failure whose returncode picks the message. The chosen case shows the right_result
 * or wrong_result area with a success or failure image, resultCode then selects the text, and the
 * three buttons hand control to listener classes given this fragment.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;

import unnamed.GatewayCompleteClickListener;
import unnamed.GatewayFinishClickListener;
import unnamed.GatewayGoonClickListener;

public class BindGatewayResultFragment extends Fragment {
    TextView wrongMessageView;
    TextView rightMessageView;
    Button goOnButton;
    Button completeButton;
    Button retryButton;
    Bundle arguments;
    String resultCode = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set by the caller, since onCreateView reads them without a null check.
        arguments = getArguments();
        getActivity().setTitle("结果");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bindgateway_result, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.gateway_image);
        // A missing success_or_not reads as false and is shown as a failed request.
        if(arguments.getBoolean("success_or_not")){
            if(arguments.getString("result").equals("success")){

                view.findViewById(R.id.right_result).setVisibility(View.VISIBLE);
                view.findViewById(R.id.wrong_result).setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.add_device_success);
            }else{
                view.findViewById(R.id.wrong_result).setVisibility(View.VISIBLE);
                view.findViewById(R.id.right_result).setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.add_device_fail);
                resultCode = arguments.getString("returncode");
            }
        }else{
            // Sentinel value that the chain below maps to the request-failed text.
            resultCode = "wrong request";
            view.findViewById(R.id.wrong_result).setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.add_device_fail);
        }
        wrongMessageView =(TextView) view.findViewById(R.id.wrong_message);
        rightMessageView =(TextView) view.findViewById(R.id.right_message);
        goOnButton = (Button) view.findViewById(R.id.go_on);
        completeButton = (Button) view.findViewById(R.id.complete);
        retryButton = (Button) view.findViewById(R.id.retry);

        goOnButton.setOnClickListener(new GatewayGoonClickListener(this));
        completeButton.setOnClickListener(new GatewayCompleteClickListener(this));
        retryButton.setOnClickListener(new GatewayFinishClickListener(this));

        // Known codes: "15" means the gateway is already bound, "6" a wrong serial number, and
        // "16" a device without power or network. Any other failure code gets a generic failure
        // text.
        if (this.resultCode.equals("15")) {
            this.wrongMessageView.setText("添加网关失败,该网关已添加，请选择其他网关！");
        } else if (resultCode.equals("6")) {
            this.wrongMessageView.setText("添加网关失败，请输入正确的序列号 !");
        } else if (resultCode.equals("16")) {
            wrongMessageView.setText("该设备尚未连接好电源或网络 !");
        } else if(resultCode.equals("")){
            rightMessageView.setText("添加网关成功!");
        }else if(resultCode.equals("wrong request")){
            wrongMessageView.setText("添加网关请求失败!");
        }else{
            wrongMessageView.setText("添加网关失败!");
        }

        return view;
    }
}
