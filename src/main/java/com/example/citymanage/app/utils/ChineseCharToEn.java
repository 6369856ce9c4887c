package com.example.citymanage.app.utils;

import java.io.UnsupportedEncodingException;

/**
 * Chinese text helpers: the pinyin initial of a Chinese character, and Chinese numerals.
 */
public class ChineseCharToEn {

    /**
     * GB2312 area-position codes where each initial letter starts. The level-1 characters of
     * GB2312 (codes 1601 to 5589) are ordered by pinyin, so the initial is found by the range the
     * code falls in: 1601 (啊) starts "a", 1637 (芭) "b", ..., 5249 (匝) "z"; 5590 ends the range.
     */
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};

    /**
     * The initials in the order of SEC_POS_VALUE; no pinyin starts with i, u or v.
     */
    private static final String[] FIRST_LETTER = {"a", "b", "c", "d", "e", "f", "g", "h", "j", "k",
            "l", "m", "n", "o", "p", "q", "r", "s", "t", "w", "x", "y", "z"};

    private static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * The lower-case initial of the first character of the text: the pinyin initial of a common
     * Chinese character (e.g. "北京" gives "b"), the letter itself for a Latin letter. Empty text,
     * and a first character that is neither (a digit, a rare character), give "".
     */
    public static String getFirstLetter(String chinese) {
        // Leading spaces are trimmed, so " 北京" also gives "b"; text that is only spaces gives "".
        if (chinese == null || chinese.trim().length() == 0) {
            return "";
        }
        char first = chinese.trim().charAt(0);
        // Only ASCII letters; full-width letters go on to the GB2312 lookup.
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toLowerCase();
        }
        return getCharFirstLetter(first);
    }

    /**
     * The pinyin initial of one character from its GB2312 code, or "" when the character is not a
     * level-1 GB2312 character.
     */
    private static String getCharFirstLetter(char c) {
        byte[] bytes;
        try {
            // A character that GB2312 cannot encode becomes one replacement byte, which the length
            // check below turns into "".
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        // ASCII digits and signs encode to a single byte and give "".
        if (bytes.length < 2) {
            return "";
        }
        // Area and position are the two bytes less 0xA0, e.g. 啊 is B0 A1: area 16, position 1.
        int area = (bytes[0] & 0xff) - 0xa0;
        int position = (bytes[1] & 0xff) - 0xa0;
        int code = area * 100 + position;
        // i runs to 22 and reads SEC_POS_VALUE[i + 1], whose last entry 5590 closes the "z" range;
        // codes below 1601 or from 5590 upward match none.
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (code >= SEC_POS_VALUE[i] && code < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        return "";
    }

    /**
     * The number in Chinese numerals, e.g. 1 gives "一", 10 gives "十", 12 gives "十二", 105 gives
     * "一百零五", 2019 gives "二千零一十九", 10010 gives "一万零一十". A negative number gets "负"
     * in front.
     */
    public static String intToChinese(int number) {
        if (number < 0) {
            // Widened to long before the negation, so Integer.MIN_VALUE stays positive: -(long)
            // -2147483648 is 2147483648.
            return "负" + intToChinese(-(long) number);
        }
        return intToChinese((long) number);
    }

    private static String intToChinese(long number) {
        if (number == 0) {
            return NUMBERS[0];
        }
        // Groups of four digits from the top: 亿, 万, then the last four.
        long yi = number / 100000000L;
        long wan = number / 10000L % 10000L;
        long rest = number % 10000L;
        StringBuilder sb = new StringBuilder();
        if (yi > 0) {
            sb.append(section((int) yi, true)).append("亿");
        }
        if (wan > 0) {
            // A group under 1000 after a higher group starts with a zero, e.g. 10010 gives "一万" +
            // "零" + "一十".
            if (sb.length() > 0 && wan < 1000) {
                sb.append(NUMBERS[0]);
            }
            // sb.length() == 0 marks the very start of the number, e.g. 100000 gives "十万".
            sb.append(section((int) wan, sb.length() == 0)).append("万");
        }
        if (rest > 0) {
            if (sb.length() > 0 && rest < 1000) {
                sb.append(NUMBERS[0]);
            }
            sb.append(section((int) rest, sb.length() == 0));
        }
        return sb.toString();
    }

    /**
     * One group of up to four digits (1 to 9999). Only at the very start of the number are 10 to
     * 19 written without the "一" ("十二"); inside it they keep it ("一百一十二", "一万零一十").
     */
    private static String section(int number, boolean leading) {
        // number must be 1 to 9999; a longer number would index past UNITS.
        String digits = String.valueOf(number);
        int length = digits.length();
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        for (int i = 0; i < length; i++) {
            int digit = digits.charAt(i) - '0';
            // The digit's power of ten within the group: 0 ones, 1 tens, 2 hundreds, 3 thousands.
            int unit = length - 1 - i;
            if (digit == 0) {
                // A run of zeros inside the group is written as one "零", and zeros at the end
                // are not written: 1001 gives "一千零一", 1100 gives "一千一百".
                pendingZero = sb.length() > 0;
                continue;
            }
            if (pendingZero) {
                sb.append(NUMBERS[0]);
                pendingZero = false;
            }
            // The "一" is dropped only for a leading tens digit that is the group's first digit: 12
            // gives "十二", 112 keeps "一百一十二".
            if (!(leading && digit == 1 && unit == 1 && i == 0)) {
                sb.append(NUMBERS[digit]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
