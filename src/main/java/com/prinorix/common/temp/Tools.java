/*
 * Copies the content behind a Uri into the app's external files directory and returns the path of
 * the copy. getFilePathFromURI takes the last segment of the Uri path from getFileName, checks it
 * with isPlainFileName, then calls copyFile, which opens the stream through the ContentResolver
 * and moves the bytes with copyStream. Failures are printed rather than thrown, and show up as a
 * null path.
 */
package com.prinorix.common.temp;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tools {

    /**
     * 将uri对应的文件拷贝到应用外部文件目录，并返回拷贝后的路径
     *
     * @param uri
     * @return 文件名为空时返回null
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        String realPath = null;
        File file = null;
        File dir = context.getExternalFilesDir(null);
        String fileName = getFileName(uri);
        // A null or empty name returns null without copying. For a path "/docs/report.pdf" the
        // name is "report.pdf", while "/docs/" gives "" and so null.
        if (!TextUtils.isEmpty(fileName) && isPlainFileName(fileName)) {
            file = new File(dir + File.separator + fileName);
            copyFile(context, uri, file);
            // copyFile deletes the target when copying throws, so that failure comes back as null.
            realPath = file.exists() ? file.getAbsolutePath() : null;
        }
        return realPath;
    }

    /**
     * Rejects ".", "..", any '/', the platform separator and NUL, so the name stays a single entry
     * inside the target directory.
     */
    private static boolean isPlainFileName(String fileName) {
        return !".".equals(fileName) && !"..".equals(fileName)
                && fileName.indexOf('/') < 0 && fileName.indexOf(File.separatorChar) < 0
                && fileName.indexOf('\0') < 0;
    }

    /**
     * 根据Uri获取文件名
     *
     * @param uri
     * @return
     */
    public static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }

        String fileName = null;
        String path = uri.getPath();
        // A path with no '/' leaves fileName null.
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * 从uri获取输入流，将其数据写入一个本地文件
     *
     * @param uri
     * @param file
     */
    public static void copyFile(Context context, Uri uri, File file) {
        InputStream input = null;
        OutputStream oStream = null;
        try {
            //获取输入流
            input = context.getContentResolver().openInputStream(uri);
            // When the resolver yields no stream, nothing is written and no file is created.
            if (input == null) {
                return;
            }

            //文件输出流
            oStream = new FileOutputStream(file);
            // copyStream already closes both streams through its buffered wrappers, so these calls
            // close them a second time.
            copyStream(input, oStream);
            input.close();
            oStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            // Removes a partly written target so it is not reported as a finished copy.
            file.delete();
        }
    }

    /**
     * 输入流拷贝
     *
     * @param input
     * @param output
     * @return 拷贝的字节数
     * @throws Exception
     * @throws IOException
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws Exception, IOException {
        // The same size is used for the read buffer and both buffered wrappers.
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                // count is an int, so it wraps past Integer.MAX_VALUE bytes.
                count += n;
            }
            out.flush();
        } finally {
            // Errors while closing are swallowed so they neither replace the returned count nor
            // hide an exception from the copy loop.
            try {
                out.close();
            } catch (IOException e) {

            }
            try {
                in.close();
            } catch (IOException e) {

            }
        }
        return count;
    }
}
