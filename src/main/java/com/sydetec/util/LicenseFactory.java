/*
 * The string fields are inserted into the JSON as given, and the numbers use Java's default
 * formatting, so a tax of 0 appears as 0.0.
 */
package com.sydetec.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the transaction details of a web licence purchase: a JSON object, URL-encoded so that it
 * fits in one path segment of the payment page's address.
 */
public class LicenseFactory {

    public static String createDetails(String customerId, String product, String country, int productCode,
            double amount, double tax) throws UnsupportedEncodingException {
        String json = "{\"customerId\":\"" + customerId + "\",\"product\":\"" + product + "\",\"country\":\"" + country
                + "\",\"productCode\":" + productCode + ",\"amount\":" + amount + ",\"tax\":" + tax + "}";
        // URLEncoder percent-encodes the quotes, braces, colons and commas, and turns spaces into
        // '+'.
        return URLEncoder.encode(json, "UTF-8");
    }
}
