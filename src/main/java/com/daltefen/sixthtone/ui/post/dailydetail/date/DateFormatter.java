/*
 * Turns year, month and day numbers into display strings, using fixed month abbreviations, zero
 * padding and the year_month and year_month_day string resources.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.date;

import android.content.Context;
import android.widget.TextView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.router.ParseUtils;

public class DateFormatter {
    public static String toText(int num) {
        return String.valueOf(num);
    }

    /**
     * Adds one leading zero to values below 10: 7 becomes "07", 12 stays "12".
     */
    public static String padMonth(int num) {
        String val = String.valueOf(num);
        return num < 10 ? "0" + val : val;
    }

    /**
     * Same rule as padMonth, kept separate for day values.
     */
    public static String padDay(int num) {
        String val = String.valueOf(num);
        return num < 10 ? "0" + val : val;
    }

    /**
     * Any number outside 1 to 11 falls to the default and yields DEC, so 12, 0 and 13 all give
     * DEC.
     */
    public static String monthAbbreviation(String num) {
        switch (ParseUtils.parseIntOrZero(num)) {
            case 1:
                return "JAN";
            case 2:
                return "FEB";
            case 3:
                return "MAR";
            case 4:
                return "APR";
            case 5:
                return "MAY";
            case 6:
                return "JUN";
            case 7:
                return "JUL";
            case 8:
                return "AUG";
            case 9:
                return "SEP";
            case 10:
                return "OCT";
            case 11:
                return "NOV";
            default:
                return "DEC";
        }
    }

    public static String yearMonthText(Context context, int year, int month) {
        // The month is turned into a string only because monthAbbreviation takes text. The
        // abbreviation fills the first format argument and the year the second.
        return context.getString(R.string.year_month, monthAbbreviation(Integer.toString(month)), toText(year));
    }

    public static String yearMonthDayText(Context context ,int year, int month, int day) {
        // The year is left unpadded while month and day are padded: year 5, month 3, day 9 give
        // arguments 5, 03 and 09.
        return context.getString(R.string.year_month_day, toText(year), padMonth(month), padDay(day));
    }

    public static void setYearMonthText(TextView textView,int year,int month) {
        textView.setText(yearMonthText(textView.getContext(), year, month));
    }

    // 检查传入的数值是否有0， 有则无效
    public static boolean hasZeroField(int year, int month, int dayXun, int currCardPosition) {
        // Only exact zeros count as invalid; negative values pass.
        return  year == 0 || month == 0 || dayXun == 0 || currCardPosition == 0;
    }
}
