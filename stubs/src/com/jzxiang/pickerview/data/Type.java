// Stand-in for pickerview's Type (com.jzxiang.pickerview.data), which no registry serves: the fields a picker shows.
package com.jzxiang.pickerview.data;

/**
 * The library's Type has more values, such as HOURS_MINS and YEAR_MONTH; this stub keeps only two.
 */
public enum Type {
    /** Date and time of day. */
    ALL,
    /** Date only. */
    YEAR_MONTH_DAY
}
