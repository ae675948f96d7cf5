/*
 * Shows dialogs for choosing either a preset search period or a custom begin/end date range, plus
 * plain option pickers, and reports each choice by posting a SearchEventBean on the default
 * EventBus rather than by returning a value. Each time dialog inflates the same layout: a
 * one-column option list driven by AppColumnsOptionAdapter, two date fields, and a confirm button.
 * A private init method fills the date fields and wires a date picker to each one. Tapping a
 * preset posts its index, while confirming posts -1 with the two date strings. The posted source,
 * type and tabType values come straight from the caller.
 */
package com.lanlator.emission.business.common;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.frame.adapter.AppColumnsOptionAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields, so each call builds and owns its own dialog, adapter and pickers, and nothing
 * carries over between calls.
 */
public class DialogUtils {

    /**
     * 时间选择框
     * @param activity
     * @param options
     * @param currentPosition
     * @param source
     * @param type
     */
    public void openTimeSelectDialog(Activity activity, List<String> options, int currentPosition, int source, int type, String beginTimeStr, String endTimeStr, int tabType,boolean hasMonthSelect) {
        // The dialog is built in two steps: the view and list come first, then the AlertDialog is
        // created so the click listeners below can capture it and cancel it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_time_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView beginTime = view.findViewById(R.id.beginTime);
        TextView endTime = view.findViewById(R.id.endTime);
        Button confirmBn = view.findViewById(R.id.confirmBn);
        // A span count of 1 with vertical orientation lays the options out as a single-column
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        AppColumnsOptionAdapter typeAdapter = new AppColumnsOptionAdapter(activity, options);
        recyclerView.setAdapter(typeAdapter);
        // Highlights the caller's current preset before the dialog is shown.
        typeAdapter.setCurrentPosition(currentPosition);
        builder.setView(view);
        // Created before the listeners are attached, because both the item and confirm listeners
        // close over this instance to cancel it.
        AlertDialog dialog = builder.create();
        // The flag picks the date range: initValidTimeEvent lets the pickers reach 2050-01-01, and
        // initTimeEvent stops at the current moment.
        if(hasMonthSelect){
            initValidTimeEvent(activity,beginTime,endTime,beginTimeStr,endTimeStr);
        }else{
            initTimeEvent(activity,beginTime,endTime,beginTimeStr,endTimeStr);
        }

        typeAdapter.setOnItemClickListener(new AppColumnsOptionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder view, int position) {
                // A preset tap posts only its index, with no begin or end time, and then closes
                // the dialog.
                typeAdapter.setCurrentPosition(position);
                EventBus.getDefault().post(
                        new SearchEventBean(position, source, type, tabType));
                dialog.cancel();
            }
        });
        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings are read back from the fields in their displayed form, and are
                // posted unconverted in that form.
                String beginTimeStr = beginTime.getText().toString();
                String endTimeStr = endTime.getText().toString();
                // Both fields must be filled; if either is empty, the dialog stays open and only a
                // toast is shown.
                if (TextUtils.isEmpty(beginTime.getText()) || TextUtils.isEmpty(endTime.getText())) {
                    ToastUtil.showToast(activity, R.string.trade_cszr_time_tip);
                } else {
                    // Position -1 marks a custom date range rather than a preset index.
                    EventBus.getDefault().post(
                            new SearchEventBean(-1, source, type, tabType,beginTimeStr,endTimeStr));
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }

    /**
     * 历史行情数据时间选择框
     * @param activity
     * @param options
     * @param currentPosition
     * @param source
     * @param type
     */
    public void openTimeSelectDialogForHis(Activity activity, List<String> options, int currentPosition,
                                     int source, int type, String beginTimeStr, String endTimeStr, int tabType) {
        // Follows the same steps as openTimeSelectDialog, but it always uses the range that ends
        // today and adds a limit of one year between the two dates on confirm.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_time_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView beginTime = view.findViewById(R.id.beginTime);
        TextView endTime = view.findViewById(R.id.endTime);
        Button confirmBn = view.findViewById(R.id.confirmBn);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        AppColumnsOptionAdapter typeAdapter = new AppColumnsOptionAdapter(activity, options);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setCurrentPosition(currentPosition);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        // No month-select choice is offered here, so the pickers can never go past the current
        // moment.
        initTimeEvent(activity,beginTime,endTime,beginTimeStr,endTimeStr);

        typeAdapter.setOnItemClickListener(new AppColumnsOptionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder view, int position) {
                typeAdapter.setCurrentPosition(position);
                EventBus.getDefault().post(
                        new SearchEventBean(position, source, type, tabType));
                dialog.cancel();
            }
        });
        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginTimeStr = beginTime.getText().toString();
                String endTimeStr = endTime.getText().toString();
                if (TextUtils.isEmpty(beginTime.getText()) || TextUtils.isEmpty(endTime.getText())) {
                    ToastUtil.showToast(activity, R.string.trade_cszr_time_tip);
                } else {

                    // The fields hold the system display format, so they are converted to
                    // yyyy-MM-dd before they are parsed.
                    Date beginTimeDate = DateUtil.getDate(DataHandle.getDateToFormat(beginTimeStr, "yyyy-MM-dd"),"yyyy-MM-dd");
                    Date endTimeDate = DateUtil.getDate(DataHandle.getDateToFormat(endTimeStr, "yyyy-MM-dd"),"yyyy-MM-dd");
                    // The upper bound is whatever DateUtil.getInternalDateByYear returns for the
                    // begin date with a step of 1, and the end date is checked against it.
                    Date oneYearFromBeginTimeDate = DateUtil.getInternalDateByYear(beginTimeDate,1);
                    // Date.after is strict, so an end date equal to the bound passes; only an end
                    // date later than the bound triggers the range toast and keeps the dialog
                    // open.
                    if(endTimeDate.after(oneYearFromBeginTimeDate) ){
                        ToastUtil.showToast(activity, R.string.trade_market_detail_time_tip);
                    }else{
                        // Posts the displayed strings, not the yyyy-MM-dd values parsed above for
                        // the check.
                        EventBus.getDefault().post(
                                new SearchEventBean(-1, source, type, tabType,beginTimeStr,endTimeStr));
                        dialog.cancel();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds two date-only pickers, one per field, once per dialog, and reuses them on every tap.
     */
    private void initTimeEvent(Activity activity, TextView beginTime, TextView endTime, String beginTimeStr, String endTimeStr) {
        // The incoming yyyy-MM-dd strings are shown in the system display format, which the click
        // handlers and the one-year check convert back.
        beginTime.setText(DataHandle.getDateByFormat(beginTimeStr, "yyyy-MM-dd"));
        endTime.setText(DataHandle.getDateByFormat(endTimeStr, "yyyy-MM-dd"));

        // Every picker opens at the current moment. The earliest date is 1900-01-01, because
        // Calendar months are zero-based, so 0 is January. The latest date is also the current
        // moment, so no future date can be picked.
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();


        // The picked Date is formatted to yyyy-MM-dd first and then passed through
        // DataHandle.getDateByFormat, so the field keeps the same display form that the initial
        // text uses.
        TimePickerView beginTimePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String beginDateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");

                beginTime.setText(
                        DataHandle.getDateByFormat(beginDateStr,
                                "yyyy-MM-dd"));

            }
        })

                .setSubmitText(activity.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // Mirrors the begin picker but writes into the end field; the pickers share the same start
        // and end bounds.
        TimePickerView endTimePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String beginDateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");

                endTime.setText(
                        DataHandle.getDateByFormat(beginDateStr,
                                "yyyy-MM-dd"));

            }
        })

                .setSubmitText(activity.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // Before the picker is shown, it is moved to the date already in the field. To do that,
        // the displayed text is converted back to yyyy-MM-dd and parsed into a Calendar.
        beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field skips the repositioning, so the picker keeps the last date set on
                // it, which is the current moment the first time.
                if (beginTime.getText() != null && !beginTime.getText().toString().isEmpty()) {
                    Calendar c = DateUtil.getCalendar(DataHandle.getDateToFormat(beginTime.getText().
                            toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd");
                    beginTimePicker.setDate(c);
                }
                beginTimePicker.show();
            }
        });
        // Same repositioning for the end field and its picker.
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endTime.getText() != null && !endTime.getText().toString().isEmpty()) {
                    Calendar c = DateUtil.getCalendar(DataHandle.getDateToFormat(endTime.getText().
                            toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd");
                    endTimePicker.setDate(c);
                }
                endTimePicker.show();
            }
        });
    }

    /**
     * 可选日期范围延伸至2050年
     * @param activity
     * @param beginTime
     * @param endTime
     * @param beginTimeStr
     * @param endTimeStr
     */
    private void initValidTimeEvent(Activity activity, TextView beginTime, TextView endTime, String beginTimeStr, String endTimeStr) {
        // Differs from initTimeEvent only in the latest date the pickers can reach.
        beginTime.setText(DataHandle.getDateByFormat(beginTimeStr, "yyyy-MM-dd"));
        endTime.setText(DataHandle.getDateByFormat(endTimeStr, "yyyy-MM-dd"));

        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar.set with year, month and day changes only those fields and keeps the time of
        // day from getInstance, so the limit falls on 2050-01-01 at the current clock time.
        endDate.set(2050, 0, 1);


        // The picker callbacks convert dates in the same way as in initTimeEvent.
        TimePickerView beginTimePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String beginDateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");

                beginTime.setText(
                        DataHandle.getDateByFormat(beginDateStr,
                                "yyyy-MM-dd"));

            }
        })

                .setSubmitText(activity.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        TimePickerView endTimePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String beginDateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");

                endTime.setText(
                        DataHandle.getDateByFormat(beginDateStr,
                                "yyyy-MM-dd"));

            }
        })

                .setSubmitText(activity.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // Same repositioning from the field's text as in initTimeEvent.
        beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beginTime.getText() != null && !beginTime.getText().toString().isEmpty()) {
                    Calendar c = DateUtil.getCalendar(DataHandle.getDateToFormat(beginTime.getText().
                            toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd");
                    beginTimePicker.setDate(c);
                }
                beginTimePicker.show();
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endTime.getText() != null && !endTime.getText().toString().isEmpty()) {
                    Calendar c = DateUtil.getCalendar(DataHandle.getDateToFormat(endTime.getText().
                            toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd");
                    endTimePicker.setDate(c);
                }
                endTimePicker.show();
            }
        });
    }

    /**
     * picker
     *
     * @param activity
     * @param options
     * @param currentPosition
     * @param source
     */
    public void openPickerView(Activity activity, List<String> options, int currentPosition, int source) {
        // The chosen first-column index is posted with type fixed at 0 and tabType fixed at -1;
        // the second and third columns are ignored.
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                EventBus.getDefault().post(
                        new SearchEventBean(options1, source, 0, -1));
            }
        }).build();
        pickerView.setPicker(options);
        // Preselects the caller's current index so the wheel opens on it.
        pickerView.setSelectOptions(currentPosition);
        pickerView.show();
    }

    /**
     * 带有type的picker
     * @param activity
     * @param options
     * @param currentPosition
     * @param source
     * @param type
     * @param tabType
     */
    public void openPickerView(Activity activity, List<String> options, int currentPosition, int source, int type, int tabType) {
        // Same single-column picker, but the caller's type and tabType are carried into the event.
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                EventBus.getDefault().post(
                        new SearchEventBean(options1, source, type, tabType));
            }
        }).build();
        pickerView.setPicker(options);
        pickerView.setSelectOptions(currentPosition);
        pickerView.show();
    }


}
