/*
 * Shows reset instructions for one device: its name, a text and an image, all taken from the
 * arguments Bundle in onCreate. The boolean "switch" argument picks how the image is shown. When
 * true, the "image" resource is set as a still picture; when false, it is loaded as a drawable and
 * started as an animation.
 */
package com.garrinor.smartstore.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;

public class ResetZigbeeFragment extends Fragment
{
    //是否静态图片
    public boolean useStaticImage = false;

    //图片ID
    public int imageResId = 0;

    //设备名称部分
    private TextView nameView;

    //功能描述部分
    private TextView instructionView;

    //画面
    private ImageView picView;

    //功能描述
    String instruction = "";

    //设备名称
    public String deviceName = "";

    //创建
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All four keys are read before any view exists; getBoolean and getInt fall back to false
        // and 0 when a key is missing.
        useStaticImage = getArguments().getBoolean("switch");
        imageResId = getArguments().getInt("image");
        deviceName = getArguments().getString("deviceName");
        instruction = getArguments().getString("instruction");
        getActivity().setTitle(getString(R.string.reset_device));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_resetzigbee,container,false);
        nameView = (TextView) view.findViewById(R.id.zigbee_name);
        instructionView = (TextView) view.findViewById(R.id.reset_instruction);
        picView = (ImageView) view.findViewById(R.id.zigbee_pic);

        nameView.setText(deviceName);

        instructionView.setText(instruction);

        if (useStaticImage)
            picView.setImageResource(imageResId);

        else
        {
            // In this branch the resource must be an AnimationDrawable, or the cast on the next
            // line fails.
            picView.setImageDrawable(getActivity().getResources().getDrawable(imageResId));
            ((AnimationDrawable) picView.getDrawable()).start();
        }

        return  view;
    }

}
