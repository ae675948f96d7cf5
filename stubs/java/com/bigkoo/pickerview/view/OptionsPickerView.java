package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView 4.x's OptionsPickerView (com.bigkoo.pickerview), which is not served:
 * show() lists the options as single-choice items with the selected one checked; tapping one closes
 * the list and hands its index to the listener as options1.
 */
public class OptionsPickerView<T> {

	private final Context context;
	private final OnOptionsSelectListener listener;
	private List<T> items;
	private int selected;

	public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setPicker(List<T> items) {
		this.items = items;
	}

	public void setSelectOptions(int option1) {
		this.selected = option1;
	}

	public void show() {
		CharSequence[] texts = new CharSequence[items == null ? 0 : items.size()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = String.valueOf(items.get(i));
		}
		new AlertDialog.Builder(context)
				.setSingleChoiceItems(texts, selected, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selected = which;
						dialog.dismiss();
						listener.onOptionsSelect(which, 0, 0, null);
					}
				})
				.show();
	}
}
