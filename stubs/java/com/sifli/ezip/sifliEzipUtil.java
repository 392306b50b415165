// Stand-in for SiFli's ezip image encoder (vendor SDK and its native library not served). The
// format cannot be produced here, so every conversion fails, answering null.
package com.sifli.ezip;

public class sifliEzipUtil {
    public static byte[] pngToEzip(byte[] pngData, String colorType, int alpha, int binType) {
        return null;
    }
}
