package com.lanlator.emission.common.util;

import java.math.BigDecimal;

/**
 * 精确计算: amounts multiplied as decimals, so 0.1 x 3 is 0.3 and not 0.30000000000000004.
 */
public class CalculateUtils {

    /**
     * 乘法, of two decimal texts such as a price and an amount typed by the user.
     */
    public static BigDecimal mul(String v1, String v2) {
        // Throws NumberFormatException for text that is not a decimal, such as "".
        return new BigDecimal(v1).multiply(new BigDecimal(v2));
    }

    /**
     * 乘法, of two doubles taken by their shortest decimal form.
     */
    public static double mul(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 is taken as 0.1, not its binary expansion.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
