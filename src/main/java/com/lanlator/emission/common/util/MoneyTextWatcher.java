package com.lanlator.emission.common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入: keeps at most digits decimals in the EditText as the user types; extra decimals are
 * cut off at once and a leading "." becomes "0.", so watchers added after this one read the mended text.
 */
public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // a leading "." reads as "0.", so watchers after this one always read a number
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int dot = text.indexOf(".");
        // With digits 2, "12.345" becomes "12.34", cut off, not rounded; with digits 0, "12.3"
        // becomes "12.".
        if (dot >= 0 && text.length() - 1 - dot > digits) {
            text = text.substring(0, dot + digits + 1);
        }
        // setText calls this method again; the second pass finds nothing to change, so it stops.
        if (!text.contentEquals(s)) {
            editText.setText(text);
            // The cursor goes to the end after every correction.
            editText.setSelection(text.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
