/*
 * Shows a bottom sheet with year, month and day wheels for choosing a Persian-calendar date, and
 * hands the result to a listener as a year/MM/DD string. The constructor builds and shows the
 * sheet right away. This object listens to all three wheels and keeps the current choice in
 * selectedYear, selectedMonth and selectedDay. onValueChange also shortens the day wheel for the
 * later months. Accept dismisses the sheet and formats the stored fields rather than reading the
 * wheels.
 */
package app.ui.datepicker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.utility.Utility;

public class BerthDatePickerDialog implements NumberPicker.OnValueChangeListener {
    /**
     * The starting choice, pushed into the wheels at the end of the constructor; accepting without
     * scrolling gives 1350/01/01.
     */
    public int selectedYear = 1350;
    public int selectedMonth = 1;
    public int selectedDay = 1;
    /**
     * Kept as a field so onValueChange can change its range when the month moves.
     */
    public NumberPicker dayPicker;

    public BerthDatePickerDialog(Activity activity, DateSelectionListener listener) {

        View berthDayPickerView = activity.getLayoutInflater().inflate(
                R.layout.dialog_bs_berth_day, null);
        BottomSheetDialog berthDayPickerDialog = new BottomSheetDialog(activity);
        berthDayPickerDialog.setContentView(berthDayPickerView);
        berthDayPickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        berthDayPickerDialog.getWindow().setSoftInputMode(512);
        NumberPicker yearPicker = (NumberPicker) berthDayPickerDialog
                .findViewById(R.id.npYear);
        NumberPicker monthPicker = (NumberPicker) berthDayPickerDialog
                .findViewById(R.id.npMonth);
        dayPicker = (NumberPicker) berthDayPickerDialog
                .findViewById(R.id.npDay);
        Button btnAccept = (Button) berthDayPickerDialog
                .findViewById(R.id.btnAccept);
        btnAccept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                berthDayPickerDialog.dismiss();
                // Example: 1372, 7 and 5 give 1372/07/05; the year is never padded.
                listener.onDateSelected(selectedYear
                        + "/"
                        + padTwoDigits(BerthDatePickerDialog.this, selectedMonth)
                        + "/" + padTwoDigits(BerthDatePickerDialog.this, selectedDay));
            }
        });

        App.context.getResources().getStringArray(R.array.days);
        // Labels are cleared before the range is set, because NumberPicker rejects a range longer
        // than an existing labels array; the formatter then draws each number.
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {

                // Every day number is shown in Persian digits.
                return Utility.instance.convertToFarsi(String.valueOf(value));

            }
        });

        dayPicker.setOnValueChangedListener(this);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        String[] monthsNameStr = App.context.getResources().getStringArray(R.array.PersianMonth);

        // Month Picker
        monthPicker.setDisplayedValues(null);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Month names replace the numbers, so the array needs at least twelve entries for the
        // range 1 to 12.
        monthPicker.setDisplayedValues(monthsNameStr);
        monthPicker.setOnValueChangedListener(this);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Year Picker
        yearPicker.setDisplayedValues(null);
        yearPicker.setMinValue(1300);
        yearPicker.setMaxValue(1400);
        // With wrapping off, scrolling stops at 1300 or 1400 instead of jumping between them.
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {

                return Utility.instance.convertToFarsi(String.valueOf(value));
            }
        });
        yearPicker.setOnValueChangedListener(this);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // set initial values
        yearPicker.setValue(selectedYear);
        // setValue does not call onValueChange, so the fields and the wheels agree only because
        // they start from the same defaults.
        monthPicker.setValue(selectedMonth);
        dayPicker.setValue(selectedDay);

        berthDayPickerDialog.show();
    }

    /**
     * Pads 1 to 9 with a leading zero, so 7 becomes 07; any other value, including 0 or a negative
     * number, comes back as plain digits.
     */
    public static String padTwoDigits(BerthDatePickerDialog dialog, int sourceNumber) {
        switch (sourceNumber) {
            case 1:
                return "01";
            case 2:
                return "02";
            case 3:
                return "03";
            case 4:
                return "04";
            case 5:
                return "05";
            case 6:
                return "06";
            case 7:
                return "07";
            case 8:
                return "08";
            case 9:
                return "09";
        }
        return String.valueOf(sourceNumber);
    }

    public interface DateSelectionListener {
        void onDateSelected(String date);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        switch (picker.getId()) {
            case R.id.npDay:
                this.selectedDay = newVal;
                break;
            case R.id.npYear:
                this.selectedYear = newVal;
                break;
            case R.id.npMonth:
                this.selectedMonth = newVal;
                // months after the sixth have 30 days
                if (selectedMonth > 6) {
                    dayPicker.setMaxValue(30);
                    // Lowering the maximum moves a wheel that is on 31 down to 30, and re-reading
                    // the field keeps accept from reporting day 31 for month 7 or later.
                    selectedDay = dayPicker.getValue();
                } else {
                    // Going back to months 1 to 6 restores 31 and leaves selectedDay unchanged.
                    dayPicker.setMaxValue(31);
                }
                break;
        }
    }
}
