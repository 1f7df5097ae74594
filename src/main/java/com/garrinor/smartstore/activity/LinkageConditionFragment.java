/*
 * Shows a dialog for editing the start condition of a LinkageModel: either a timer, with a time of
 * day and a seven-day repeat mask, or an alarm picked from a list. The spinner switches between
 * the two. For timers, setupWeekAndTime loads or initialises the model's fields and wires the day
 * toggles, preset radios and time picker, while applyTimerMode swaps which half of the layout and
 * which dialog buttons are visible. The public fields are the state the external listeners work
 * on, and each listener is given this fragment.
 */
package com.garrinor.smartstore.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.SmartControlUtil;
import com.garrinor.smartstore.data.model.LinkageModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActionItemAdapter;
import unnamed.ConditionConfirmListener;
import unnamed.ConditionItemClickListener;
import unnamed.ConditionTypeSelectListener;
import unnamed.DismissConditionListener;
import unnamed.ModelSelectListener;
import unnamed.RepeatModeListener;
import unnamed.TimeChangeListener;
import unnamed.WeekdayCheckListener;

/**
 * A simple {@link Fragment} subclass.
 */

@SuppressLint("ValidFragment")
public class LinkageConditionFragment extends DialogFragment {

    private LinearLayout timerSetting;
    private ListView conditionList;
    private Spinner typeSpinner;

    private LinearLayout weekGroup;
    private RadioGroup presetGroup;

    private TimePicker timePicker;
    /**
     * One toggle per weekday, filled only by setupWeekAndTime; until then every entry is null, so
     * applyDayTogglesEnabled depends on that setup having run.
     */
    public ToggleButton[] dayToggles = new ToggleButton[7];
    private RadioButton neverRadio,everydayRadio,workdayRadio,customRadio;

    /**
     * Captured when the fragment is constructed, so the default time and the timestamp given to a
     * new timer condition come from that moment, not from when the dialog opens.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Working copy of the repeat mask, one flag per day toggle in the same index order.
     */
    public boolean []dayChecked = new boolean[7];
    public int hour, minute,day,month,year;

    public LinkageModel model;
    public List<LinkageModel> models;
    public ModelSelectListener callback;
    View view;

    int controlType;

    public LinkageConditionFragment() {
    }

    public LinkageConditionFragment(LinkageModel model, List<LinkageModel> models, int controlType,ModelSelectListener callback) {
        this.model = model;
        this.models = models;
        this.controlType = controlType;
        this.callback = callback;
        // These fields start at the current clock time; setupWeekAndTime replaces hour and minute
        // with the stored time when the model is already a timer.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year =  calendar.get(Calendar.YEAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system through the empty constructor, it has no model or callback to
        // edit, so it closes instead of showing.
        if (model == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    public AlertDialog dialog;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_linkage_condition,null);
        setupConditionList();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view)
                .setTitle("启动条件")
                .setPositiveButton("确定", new ConditionConfirmListener(this))
                .setNegativeButton("取消",new DismissConditionListener(this));
        // Kept in a field because applyTimerMode needs this dialog's positive and negative
        // buttons.
        dialog = builder.create();
        // Touches outside the dialog are ignored, so it closes only through its buttons or through
        // code.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void setupConditionList() {
        timerSetting = (LinearLayout) view.findViewById(R.id.timer_setting);
        conditionList = (ListView) view.findViewById(R.id.condition_list);
        typeSpinner = (Spinner) view.findViewById(R.id.spinner);
        // Position 0 is the timer entry and position 1 the alarm entry; setupConditionList maps
        // linktype 2 onto position 1.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity()
                ,android.R.layout.simple_spinner_item ,new String[]{"定时", "告警"});
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new ConditionTypeSelectListener(this));

        ActionItemAdapter itemAdapter = new ActionItemAdapter(this);
        conditionList.setAdapter(itemAdapter);
        conditionList.setOnItemClickListener(new ConditionItemClickListener(this));

        // Linktype 2 selects the alarm entry and skips the timer setup, leaving the timer widgets
        // unbound; any other linktype goes through setupWeekAndTime, which turns the model into a
        // timer.
        if (model.getLinktype() != 2){
            setupWeekAndTime();
        }else{
            typeSpinner.setSelection(1);
        }

    }

    public void setupWeekAndTime() {
        weekGroup = (LinearLayout) view.findViewById(R.id.weekGroup);
        presetGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        neverRadio = (RadioButton) view.findViewById(R.id.radioButton1);
        everydayRadio = (RadioButton) view.findViewById(R.id.radioButton2);
        workdayRadio = (RadioButton) view.findViewById(R.id.radioButton3);
        customRadio = (RadioButton) view.findViewById(R.id.radioButton4);
        timePicker = (TimePicker) view.findViewById(R.id.timePicker);

        // A model that is not yet a timer is converted into one, with no repeat days and a value
        // equal to the construction time in whole seconds; for example 1,234,567 ms becomes 1,234.
        if(model.getLinktype() != 1) {
            model.setLinktype(1);
            dayChecked = SmartControlUtil.string2Boolean("0000000");
            model.setC_para1("0000000");
            long timestamp = calendar.getTimeInMillis();
            timestamp = timestamp / 1000;
            model.setC_value((int)timestamp);
        }else{
            dayChecked = SmartControlUtil.string2Boolean(model.getC_para1());
            // The stored value is in seconds; multiplying by the long 1000L keeps the product from
            // overflowing int while it becomes milliseconds. Hour and minute are then formatted in
            // the device's default time zone.
            Date date = new Date(model.getC_value() * 1000L);
            hour= Integer.valueOf(new SimpleDateFormat("HH", Locale.CHINA).format(date));
            minute = Integer.valueOf(new SimpleDateFormat("mm",Locale.CHINA).format(date));
        }

        // Index 0 is empty, so toggle i gets weeks[i + 1]: toggle 0 is labelled 周日 (Sunday) and
        // toggle 6 is labelled 周六 (Saturday).
        String []weeks= {"","周日","周一","周二","周三","周四","周五","周六"};
        for (int i = 0; i< 7;i++){
            dayToggles[i] = (ToggleButton) weekGroup.getChildAt(i);
            dayToggles[i].setTextOff(weeks[i + 1]);
            dayToggles[i].setTextOn(weeks[i + 1]);
            // The checked state is set before the listener is attached, so loading the mask does
            // not fire WeekdayCheckListener.
            dayToggles[i].setChecked(dayChecked[i]);
            dayToggles[i].setOnCheckedChangeListener(new WeekdayCheckListener(this));
        }

        // Attached before a preset is checked below, so the radio checked in the switch also
        // reaches RepeatModeListener.
        presetGroup.setOnCheckedChangeListener(new RepeatModeListener(this));

        // Only the exact strings "0000000", "1111111" and "0111110" select a preset; any other
        // mask checks the custom radio.
        switch (model.getC_para1()){
            case "0000000":neverRadio.setChecked(true);
                break;
            case "1111111":everydayRadio.setChecked(true);
                break;
            case "0111110":workdayRadio.setChecked(true);
                break;
            default:customRadio.setChecked(true);
        }

        timePicker.setIs24HourView(true);

        // Set before the change listener is attached, so restoring the time does not fire
        // TimeChangeListener.
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
    }

    /**
     * Touches all seven toggles, so setupWeekAndTime must have filled dayToggles first.
     */
    public void applyDayTogglesEnabled(boolean enabled){
        for (int i = 0; i< 7;i++){
            dayToggles[i].setEnabled(enabled);
        }
    }

    /**
     * AlertDialog creates its buttons only once it is shown, so this must run after the dialog is
     * shown or getButton returns null. Passing true shows the timer settings with OK and Cancel;
     * passing false shows the condition list and hides both buttons.
     */
    public void applyTimerMode(boolean timer) {
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (timer){
            conditionList.setVisibility(View.GONE);
            timerSetting.setVisibility(View.VISIBLE);

            ok.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
        }else{
            conditionList.setVisibility(View.VISIBLE);
            timerSetting.setVisibility(View.GONE);

            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }
    }

}
