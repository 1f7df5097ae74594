/*
 * Converts seven-character '0'/'1' weekday strings, with index 0 as Sunday, to and from boolean
 * arrays and to display text.
 */
package com.garrinor.smartstore.data;

public class SmartControlUtil {

    public static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The named patterns map to once, every day and Monday-to-Friday labels. Any other string
     * joins its set days, so "1000001" gives "日,六". Such a string needs at least one '1', since
     * the last comma is removed unconditionally.
     */
    public static String string2Days(String timeStr) {
        String show = "";
        switch (timeStr) {
            case "0000000":
                show = "仅一次";
                break;
            case "1111111":
                show = "每天";
                break;
            case "0111110":
                show = "工作日";
                break;
            default:
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < 7; i++) {
                    boolean b = string2Boolean(timeStr)[i];
                    if (b) {
                        stringBuilder.append(WEEKS[i]).append(",");
                    }
                }
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                show = stringBuilder.toString();
                break;
        }
        return show;
    }

    /**
     * Strings shorter than seven characters leave the later days false; longer ones overrun the
     * seven-slot array.
     */
    public static boolean[] string2Boolean(String string) {
        boolean[] booleans = new boolean[7];
        for (int i = 0; i < string.length(); i++) {
            booleans[i] = string.charAt(i) == '1';
        }
        return booleans;
    }

    /**
     * Inverse of string2Boolean, so {true, false, false, false, false, false, true} gives
     * "1000001".
     */
    public static String boolean2String(boolean[] booleans) {
        String str = "";
        for (boolean b : booleans) {
            str += b ? "1" : "0";
        }
        return str;
    }

}
