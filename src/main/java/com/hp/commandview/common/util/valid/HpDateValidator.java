package com.hp.commandview.common.util.valid;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static checks that return false on parse failure instead of throwing.
 */
public class HpDateValidator implements Serializable {

    /**
     * Determines whether <tt>value</tt> is a date in the default locale's short format.
     *
     * @param value String
     * @return boolean
     */
    public static boolean isDate(String value) {
        return isDate(value, Locale.getDefault(), false);
    }

    /**
     * Determines whether <tt>value</tt> is a date or not.
     *
     * @param value String
     * @param formatter DateFormat
     * @param lenient lenient
     * @return boolean
     */
    public static boolean isDate(String value, DateFormat formatter, boolean lenient) {
        if (null == value || null == formatter) {
            return false;
        }
        boolean dValid = true;
        try {
            // This sets leniency on the caller's formatter, so the change stays in effect after
            // this call.
            formatter.setLenient(lenient);
            // parse(String) only needs a date at the start of the text, so trailing characters
            // still give true.
            formatter.parse(value);
        } catch (ParseException e) {
            dValid = false;
        }
        return dValid;
    }

    /**
     * Determines whether <tt>value</tt> is a date or not.
     *
     * @param value String
     * @param locale Locale
     * @param lenient lenient
     * @return boolean
     */
    public static boolean isDate(String value, Locale locale, boolean lenient) {
        if (null == value) {
            return false;
        }
        boolean dValid = true;
        try {
            DateFormat formatter = null;
            // A null locale falls back to the default, so only a null value returns false early.
            if (null != locale) {
                formatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
            } else {
                formatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            }
            formatter.setLenient(lenient);
            formatter.parse(value);
        } catch (ParseException e) {
            dValid = false;
        }
        return dValid;
    }

    /**
     * Determines whether <tt>value</tt> is a date or not.
     *
     * @param value String
     * @param datePattern Date Pattern
     * @param strict Strict
     * @param lenient Lenient
     * @return boolean
     */
    public static boolean isDate(String value, String datePattern, boolean strict, boolean lenient) {
        if (null == value || null == datePattern || 0 > datePattern.length()) {
            return false;
        }
        boolean dValid = true;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
            formatter.setLenient(lenient);
            formatter.parse(value);
            // Strict mode compares lengths only: pattern "MM/dd/yyyy" (10 chars) rejects
            // "1/5/2024" (8) but accepts any parsable 10-character value.
            if (strict && datePattern.length() != value.length()) {
                dValid = false;
            }
        } catch (ParseException e) {
            dValid = false;
        }
        return dValid;
    }
}
