/*
 * Wraps Android Base64 with the DEFAULT flag and builds Base64 text from a SHA-1 hex digest.
 * getValueEncoded URL-encodes a string only when it holds control or non-ASCII characters.
 */
package com.prinorix.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;

public class SHAUtil {

    public static byte[] decryptBASE64(String key) {return Base64.decode(key,0);}

    public static String encryptBASE64(byte[] key){
        return Base64.encodeToString(key,0);
    }


    public static String encodeSha1ToBase64(String input){

        MessageDigest mdTemp;
        try {
            // "SHA" selects SHA-1, which gives a 20-byte digest; if no provider offers it, the
            // method returns an empty string.
            mdTemp = MessageDigest.getInstance("SHA");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        byte[] bytes = new byte[0];
        try {
            bytes = input.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] md = mdTemp.digest(bytes);
        int j = md.length;
        //each byte occupy 2 char position
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < j; i++) {
            int k = md[i];
            //handle negative
            k = k&0xff;
            if (k < 16) buffer.append("0");
            buffer.append(Integer.toHexString(k));
        }
        // Encodes the 40-character hex text rather than the raw digest bytes, which gives 56
        // Base64 characters. DEFAULT also wraps lines and ends the text with a newline.
        return SHAUtil.encryptBASE64(buffer.toString().getBytes());
    }

    /**
     * 字符串编码
     */
    public static String getValueEncoded(String value) {
        if (value==null){
            // Null yields the four-letter text "null", not a null reference.
            return "null";
        }
        String valueReXValue = value.replace("\n","");
        int newValueLength = valueReXValue.length();
        for(int i=0; i<newValueLength; i++) {
            char c = valueReXValue.charAt(i);
            // At the first character at or below 0x1F, or at 0x7F and above, the whole string is
            // URL-encoded as UTF-8: "é" becomes "%C3%A9" and spaces become '+'. Printable ASCII
            // comes back unchanged apart from the removed newlines.
            if(c<=0x1F || c >= 0x7f) {
                try {
                    return URLEncoder.encode(valueReXValue,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return valueReXValue;
    }
}
