package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x's TimePickerView (com.bigkoo.pickerview), which is not served:
 * show() opens a DatePickerDialog limited to the range, on the date last set; the submit button hands
 * the chosen day to the listener, cancel hands nothing.
 */
public class TimePickerView {

	private final Context context;
	private final OnTimeSelectListener listener;
	private final String submitText;
	private final String cancelText;
	private final boolean outSideCancelable;
	private final Calendar startDate;
	private final Calendar endDate;
	private Calendar date;

	public TimePickerView(Context context, OnTimeSelectListener listener, String submitText, String cancelText,
						  boolean outSideCancelable, Calendar startDate, Calendar endDate) {
		this.context = context;
		this.listener = listener;
		this.submitText = submitText;
		this.cancelText = cancelText;
		this.outSideCancelable = outSideCancelable;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/** null means today */
	public void setDate(Calendar date) {
		this.date = date;
	}

	public void show() {
		Calendar shown = date != null ? date : Calendar.getInstance();
		final DatePickerDialog dialog = new DatePickerDialog(context, null,
				shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
		final DatePicker picker = dialog.getDatePicker();
		picker.setMinDate(startDate.getTimeInMillis());
		picker.setMaxDate(endDate.getTimeInMillis());
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						Calendar chosen = Calendar.getInstance();
						chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
						date = chosen;
						listener.onTimeSelect(chosen.getTime(), picker);
					}
				});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText,
				(DialogInterface.OnClickListener) null);
		dialog.setCanceledOnTouchOutside(outSideCancelable);
		dialog.show();
	}
}
