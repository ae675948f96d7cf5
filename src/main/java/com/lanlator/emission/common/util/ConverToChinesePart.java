/*
 * Converts the amount to fen once, then spells the yuan, jiao and fen separately. integerPart
 * spells the yuan in four-digit sections and decides where a 零 goes between digits and between
 * sections.
 */
package com.lanlator.emission.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额大写: writes an amount in Chinese capitals as on a cheque, rounded to the fen, e.g.
 * 1005.20 -> 壹仟零伍元贰角, 100000 -> 壹拾万元整, 0.05 -> 伍分.
 */
public class ConverToChinesePart {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final int[] POW = {1, 10, 100, 1000};
    // 每四位一节
    private static final String[] SECTION_UNITS = {"", "万", "亿", "万亿"};

    private final double amount;

    public ConverToChinesePart(double amount) {
        this.amount = amount;
    }

    public String convertToChinese() {
        // valueOf takes the double's shortest decimal text, so half-up rounding works on the
        // written digits: 1.005 gives 101 fen.
        long fen = BigDecimal.valueOf(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);

        StringBuilder result = new StringBuilder();
        if (yuan > 0) {
            result.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            return (yuan > 0 ? result : "零元") + "整";
        }
        if (jiao > 0) {
            result.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            result.append("零");
        }
        if (cent > 0) {
            result.append(DIGITS[cent]).append("分");
        }
        return result.toString();
    }

    /**
     * The yuan, four digits a section; one 零 stands for any run of zeros between non-zero digits.
     */
    private static String integerPart(long value) {
        // Sections from the highest are the part above 10^12, then 10^8, 10^4 and the units:
        // 1,2345,6789 gives {0, 1, 2345, 6789}.
        long[] sections = {value / 1000000000000L, value / 100000000 % 10000, value / 10000 % 10000, value % 10000};
        StringBuilder text = new StringBuilder();
        boolean pendingZero = false;
        for (int s = 0; s < sections.length; s++) {
            int section = (int) sections[s];
            if (section == 0) {
                // A zero section after earlier text owes one 零 to the next non-zero section, so
                // 1,0000,0005 becomes 壹亿零伍.
                pendingZero = text.length() > 0;
                continue;
            }
            // 1,0005 -> 壹万零伍: a section under a thousand after a higher one starts with 零
            if (pendingZero || (text.length() > 0 && section < 1000)) {
                text.append("零");
            }
            pendingZero = false;
            boolean started = false;
            for (int i = 3; i >= 0; i--) {
                int digit = section / POW[i] % 10;
                if (digit == 0) {
                    // A zero counts only after a digit of this section has been written, so
                    // leading zeros add nothing: 1005 gives 壹仟零伍.
                    pendingZero = started;
                } else {
                    if (pendingZero) {
                        text.append("零");
                    }
                    text.append(DIGITS[digit]).append(UNITS[i]);
                    started = true;
                    pendingZero = false;
                }
            }
            pendingZero = false;
            text.append(SECTION_UNITS[sections.length - 1 - s]);
        }
        return text.toString();
    }
}
