/*
 * Converts date strings between a canonical "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form and the
 * display format configured in AppContext, formats amounts and prices with grouping separators,
 * colors price TextViews with AppContext's rise and fall colors, and wires pairs of TextViews to
 * date pickers. Each date helper reads the display format from AppContext.getTimeFormat() on every
 * call and falls back to "yyyy-MM-dd" when it is empty. Text written by getDateByFormat can
 * therefore be read back by getDateToFormat only while that setting stays the same. The picker
 * setup methods rely on this round trip: a selection is written to the field in display format,
 * and a later click parses it back to preset the picker. The price color helpers set their text
 * through the matching format helper, and the "2" variants show "" for zero and for the no-value
 * marker.
 */
package com.lanlator.emission.business.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.StringUtils;
import com.lanlator.emission.common.util.log.LogUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据处理类
 *
 */

public class DataHandle {

    /**
     * 按照格式输出时间
     *
     * @param value 时间值，字符串类型
     * @param type  1：年月日&时分秒；2：年月日&时分；4：月日&时分；5：年月日；6：月日；7：时分秒；8：时分
     * @param isOk  0：按照系统时间格式转换，其他值返回空字符串
     * @return
     */
    public static String getDateFormatMess(String value, final int type, int isOk) {
        try {
            // The format is read on every call, so a changed display setting takes effect on the
            // next call without any cached state.
            String sysTimeFormat = AppContext.getInstance().getTimeFormat();

            // This check runs before the isOk branch, so an empty value gives "--" even when isOk
            // is nonzero.
            if (StringUtils.getIsEmpty(value))
                return "--";

            if (StringUtils.getIsEmpty(sysTimeFormat))
                sysTimeFormat = "yyyy-MM-dd";

            // Slash-separated input is first rewritten with dashes because every later parse
            // pattern expects "yyyy-MM-dd". A value longer than 10 characters is taken to carry a
            // time part.
            if (-1 != value.indexOf("/")) {
                if (value.length() > 10)
                    value = DateUtil.getDateStr(value, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                else
                    value = DateUtil.getDateStr(value, "yyyy/MM/dd", "yyyy-MM-dd");
            }

            // Any nonzero isOk returns "" whatever the value and type.
            if (0 == isOk) {
                // A value of 8 characters or fewer skips every conversion and is returned as it
                // is, after slash normalization.
                if (value.length() > 8) {
                    // Type 1 keeps the seconds. A date-only value of 10 characters or fewer gets
                    // only the date part in display format.
                    if (1 == type) {
                        if (value.length() > 10) {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd HH:mm:ss", sysTimeFormat + " HH:mm:ss");
                        } else {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd", sysTimeFormat);
                        }
                    } else if (2 == type) {
                        if (value.length() > 10) {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd HH:mm:ss", sysTimeFormat + " HH:mm");
                        } else {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd", sysTimeFormat);
                        }
                    } else if (4 == type) {
                        String timeStr = "";
                        // Type 4 cuts the year out of the display format, assuming the year sits
                        // at the front with one separator after it, or at the end with one
                        // separator before it. For example, "yyyy-MM-dd" gives substring(5) =
                        // "MM-dd", and "MM/dd/yyyy" (length 10) gives substring(0, 5) = "MM/dd".
                        if (sysTimeFormat.startsWith("yyyy")) {
                            timeStr = sysTimeFormat.substring(5, sysTimeFormat.length());
                        } else {
                            timeStr = sysTimeFormat.substring(0, sysTimeFormat.length() - 5);
                        }
                        if (value.length() > 10) {
                            value = DateUtil.getDateStr(value,
                                    "yyyy-MM-dd HH:mm:ss", timeStr + " HH:mm");
                        } else {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd", timeStr);
                        }
                    } else if (5 == type) {
                        // Type 5 parses with the date-only pattern and writes just the date in
                        // display format.
                        value = DateUtil.getDateStr(value, "yyyy-MM-dd", sysTimeFormat);
                    } else if (6 == type) {
                        // Type 6 only copies the separator from the display format. The month
                        // always comes first, so "dd/MM/yyyy" still yields "MM/dd".
                        if (sysTimeFormat.contains("/")) {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd", "MM/dd");
                        } else {
                            value = DateUtil.getDateStr(value, "yyyy-MM-dd", "MM-dd");
                        }
                    } else if (7 == type) {
                        // Types 7 and 8 parse with the full date-time pattern, so they expect a
                        // value that has a time part. They write only the clock, with or without
                        // seconds.
                        value = DateUtil.getDateStr(value, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
                    } else if (8 == type) {
                        value = DateUtil.getDateStr(value, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                    } else {
                        // Any type code not handled above yields "", but only for values longer
                        // than 8 characters.
                        return "";
                    }
                }
                return value;
            } else {
                return "";
            }
        } catch (Exception e) {
            // A failure in AppContext or DateUtil is logged under the method name and turns into
            // "".
            LogUtils.e("getDateFormatMess", e.getMessage());
        }
        return "";
    }


    /**
     * 转化成指定的时间格式
     *
     * @param value  时间值，字符串类型
     * @param format 指定的时间格式
     * @return
     */
    public static String getDateToFormat(String value, String format) {
        try {
            String sysTimeFormat = AppContext.getInstance().getTimeFormat();

            // Unlike getDateFormatMess, empty input here gives "" rather than "--".
            if (StringUtils.getIsEmpty(value))
                return "";

            if (StringUtils.getIsEmpty(sysTimeFormat))
                sysTimeFormat = "yyyy-MM-dd";

            // This is the inverse of getDateByFormat. It parses the value in the display format
            // and writes it in the caller's format. The picker click handlers use it to turn field
            // text back into "yyyy-MM-dd".
            return DateUtil.getDateStr(value, sysTimeFormat, format);
        } catch (Exception e) {
            LogUtils.e("getDateToFormat", e.getMessage());
        }
        return "";
    }


    /**
     * 转换成系统时间显示格式
     *
     * @param value  时间值，字符串类型
     * @param format 格式化类型
     * @return
     */
    public static String getDateByFormat(String value, String format) {
        try {
            String sysTimeFormat = AppContext.getInstance().getTimeFormat();

            if (StringUtils.getIsEmpty(value))
                return "";

            if (StringUtils.getIsEmpty(sysTimeFormat))
                sysTimeFormat = "yyyy-MM-dd";

            // The value is parsed with the caller's format and written in the display format. For
            // example, with the fallback display format, a "yyyy-MM-dd" value comes back in the
            // same shape.
            return DateUtil.getDateStr(value, format, sysTimeFormat);
        } catch (Exception e) {
            LogUtils.e("getDateByFormat", e.getMessage());
        }
        return "";
    }


    /**
     * 挂牌定向交易状态
     *
     * @param code
     * @param context
     * @return
     */
    public static String getGpdxStatusValue(String code, Context context) {
        // Each literal is compared with equals on the constant side, so a null code falls through
        // to "" instead of throwing. Only "0" to "4" map to string resources.
        if ("0".equals(code)) {
            return context.getString(R.string.trade_gpdx_status_0);
        } else if ("1".equals(code)) {
            return context.getString(R.string.trade_gpdx_status_1);
        } else if ("2".equals(code)) {
            return context.getString(R.string.trade_gpdx_status_2);
        } else if ("3".equals(code)) {
            return context.getString(R.string.trade_gpdx_status_3);
        } else if ("4".equals(code)) {
            return context.getString(R.string.trade_gpdx_status_4);
        } else {
            return "";
        }
    }


    /**
     * 数量显示
     *
     * @param mess
     */
    public static String setAmountValueDisplay(int mess) {
        // Integer.MIN_VALUE serves as the no-value marker and shows "--". Other values get
        // grouping with no decimals, e.g. 1234567 → "1,234,567", while 0 → "0".
        if (Integer.MIN_VALUE == mess)
            return "--";
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(mess);
    }


    /**
     * 价格显示
     *
     * @param mess
     */
    public static String setPriceValueDisplay(double mess) {
        // Only an exact match with this literal is treated as no value and shows "--". Every other
        // value, including 0, is formatted.
        if (-9.007199254740991E15 == mess)
            return "--";
        // The loop appends two zeros, giving the pattern "#,##0.00", which always prints two
        // decimals. For example, 1234.5 → "1,234.50". DecimalFormat rounds half-even by default.
        String priceCutS = "#,##0" + ".";
        for (int a = 1; a < 3; a++) {
            priceCutS += "0";
        }
        DecimalFormat df = new DecimalFormat(priceCutS);
        return df.format(mess);
    }


    /**
     * 价格显示，字符串类型
     *
     * @param val
     */
    public static String setPriceValueDisplay(String val) {
        // Empty text gives "--", but text that does not parse as a double is logged and gives "".
        // The numeric no-value marker is not checked in this overload.
        if (StringUtils.getIsEmpty(val))
            return "--";
        try {
            // Double.parseDouble accepts forms such as "1e3", which is formatted as "1,000.00". It
            // does not accept grouped text like "1,000".
            double mess = Double.parseDouble(val);
            String priceCutS = "#,##0" + ".";
            for (int a = 1; a < 3; a++) {
                priceCutS += "0";
            }
            DecimalFormat df = new DecimalFormat(priceCutS);
            return df.format(mess);
        } catch (Exception e) {
            if (null != e.getMessage())
                LogUtils.e("DataHandle", e.getMessage());
            return "";
        }
    }

    /**
     * 设置价格和数量颜色
     */
    public static void setPriceUI(TextView view, double lastPrice, double newPrice) {
        try {
            // The order of checks matters. A zero on either side shows the neutral color before
            // any comparison, so a move from or to 0 never shows as a rise or fall. For example,
            // last 10.0 and new 9.5 gives the fall color, but last 0 and new 9.5 gives neutral.
            if (0 == newPrice) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else if (0 == lastPrice) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else if (lastPrice > newPrice) {
                view.setTextColor(AppContext.getInstance().getFallColor());
            } else if (lastPrice == newPrice) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else {
                view.setTextColor(AppContext.getInstance().getRiseColor());
            }
            // The text is set after the color. If the color lookup throws, the catch logs it and
            // the view keeps its old text.
            view.setText(setPriceValueDisplay(newPrice));
        } catch (Exception e) {
            if (null != e.getMessage())
                LogUtils.e("DataHandle", e.getMessage());
        }
    }


    /**
     * 设置价格和涨幅的颜色
     *
     * @param view
     * @param oldValue
     */
    public static void setRiseUI(TextView view, double oldValue) {
        try {
            // The color here follows the sign of the value itself, not a comparison: negative uses
            // the fall color, exactly zero is neutral, and positive uses the rise color.
            if (oldValue < 0) {
                view.setTextColor(AppContext.getInstance().getFallColor());
            } else if (oldValue == 0) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else {
                view.setTextColor(AppContext.getInstance().getRiseColor());
            }
            view.setText(setPriceValueDisplay(oldValue));
        } catch (Exception e) {
            if (null != e.getMessage())
                LogUtils.e("DataHandle", e.getMessage());
        }
    }


    /**
     * 显示信息
     *
     * @param mess
     */
    public static void showTip(Context context, String mess) {
        // A new message dialog is built through DialogHelp on every call and shown at once.
        // Nothing here dismisses or reuses it.
        DialogHelp.getMessageDialog(context, mess).show();
    }


    /**
     * 验证手机号基本的规则，以1开头的11位数字
     *
     * @param mobiles
     * @return
     */
    public static boolean checkPhone(String mobiles) {
        // The anchored pattern needs "1" followed by exactly ten digits, 11 characters in all. A
        // "+" prefix, spaces or separators make it fail. The pattern is compiled again on each
        // call.
        Pattern p = Pattern.compile("^1\\d{10}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }


    /**
     * 时间控件事件
     *
     * @param act
     */
    public static void initTimeEvent(Activity act, TextView beginText, TextView endText) {
        // Both fields are prefilled with dates offset by -7 and +7 days from now through DateUtil.
        // These go first to "yyyy-MM-dd" and then to display format, so they match the text the
        // pickers later write.
        String beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7), "yyyy-MM-dd");
        String endTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), 7), "yyyy-MM-dd");
        beginText.setText(DataHandle.getDateByFormat(beginTimeStr, "yyyy-MM-dd"));
        endText.setText(DataHandle.getDateByFormat(endTimeStr, "yyyy-MM-dd"));
        // Both pickers share these three Calendars. selectedDate is the initial wheel position,
        // and startDate is a fixed early lower bound.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is now plus 7 days through Calendar.add, the same offset as the
        // prefilled end date, so that default sits at the last selectable day.
        endDate.add(Calendar.DATE, 7);
        // 开始时间选择器。
        final TimePickerView beginTimePicker = new TimePickerBuilder(act, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A selection takes the same "yyyy-MM-dd" then display-format path as the
                // defaults, so the click handler can parse it back. The refresh event is posted
                // only after the text is updated, so subscribers that read the field see the new
                // value.
                String dateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                beginText.setText(DataHandle.getDateByFormat(dateStr, "yyyy-MM-dd"));

                //通知页面数据刷新
                EventBus.getDefault().post(new ActionRefreshEventBean());
            }
        }).setSubmitText(act.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(act.getString(R.string.cancel))//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // 结束时间选择器。
        final TimePickerView endTimePicker = new TimePickerBuilder(act, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The end picker mirrors the begin picker. The two callbacks write their fields
                // independently and do not compare the two dates.
                String dateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                endText.setText(DataHandle.getDateByFormat(dateStr, "yyyy-MM-dd"));

                //通知页面数据刷新
                EventBus.getDefault().post(new ActionRefreshEventBean());
            }
        }).setSubmitText(act.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(act.getString(R.string.cancel))//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        //开始时间-选择
        beginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is in the system display format, so it is converted to "yyyy-MM-dd"
                // before it is parsed.
                if ((beginText.getText() != null) && !beginText.getText().toString().isEmpty()) {
                    beginTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(beginText.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
                // The picker is shown even when the field is empty. In that case setDate is
                // skipped and the picker keeps the date it was built with or last set to.
                beginTimePicker.show();
            }
        });

        //结束时间-选择
        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((endText.getText() != null) && !endText.getText().toString().isEmpty()) {
                    // The end field is converted back the same way as the begin field before it
                    // presets the end picker.
                    endTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(endText.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
                endTimePicker.show();
            }
        });
    }


    /**
     * 时间控件事件（行情统计--统计范围选项）
     *
     * @param act
     */
    public static void initQuotaTimeEvent(Activity act, TextView beginText, TextView endText) {
        // Same setup as initTimeEvent, except the upper bound is a fixed far year rather than now
        // plus 7 days, so the range may extend well into the future.
        String beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7), "yyyy-MM-dd");
        String endTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), 7), "yyyy-MM-dd");
        beginText.setText(DataHandle.getDateByFormat(beginTimeStr, "yyyy-MM-dd"));
        endText.setText(DataHandle.getDateByFormat(endTimeStr, "yyyy-MM-dd"));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar.set changes only year, month and day here, so the current time of day is kept
        // in the bound.
        endDate.set(2050, 0, 1);
        // 开始时间选择器。
        final TimePickerView beginTimePicker = new TimePickerBuilder(act, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                // The write-then-post order matches initTimeEvent, so subscribers read the updated
                // text.
                beginText.setText(DataHandle.getDateByFormat(dateStr, "yyyy-MM-dd"));

                //通知页面数据刷新
                EventBus.getDefault().post(new ActionRefreshEventBean());
            }
        }).setSubmitText(act.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(act.getString(R.string.cancel))//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // 结束时间选择器。
        final TimePickerView endTimePicker = new TimePickerBuilder(act, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                endText.setText(DataHandle.getDateByFormat(dateStr, "yyyy-MM-dd"));

                //通知页面数据刷新
                EventBus.getDefault().post(new ActionRefreshEventBean());
            }
        }).setSubmitText(act.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(act.getString(R.string.cancel))//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        //开始时间-选择
        beginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((beginText.getText() != null) && !beginText.getText().toString().isEmpty()) {
                    // The text goes back from display format to "yyyy-MM-dd" before parsing, as in
                    // initTimeEvent.
                    beginTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(beginText.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
                beginTimePicker.show();
            }
        });

        //结束时间-选择
        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((endText.getText() != null) && !endText.getText().toString().isEmpty()) {
                    endTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(endText.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
                endTimePicker.show();
            }
        });
    }


    /**
     * 时间控件事件（有效期事件）
     *
     * @param act
     */
    public static void initValidTimeEvent(Activity act, TextView beginText, TextView endText) {
        // Unlike the other two setups, the fields get no default text. While a field is empty, a
        // click skips parsing and its picker opens at selectedDate, the current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The bounds match initQuotaTimeEvent: a fixed early start and a fixed far end.
        endDate.set(2050, 0, 1);
        // 开始时间选择器。
        final TimePickerView beginTimePicker = new TimePickerBuilder(act, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                // Each selection posts the same refresh event as the other setups, so one
                // subscriber handles all three field pairs.
                beginText.setText(DataHandle.getDateByFormat(dateStr, "yyyy-MM-dd"));

                //通知页面数据刷新
                EventBus.getDefault().post(new ActionRefreshEventBean());
            }
        }).setSubmitText(act.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(act.getString(R.string.cancel))//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // 结束时间选择器。
        final TimePickerView endTimePicker = new TimePickerBuilder(act, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                endText.setText(DataHandle.getDateByFormat(dateStr, "yyyy-MM-dd"));

                //通知页面数据刷新
                EventBus.getDefault().post(new ActionRefreshEventBean());
            }
        }).setSubmitText(act.getString(R.string.bn_confirm))//确定按钮文字
                .setCancelText(act.getString(R.string.cancel))//取消按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        //开始时间-选择
        beginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((beginText.getText() != null) && !beginText.getText().toString().isEmpty()) {
                    // This preset only happens once the field holds text from a selection or from
                    // outside code.
                    beginTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(beginText.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
                beginTimePicker.show();
            }
        });

        //结束时间-选择
        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((endText.getText() != null) && !endText.getText().toString().isEmpty()) {
                    endTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(endText.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }
                endTimePicker.show();
            }
        });
    }

    /**
     * 设置拍卖信息模块是否显示
     */
    public static void doShowPjSelect(int showPjSorce, int showPjType, TextView view) {
        // A showPjSorce of zero hides the view whatever the type. Otherwise the same three type
        // codes as the one-argument overload and isShowPjInfo decide visibility.
        if (0 == showPjSorce) {
            view.setVisibility(View.GONE);
        } else {
            if (901 == showPjType || 903 == showPjType || 906 == showPjType) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置拍卖信息模块是否显示
     */
    public static void doShowPjSelect(int showPjType, TextView view) {
        // This code set must stay in step with the two-argument overload and isShowPjInfo, or the
        // view's visibility and the info check will disagree.
        if (901 == showPjType || 903 == showPjType || 906 == showPjType) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * 数值显示（千分位显示，保留两位小数）
     *
     * @param val
     */
    public static String setPriceValueDisplay2(double val) {
        // Both the no-value marker and exact 0 give "", so the cell stays blank instead of showing
        // "--" or "0.00". Other values use "#,##0.00", e.g. -42 → "-42.00".
        if (-9.007199254740991E15 == val) {
            return "";
        } else if (val == 0) {
            return "";
        } else {
            String priceCutS = "#,##0" + ".";
            for (int a = 1; a < 3; a++) {
                priceCutS += "0";
            }
            DecimalFormat df = new DecimalFormat(priceCutS);
            return df.format(val);
        }
    }


    /**
     * 设置价格和数量颜色
     */
    public static void setPriceUI2(TextView view, double lastPrice, double newPrice) {
        try {
            // The color rules are the same as in setPriceUI. Only the text differs, so a zero new
            // price shows neutral color with blank text.
            if (0 == newPrice) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else if (0 == lastPrice) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else if (lastPrice > newPrice) {
                view.setTextColor(AppContext.getInstance().getFallColor());
            } else if (lastPrice == newPrice) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else {
                view.setTextColor(AppContext.getInstance().getRiseColor());
            }
            view.setText(setPriceValueDisplay2(newPrice));
        } catch (Exception e) {
            if (null != e.getMessage())
                LogUtils.e("DataHandle", e.getMessage());
        }
    }

    /**
     * 设置价格和涨幅的颜色
     *
     * @param view
     * @param oldValue
     */
    public static void setRiseUI2(TextView view, double oldValue) {
        try {
            // The sign decides the color as in setRiseUI, but a zero value leaves the text blank
            // instead of "0.00".
            if (oldValue < 0) {
                view.setTextColor(AppContext.getInstance().getFallColor());
            } else if (oldValue == 0) {
                view.setTextColor(ContextCompat.getColor(AppContext.context(), R.color.index_item_1));
            } else {
                view.setTextColor(AppContext.getInstance().getRiseColor());
            }
            view.setText(setPriceValueDisplay2(oldValue));
        } catch (Exception e) {
            if (null != e.getMessage())
                LogUtils.e("DataHandle", e.getMessage());
        }
    }


    /**
     * 数量显示
     *
     * @param mess1
     */
    public static String setAmountValueDisplay2(int mess1) {
        // Both Integer.MIN_VALUE and 0 give "", where setAmountValueDisplay shows "--" and "0".
        // For example, 2500 → "2,500".
        if (Integer.MIN_VALUE == mess1 || 0 == mess1)
            return "";
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(mess1);
    }


    /**
     * 是否显示拍卖信息
     *
     * @param type
     * @return true:显示；false:不显示
     */
    public static boolean isShowPjInfo(int type) {
        // Returns true for exactly the three codes that make doShowPjSelect show its view, so the
        // two stay consistent as long as both lists match.
        if (901 == type
                || 903 == type
                || 906 == type) {
            return true;
        } else {
            return false;
        }
    }
}
