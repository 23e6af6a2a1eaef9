package cn.cynovia.driver.newTools;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers for "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateUtils {
    private static final String LONG_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Seconds since the epoch of a "yyyy-MM-dd HH:mm:ss" string; 0 when it doesn't parse. */
    public static long getTime(String date) {
        try {
            // Parsed in the device's time zone. Dividing by 1000 drops the milliseconds, e.g.
            // 1500000000123 ms becomes 1500000000.
            return new SimpleDateFormat(LONG_PATTERN).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when it doesn't parse. */
    public static Date strToDateLong(String date) {
        // Nothing is thrown here. The format is lenient, so month 13 rolls into the next year, and
        // text after the pattern is ignored.
        return new SimpleDateFormat(LONG_PATTERN).parse(date, new ParsePosition(0));
    }

    /** Formats the date with the pattern; "" for a null date. */
    public static String DateToString(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }
}
