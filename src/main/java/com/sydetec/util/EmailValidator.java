/*
 * Runs two regex checks. isValid tests a trimmed email address and returns a boolean; validate
 * tests a phone number and returns a message meant for the user.
 */
package com.sydetec.util;

import java.util.regex.Pattern;

/**
 * Checks an email address, or a phone number given as digits.
 */
public class EmailValidator {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");
    /**
     * Allows an optional leading plus, then a digit, then digits or spaces. For example, "+91 98"
     * passes and "98-7" fails; unlike isValid, the number is not trimmed first.
     */
    private static final Pattern NUMBER = Pattern.compile("\\+?[0-9][0-9 ]*");

    public static boolean isValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** Returns an error message, or "" for a valid number. */
    public static String validate(String number) {
        if (Strings.isEmpty(number)) return "Please select a number";
        return NUMBER.matcher(number).matches() ? "" : "Please enter a valid number";
    }
}
