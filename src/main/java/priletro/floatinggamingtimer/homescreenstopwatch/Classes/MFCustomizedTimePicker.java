/*
 * Shows a title-less dialog of three number pickers, hours 0–23 and minutes and seconds 0–59, and
 * reports the chosen duration. A caller builds it with a listener, calls setTimerPicker with the
 * starting values and then show(). onCreate reads those fields to seed the pickers, so values set
 * after the dialog is first created are not shown.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnTimerSetListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.databinding.DialogTimePickerBinding;

/**
 * Dialog with hour (0-23), minute and second (0-59) pickers. OK hands the picked duration to the
 * listener; Cancel only closes. The values set before show() are the ones shown.
 */
public class MFCustomizedTimePicker extends Dialog {

    private final OnTimerSetListener listener;
    private int hours, minutes, seconds;

    /**
     * The cancelable flag governs both the back key and touches outside the window, so false
     * leaves OK and Cancel as the only ways out.
     */
    public MFCustomizedTimePicker(Activity activity, OnTimerSetListener listener, boolean cancelable) {
        super(activity);
        this.listener = listener;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void setTimerPicker(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTimePickerBinding binding = DialogTimePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.hour.setMinValue(0);
        binding.hour.setMaxValue(23);
        binding.hour.setValue(hours);
        binding.minute.setMinValue(0);
        binding.minute.setMaxValue(59);
        binding.minute.setValue(minutes);
        binding.seconds.setMinValue(0);
        binding.seconds.setMaxValue(59);
        binding.seconds.setValue(seconds);

        binding.dialogOk.setOnClickListener(v -> {
            // Reads the pickers at the moment of the tap and calls the listener without a null
            // check, so the listener passed in must not be null.
            listener.onTimerSet(binding.hour.getValue(), binding.minute.getValue(), binding.seconds.getValue());
            dismiss();
        });
        binding.dialogCancel.setOnClickListener(v -> dismiss());
    }
}
