/*
 * Checks that MoneyTextWatcher, attached to an EditText with two decimals allowed, trims extra
 * decimal digits as they are typed. It also checks that the cursor stays at the end of the trimmed
 * text and that the integer part is left alone. A second watcher records the text it sees, to
 * check when the trim takes effect.
 */
package com.lanlator.emission.common.util;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs the test on Robolectric's Android SDK level 35.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MoneyTextWatcherTest {

    /** At most two decimals stay, and a watcher added after it already reads the cut text. */
    @Test
    public void keepsAtMostTheGivenDecimals() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // setDigits returns the watcher, so it is built and registered in one line, ahead of the
        // recording watcher.
        editText.addTextChangedListener(new MoneyTextWatcher(editText).setDigits(2));
        StringBuilder seen = new StringBuilder();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The buffer is cleared on every call, so it holds only the text seen by the last
                // callback.
                seen.setLength(0);
                seen.append(editText.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // "12.345" has three decimals, so the last digit is cut.
        editText.setText("12.345");
        assertEquals("12.34", editText.getText().toString());
        assertEquals("12.34", seen.toString());
        // The cursor is expected at 5, the end of "12.34".
        assertEquals(5, editText.getSelectionEnd());

        // Appending a third decimal to text that already has two is undone.
        editText.getText().append("9");
        assertEquals("12.34", editText.getText().toString());

        // Four integer digits followed by ".5" are kept, so the limit counts only the digits after
        // the point.
        editText.setText("1000");
        editText.getText().append(".5");
        assertEquals("1000.5", editText.getText().toString());
    }
}
