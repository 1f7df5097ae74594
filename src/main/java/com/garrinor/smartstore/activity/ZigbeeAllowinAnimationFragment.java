/*
 * Runs the 60-second window for adding ZigBee devices. A Timer started in onCreate runs
 * AllowinPollTimerTask every second, and work that touches views is posted to rootView, as
 * handleMessage does with AllowinCountdownTask. Devices reported through a List<ZigbeeDeviceModel>
 * event are collected in foundDevices, and AllowinCompleteTask is then posted. Fields such as
 * remainSeconds, progress and deviceAdded are public so those task and listener classes can change
 * them. onCreateView rebuilds the progress bar and seconds text from those fields, and onDestroy
 * cancels the Timer.
 */
package com.garrinor.smartstore.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;
import com.garrinor.smartstore.mqtttest.SmartStore;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.ZigbeeAllowinButtonListener;
import unnamed.AllowinToResetClickListener;
import unnamed.AllowinCountdownTask;
import unnamed.AllowinCompleteTask;
import unnamed.AllowinDeviceAdapter;
import unnamed.AllowinPollTimerTask;

public class ZigbeeAllowinAnimationFragment extends Fragment implements Handler.Callback{
    public ImageView zigbeeImage;
    public TextView  instructionText;
    public Timer countdownTimer ;
    public int remainSeconds;
    public TextView timeRemainText;
    private AnimationDrawable animationDrawable;
    public ListView deviceListView;
    public AllowinDeviceAdapter deviceAdapter;
    public Button retryButton;
    public Button setAgainButton;
    public ProgressBar progressBar;
    public TextView addFailText;
    public ImageView addFailImage;
    int savedDrawableRes = 0;
    public int drawableRes = 0;
    /**
     * True when the arguments say so. A still image is then shown instead of the animation and the
     * instruction text is hidden.
     */
    public Boolean switchBoard = false;
    public int deviceAdded = 0;
    public int progress = 0;
    /**
     * Copied into remainSeconds in onCreate, so changing it changes where the countdown starts.
     */
    public int totalSeconds = 60;
    View rootView;
    String instruct;
    public String resetInstruction = "";
    public List<ZigbeeDeviceModel> foundDevices = new ArrayList<>();



    public Handler handler = new Handler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The arguments must carry "switchBoard", "resetInstruction" and "drawable"; "instruct" is
        // read only when switchBoard is false.
        switchBoard = getArguments().getBoolean("switchBoard");
        resetInstruction = getArguments().getString("resetInstruction");
        drawableRes = getArguments().getInt("drawable");
        savedDrawableRes = drawableRes;
        if (!switchBoard) {
            // drawableRes must name an animation-list drawable here, or the cast to
            // AnimationDrawable fails.
            animationDrawable = (AnimationDrawable) getActivity().getResources().getDrawable(drawableRes);
            instruct = getArguments().getString("instruct");
        }
        remainSeconds = totalSeconds;
        countdownTimer = new Timer();
        // First run after 1 ms, then every 1000 ms at a fixed rate. Timer tasks run on the Timer's
        // own thread, so they cannot change views directly.
        countdownTimer.scheduleAtFixedRate(new AllowinPollTimerTask(this),1,1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Without this cancel, the timer thread keeps firing after the fragment is gone.
        countdownTimer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.adding_device);
        rootView = inflater.inflate(R.layout.fragment_zigbee_allowin_animation, container, false);
        timeRemainText = (TextView)rootView.findViewById(R.id.time_remain);
        instructionText = (TextView)rootView.findViewById(R.id.instruction_tv);
        addFailText = (TextView)rootView.findViewById(R.id.addFailTv);
        retryButton = (Button)rootView.findViewById(R.id.ok_retry);
        setAgainButton = (Button)rootView.findViewById(R.id.set_again);
        addFailImage = (ImageView)rootView.findViewById(R.id.addFailImage);
        zigbeeImage = (ImageView)rootView.findViewById(R.id.zigbee_image);
        if (switchBoard) {
            zigbeeImage.setImageResource(savedDrawableRes);
            instructionText.setVisibility(View.GONE);
        } else {
            // The animation is set as the background rather than the image, and it starts right
            // away.
            zigbeeImage.setBackgroundDrawable(animationDrawable);
            animationDrawable.start();
            instructionText.setText(instruct);
        }
        deviceListView = (ListView) rootView.findViewById(R.id.add_zigbee_list);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progressBar);
        deviceAdapter = new AllowinDeviceAdapter(this,getActivity());
        deviceListView.setAdapter(deviceAdapter);
        // While waiting, the retry button first reads as Cancel; its listener receives this
        // fragment.
        retryButton.setText(R.string.cancel);
        // Both values come from fields, so a recreated view shows the current countdown and
        // progress instead of 60 seconds and zero.
        progressBar.setProgress(progress);
        timeRemainText.setText("" + remainSeconds);
        retryButton.setOnClickListener(new ZigbeeAllowinButtonListener(this));
        setAgainButton.setOnClickListener(new AllowinToResetClickListener(this));
        return rootView;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Moves the countdown work onto the UI thread through rootView, which onCreateView sets.
        // Returning false lets the Handler's own handleMessage run as well.
        rootView.post(new AllowinCountdownTask(this));
        return false;
    }

    @Subscribe
    public void onEventMainThread(List<ZigbeeDeviceModel> deviceList) {
        // Appends, so devices from several events accumulate; nothing in this class clears the
        // list.
        foundDevices.addAll(deviceList);
        rootView.post(new AllowinCompleteTask(this));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SmartStore.SSMsg message){
        int type = message.getMsgType();
        // Only type 3 messages are handled, and only a non-zero result shows the failure toast.
        if (type == 3) {
            if (message.getResult() != 0) {
                Toast.makeText(getActivity(),"添加ZigBee设备失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

}
