/*
 * Checks two money helpers: ConverToChinesePart, which turns a double amount into Chinese
 * capital-numeral text, and CalculateUtils.mul, in both its string form returning a BigDecimal and
 * its double form. The expected strings pin where 整, 角, 分 and 零 appear.
 */
package com.lanlator.emission.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class AmountUtilTest {

    /**
     * A fresh converter is built for each amount: the constructor takes the amount, and
     * convertToChinese produces the text.
     */
    private static String chinese(double amount) {
        return new ConverToChinesePart(amount).convertToChinese();
    }

    @Test
    public void chineseCapitalsOfWholeAmountsEndWithZheng() {
        assertEquals("壹拾万元整", chinese(100000));
        assertEquals("壹仟贰佰叁拾肆元整", chinese(1234));
        assertEquals("壹亿元整", chinese(100000000));
        // Zero is not written as an empty string; it still carries the unit and 整.
        assertEquals("零元整", chinese(0));
    }

    @Test
    public void chineseCapitalsOfFractions() {
        assertEquals("伍分", chinese(0.05));
        assertEquals("伍角", chinese(0.5));
        assertEquals("壹元贰角叁分", chinese(1.23));
        // 10.5 ends at 角, with neither 整 nor a trailing zero 分.
        assertEquals("壹拾元伍角", chinese(10.5));
        // In 100.05 the zero 角 between the 元 and the 分 becomes a single 零.
        assertEquals("壹佰元零伍分", chinese(100.05));
    }

    /** One 零 stands for a run of zeros inside the number, none for trailing zeros. */
    @Test
    public void chineseCapitalsWriteOneZeroForZerosInside() {
        assertEquals("壹仟零伍元贰角", chinese(1005.20));
        assertEquals("壹万零伍元整", chinese(10005));
        assertEquals("壹拾万零伍元整", chinese(100005));
        // 10010000 is 1001 ten-thousands: the zeros inside that group become one 零, and the empty
        // lower group adds nothing.
        assertEquals("壹仟零壹万元整", chinese(10010000));
        // Unlike 100005 above, in 101000 the zero at the end of the ten-thousands group is
        // followed directly by a thousands digit and gets no 零.
        assertEquals("壹拾万壹仟元整", chinese(101000));
        assertEquals("壹亿零壹拾元整", chinese(100000010));
        assertEquals("贰万零壹拾元整", chinese(20010));
    }

    /** Products are exact where double arithmetic is not (0.1 * 3 = 0.30000000000000004). */
    @Test
    public void mulIsExactDecimalMultiplication() {
        // compareTo is used so the check ignores the BigDecimal scale of the product.
        assertEquals(0, new BigDecimal("0.3").compareTo(CalculateUtils.mul("0.1", "3")));
        assertEquals(0, new BigDecimal("59.97").compareTo(CalculateUtils.mul("19.99", "3")));
        // longValue truncates, so the product must be exactly 29, not 28.99…
        assertEquals(29L, CalculateUtils.mul("0.29", "100").longValue());
        // A delta of 0 demands exact doubles. Plain double arithmetic gives 1.2100000000000002 for
        // 1.1 * 1.1 and 434.99999999999994 for 4.35 * 100.
        assertEquals(0.3, CalculateUtils.mul(0.1, 3), 0);
        assertEquals(1.21, CalculateUtils.mul(1.1, 1.1), 0);
        assertEquals(435.0, CalculateUtils.mul(4.35, 100), 0);
    }
}
