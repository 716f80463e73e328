/*
 * Computes an HMAC-SHA256 over the UTF-8 bytes of a JSON string, keyed by SIGN_KEY, and returns it
 * as hex text. Each call builds a fresh Mac, so calls share no state.
 */
package com.obsarix.butterfly.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request's JSON for the "signtoken" header: lower-case hex HmacSHA256 of the JSON with
 * SIGN_KEY.
 */
public class SignatureUtil {
    public static final String SIGN_KEY = "butterfly-signtoken";

    public static String signatureData(String json) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(json.getBytes(StandardCharsets.UTF_8))) {
            // Masking with 0xff turns a signed byte into 0..255 so that %02x prints two digits. A
            // byte of -1 becomes "ff", and the 32-byte digest yields 64 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
