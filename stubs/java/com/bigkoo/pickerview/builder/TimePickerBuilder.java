package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x's TimePickerBuilder (com.bigkoo.pickerview), which is not served.
 * Collects the settings for a year-month-day picker; the wheel look (type, divider colour, text size,
 * dialog or bottom sheet) is not copied, the picker is always a date dialog.
 */
public class TimePickerBuilder {

	private final Context context;
	private final OnTimeSelectListener listener;
	private String submitText;
	private String cancelText;
	private boolean outSideCancelable = true;
	private Calendar date;
	private Calendar startDate;
	private Calendar endDate;

	public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public TimePickerBuilder setSubmitText(String text) {
		this.submitText = text;
		return this;
	}

	public TimePickerBuilder setCancelText(String text) {
		this.cancelText = text;
		return this;
	}

	public TimePickerBuilder setType(boolean[] type) {
		return this;
	}

	public TimePickerBuilder isDialog(boolean isDialog) {
		return this;
	}

	public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
		this.outSideCancelable = cancelable;
		return this;
	}

	public TimePickerBuilder setDividerColor(int color) {
		return this;
	}

	public TimePickerBuilder setContentTextSize(int size) {
		return this;
	}

	public TimePickerBuilder setDate(Calendar date) {
		this.date = date;
		return this;
	}

	public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
		return this;
	}

	/** A date outside the range is replaced by the range start, as the library does. */
	public TimePickerView build() {
		Calendar initial = date;
		if (initial != null && (initial.before(startDate) || initial.after(endDate))) {
			initial = startDate;
		}
		TimePickerView pickerView = new TimePickerView(context, listener, submitText, cancelText,
				outSideCancelable, startDate, endDate);
		pickerView.setDate(initial);
		return pickerView;
	}
}
