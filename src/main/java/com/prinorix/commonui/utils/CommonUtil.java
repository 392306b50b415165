/*
 * Static helpers with no shared state: MD5 hex strings, splitting byte data into 1 KB pieces or
 * framed BLE packets, time and size formatting, chart axis ticks and statistics, input checks,
 * saving bytes to a file, and opening an app market page. It extends BleUtil so the inherited
 * subBytes and addBytes can be called unqualified; the packet code relies on them to cut slices
 * and append arrays.
 */
package com.prinorix.commonui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.temp.LanguageBiz;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.FileUtils;
import com.prinorix.commonui.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtil extends BleUtil {

    /**
     * Exact, case-sensitive match on "zh"; forms such as "zh-CN" or "ZH" give false.
     */
    public static boolean isZh() {
        String lang = LanguageBiz.getLanguage();
        return lang.equals("zh");
    }


    /**
     * Returns the digest as lower-case hex built from str.getBytes() in the platform default
     * charset. Null or empty input, and a missing MD5 provider, give "".
     */
    public static String md5(String str) {
        String result = "";
        if (TextUtils.isEmpty(str)) {
            return result;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes());
            //加密需要32位，不足补0
            for (byte b : bytes) {
                // Masking with 0xFF makes the byte unsigned, so byte -1 becomes "ff" rather than a
                // negative number; byte 0x0A gives "a", which is then padded to "0a".
                String s = Integer.toHexString(b & 0xFF);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                result += s;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes the file's bytes as one array and cuts it into 1024-byte pieces, with only the last
     * one shorter. For example, 2500 bytes give 1024, 1024 and 452, and an empty file gives an
     * empty list.
     */
    public static List<byte[]> sub1024(String path) throws Exception {
        byte[] data = FileUtils.fileToByte(path);
        List<byte[]> list = new ArrayList<>();
        int msgLength = 1024;//每次取1Kb

        int pos = 0;
        while (pos < data.length) {
            byte[] tmp;
            if (pos + msgLength > data.length) {
                tmp = subBytes(data, pos, data.length - pos);
            } else {
                tmp = subBytes(data, pos, msgLength);
            }
            pos += tmp.length;
            list.add(tmp);
        }
        return list;
    }

    /**
     * Builds one concatenated byte stream of frames. Each frame is the command byte, a 2-byte
     * length, a 2-byte index and up to mtu minus 8 data bytes. The length counts the payload plus
     * 5 header bytes, and the index counts up from 0. Example: mtu 23 with 40 data bytes gives
     * payloads 15, 15 and 10, lengths 20, 20 and 15, indexes 0 to 2, and 55 bytes in all.
     */
    public static byte[] subMtu(int mtu, byte[] data) {
        byte[] totalBytes = new byte[0];

        byte[] cmdByte = new byte[]{((byte) 0xAF)};
        short len = (short) 0;
        short index = 0;  // 2个byte

        int pos = 0;

        int dataLength = 0;
        while (pos < data.length) {
            byte[] indexBytes = short2byte(index);
            if (pos + (mtu - 5 - 3) > data.length) {
                dataLength = data.length - pos;
            } else {
                dataLength = mtu - 5 - 3;
            }
            byte[] portionBytes = subBytes(data, pos, dataLength);
            len = (short) (portionBytes.length + 5);
            byte[] dataLenBytes = short2byte(len);

            totalBytes = addBytes(totalBytes, cmdByte);// cmd
            totalBytes = addBytes(totalBytes, dataLenBytes);// Length
            totalBytes = addBytes(totalBytes, indexBytes);// index

            totalBytes = addBytes(totalBytes, portionBytes);// portion data
            pos += dataLength;

            index++;
        }
        return totalBytes;
    }

    /**
     * Big-endian: the first byte holds bits 15..8 and the second bits 7..0, e.g. 20 gives {0x00,
     * 0x14} and 0x0102 gives {0x01, 0x02}.
     */
    public static byte[] short2byte(short s) {
        byte[] b = new byte[2];// 每次传过来的index是2个byte
        for (int i = 0; i < 2; i++) {
            int offset = 16 - (i + 1) * 8;
            b[i] = (byte) ((s >> offset) & 0xff);
        }
        return b;
    }


    /**
     * Only the GPS provider is checked; a missing LocationManager counts as off.
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        if (locationManager != null) {
            // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return gps;
    }

    /**
     * 流转byte[]
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        // Reads to the end of the stream in 1 KB steps. The input stream is closed here, so the
        // caller must not use it afterwards.
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        byte[] data = bos.toByteArray();
        bos.close();
        inputStream.close();
        return data;
    }

    /**
     * True when the package manager has info for the package named str; an unknown name is caught
     * and gives false.
     */
    public static boolean hasInstall(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(str, PackageManager.GET_GIDS);
            if (info == null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 跳转到应用商店详情
     *
     * @param appId       商店appId(影响应用判断，仅对系统应用市场有效)
     * @param packageName 商店包名（无则使用系统市场）常用值如下：
     *                    小米：com.xiaomi.market
     *                    应用宝：com.tencent.android.qqdownloader
     *                    Google Play：com.android.vending
     */
    public static void launchAppDetail(Activity activity, String appId, String packageName) {
        // An empty appId does nothing. Without packageName, any app that handles market links may
        // open the page; with it, the intent goes only to that app. Failures such as no app
        // handling the link are printed and swallowed.
        try {
            if (TextUtils.isEmpty(appId))
                return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packageName))
                intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * size is in KB and is shown as-is below 1024. Below 1024 MB, the whole MB count is followed
     * by the remaining KB in hundredths, e.g. 1536 gives "1.50MB". Above that, MB are turned into
     * GB with two decimals and the KB remainder is dropped, e.g. 2048 MB gives k = 200 and
     * "2.0GB".
     */
    public static String Kb2Mb(long size) {
        String hrSize;

        if (size < 1024) {
            return size + "KB";
        }
        long s = size % (1024);
        long b = size / 1024;
        if (b < 1024) {
            long k = b * 100 / 100;
            long k1 = s * 100 / 1024;
            hrSize = k + "." + k1 % 100 + "MB";
        } else {
            long k = b * 100 / 1024;
            hrSize = (k / 100) + "." + k % 100 + "GB";
        }
        return hrSize;
    }


    /**
     * Ticks sit at 0, section, 2*section and so on up to size, with size added when it is not
     * already a tick: size 25 and section 10 give 0, 10, 20, 25. A negative size gives an empty
     * array.
     */
    public static float[] getAxis(int size, int section) {

        List<Integer> axisList = new ArrayList<>();
        for (int i = 0; i <= size; i += section) {
            axisList.add(i);
        }
        if (!axisList.isEmpty()) {
            if (axisList.get(axisList.size() - 1) != size) {
                axisList.add(size);
            }
        }
        float[] axisArray = new float[axisList.size()];
        int i = 0;
        for (Integer d : axisList) {
            axisArray[i] = d;
            i++;
        }
        return axisArray;
    }

    /**
     * Returns {max, min, average, sum}, with -1 marking a slot not yet set. Zeros are skipped for
     * the minimum unless isTotal is true: {3, 0, 5} gives 5, 3, 8/3 and 8 with isTotal false, and
     * min 0 with it true. An empty array gives NaN as average and -1 for max and min.
     */
    public static float[] getMax_Min(boolean isTotal, float[] array) {
        float[] r = {-1, -1, -1, -1};
        float all = 0f;
        for (float f : array) {
            all += f;
            if (r[0] == -1 || f > r[0]) {
                r[0] = f;
            }
            if ((r[1] == -1 || f < r[1]) && (isTotal || f != 0)) {
                r[1] = f;
            }
        }
        r[2] = all / array.length;
        r[3] = all;
        return r;
    }


    /**
     * Values 1 to 6 select six weekday strings; any other value, including 0 and 7, gets
     * clock_zhouri. Each result ends with a full-width space.
     */
    public static String getWeekStr(int date, Context context) {
        switch (date) {
            case 1:
                return context.getString(R.string.clock_zhouyi) + "　";
            case 2:
                return context.getString(R.string.clock_zhouer) + "　";
            case 3:
                return context.getString(R.string.clock_zhousan) + "　";
            case 4:
                return context.getString(R.string.clock_zhousi) + "　";
            case 5:
                return context.getString(R.string.clock_zhouwu) + "　";
            case 6:
                return context.getString(R.string.clock_zhouliu) + "　";
            default:
                return context.getString(R.string.clock_zhouri) + "　";
        }
    }


    /**
     * Formats in GMT+0 rather than the device zone, with default-locale names; toString below does
     * the same.
     */
    public static String convertDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(date);
    }

    public static String toString(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return dateFormat.format(date);
    }

    /**
     * Hours are not capped at 24, so 3725 gives "01:02:05" and 90000 gives "25:00:00".
     * Locale.ENGLISH keeps ASCII digits.
     */
    public static String convertSecond(int second) {
        long hour = second / 3600;
        long minute = (second % 3600) / 60;
        long second2 = (second % 3600) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second2);
    }

    /**
     * Whole hours are dropped, so 3725 gives "02:05".
     */
    public static String convertMinuteSecond(int second) {
        long minute = (second % 3600) / 60;
        long second2 = (second % 3600) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second2);
    }

    /**
     * Minutes and seconds come out unpadded, so 125 gives 2'5".
     */
    public static String getSecondText(int second) {
        int m = second / 60;
        int s = second - (m * 60);
        return m + "'" + s + "\"";
    }

    /**
     * Builds the number from the text "m.s", so 125 gives 2.5. Negative input gives 0.
     */
    public static float getSecond(int second) {
        if (second < 0)
            return 0;
        int m = second / 60;
        int s = second - (m * 60);
        return Float.valueOf(m + "." + s);
    }

    /**
     * Copies length ints starting at pos; System.arraycopy throws if the range runs past the end
     * of data.
     */
    public static int[] subInts(int[] data, int pos, int length) {
        int[] bytes = new int[length];
        System.arraycopy(data, pos, bytes, 0, length);
        return bytes;
    }

    public static File createFile(byte[] bytes) {
        return createFile(AppPath.getAppImageCache(), bytes);
    }

    /**
     * The file name is the current time in milliseconds plus ".png", whatever the bytes hold.
     * Bytes are written only when createNewFile made a new file, so an existing file of that name
     * is returned untouched. IO errors are ignored, and null comes back only when no file exists
     * afterwards.
     */
    public static File createFile(String path, byte[] bytes) {
        File file = new File(path, String.format("%s.png", new Date().getTime()));

        try {
            boolean res = file.createNewFile();
            if (res) {
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bytes);
                    fos.flush();
                }
            }
        } catch (IOException e) {

        }
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * check email
     *
     * @param target
     * @return
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * 判断手机号码是否有效
     *
     * @param target
     * @return
     */
    public static boolean isValidPhone(CharSequence target) {
        // Requires exactly 11 characters in addition to the platform phone pattern, so a number of
        // any other length, such as one with spaces or a leading +, fails.
        return !TextUtils.isEmpty(target)
                && Patterns.PHONE.matcher(target).matches()
                && target.length() == 11;
    }

    /**
     * 秒数，判断是否同一分钟
     *
     * @param time1
     * @param time2
     * @return
     */
    public static boolean isSameTime(long time1, long time2) {
        // Inputs are in seconds and are compared field by field in the device's default time zone
        // down to the minute. For example, 59 and 61 fall in different minutes, while 60 and 119
        // match.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time1 * 1000);
        int yearStart = cal.get(Calendar.YEAR);
        int monthStart = cal.get(Calendar.MONTH);
        int dayStart = cal.get(Calendar.DAY_OF_MONTH);
        int hourStart = cal.get(Calendar.HOUR_OF_DAY);
        int minStart = cal.get(Calendar.MINUTE);

        cal.setTimeInMillis(time2 * 1000);
        int yearEnd = cal.get(Calendar.YEAR);
        int monthEnd = cal.get(Calendar.MONTH);
        int dayEnd = cal.get(Calendar.DAY_OF_MONTH);
        int hourEnd = cal.get(Calendar.HOUR_OF_DAY);
        int minEnd = cal.get(Calendar.MINUTE);
        return !(yearStart != yearEnd || monthStart != monthEnd || dayStart != dayEnd || hourStart != hourEnd || minStart != minEnd);
    }


    /**
     * Null or empty ids match everything. Otherwise type must equal one comma-separated token
     * exactly, with no trimming, so "1, 2" does not contain "2".
     */
    public static boolean findIds(String ids, String type) {
        if (TextUtils.isEmpty(ids))
            return true;
        String[] typeS = ids.split(",");
        return Arrays.asList(typeS).contains(type);
    }

}
