/*
 * Packs a file or folder tree into a zip file, and unpacks a zip into a directory. ZipFolder opens
 * the output, splits the source into parent folder and name, and passes both to the recursive
 * ZipFiles. ZipFiles walks folders depth first and streams each file into an entry. UnZipFolder
 * reads entries in order, creating folders and writing files under the output directory, and
 * checks each path with ensureZipPathSafety. That method compares canonical paths and throws when
 * a path lies outside the given directory. Failures for a single entry are logged and that entry
 * is skipped; the whole run is not aborted.
 */
package com.prinorix.common.utils;

import com.prinorix.common.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 *
 * @desc 用于对文件的尝试压缩和解压缩
 *
 */
public class ZipUtils {

    public final static String TAG = "ZipUtils";

    /**
     * 根据路径将文件夹压缩
     *
     * @param zipPath    要压缩的文件或文件夹
     * @param targetPath 压缩包输出路径
     * @param path       压缩包内文件的条目名
     */
    public static void ZipFolder(String zipPath, String targetPath, String path) throws Exception {
        FileOutputStream fos =new FileOutputStream(targetPath);
        ZipOutputStream zipOut = new ZipOutputStream(fos);
        try {
        File zipFile =new File(zipPath);
        LogUtils.d(TAG, "---->" + zipFile.getParent() + "===" + zipFile.getAbsolutePath());

        // Passing the parent with a trailing separator lets ZipFiles rebuild the full path as
        // folderString + fileString, so /sdcard/logs becomes "/sdcard/" and "logs".
        ZipFiles(zipFile.getParent() + File.separator, zipFile.getName(), zipOut, path);
        // finish writes the zip's central directory; close in finally also closes the underlying
        // FileOutputStream.
        zipOut.finish();
        } finally {
            zipOut.close();
        }
    }

    //压缩文件
    private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam, String path)
            throws Exception{
        LogUtils.d(TAG,
                "folderString:"+folderString+"\n"+
                        "fileString:"+fileString+"\n"+
                        "==========================");
        // A null stream ends this call without writing anything.
        if(zipOutputSteam == null)
            return;
        File file =new File(folderString+fileString);
        if (file.isFile()) {
            // Every file found, at any depth, gets an entry named by the caller's path argument,
            // not by its own name.
            ZipEntry zipEntry =  new ZipEntry(path);

            try {
                ensureZipPathSafety(file, folderString + fileString);
            FileInputStream inputStream =new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);

            // Copies the file in 4096-byte chunks until read returns -1; the input stream is
            // closed in finally even if a write throws.
            int len = -1;
            byte[] buffer = new byte[4096];
            while((len=inputStream.read(buffer)) != -1){
                zipOutputSteam.write(buffer, 0, len);
            }
            } finally {
                inputStream.close();
            }

            zipOutputSteam.closeEntry();
        } catch (Exception e) {
                // Any exception while adding this file is logged, and the walk goes on with the
                // next file.
                LogUtils.d(TAG, "ZipEntry2：" + e);
            }
        }
        else {
            String fileList[] =file.list();
            //空文件夹
            if(fileList.length <= 0)
            {
                // An empty folder still gets an entry, its name ending in the separator, which
                // marks it as a directory in the archive.
                ZipEntry zipEntry =  new ZipEntry(fileString+File.separator);

                try {
                    ensureZipPathSafety(file, folderString + fileString);
                zipOutputSteam.putNextEntry(zipEntry);
                } catch (Exception e) {
                    LogUtils.d(TAG, "ZipEntry3：" + e);
                }
                zipOutputSteam.closeEntry();
            }

            //压缩文件
            for(int i = 0 ; i < fileList.length ; i++ ){
                // Each child's path adds '/' to the current folder path, so every call goes one
                // level deeper.
                ZipFiles(folderString+fileString+"/", fileList[i], zipOutputSteam, path);

            }
        }
    }

    /**
     * 解压zip到指定的路径
     *
     * @param zipFileString
     *            ZIP的名称
     * @param outPathString
     *            要解压缩路径
     */
    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry;
        String szName = "";

        try {
        // getNextEntry moves the stream to the next entry's data and returns null after the last
        // one, which ends the loop.
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            // 文件夹处理
            if (zipEntry.isDirectory()) {

                // 获取文件夹名称，等待进一步处理
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPathString + File.separator + szName);
                try {
                    // mkdirs runs only when the folder resolves inside outPathString; otherwise
                    // the entry is logged and skipped.
                    ensureZipPathSafety(folder, outPathString);
                folder.mkdirs();
                } catch (Exception e) {
                    LogUtils.d(TAG, "ZipEntry：" + e);
                }

            } else {

                // 文件处理
                LogUtils.d(TAG, outPathString + File.separator + szName);
                // 这步主要是给包含文件夹的ZIP包准备的，文件行的上级目录对于还没有创建，如直接写会导致文件写不进去
                File file = new File(outPathString + File.separator + szName);
                try {
                    // A file whose canonical path falls outside outPathString is logged and
                    // skipped with continue, before any folder or file is created for it.
                    ensureZipPathSafety(file, outPathString);
                } catch (Exception e) {
                    LogUtils.d(TAG, "ZipEntry：" + e);
                    continue;
                }
                if (!file.exists()) {
                    LogUtils.d(TAG, "Create the file:" + outPathString + File.separator + szName);
                    // Parent folders are created here because a file's entry can arrive without,
                    // or before, an entry for its folder.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                // 输出到手机的目录下

                FileOutputStream out = new FileOutputStream(file);
                try {
                byte[] buffer = new byte[1024];
                int len;

                // read returns -1 at the end of the current entry, not of the whole archive, so
                // this copies exactly one entry.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                    out.close();
                }
            }
        }
        } finally {
        // 关闭节资源
        inZip.close();
        }
    }

    /**
     * Throws when outputFile's canonical path, with ".." and symlinks resolved, is neither
     * destDirectory's canonical path nor inside it.
     */
    private static void ensureZipPathSafety(final File outputFile, final String destDirectory) throws Exception {
        // Canonical paths resolve ".." and symlinks, so out/../x becomes a path beside out, not
        // inside it.
        String destDirCanonicalPath = (new File(destDirectory)).getCanonicalPath();

        String outputFilecanonicalPath = outputFile.getCanonicalPath();

        // Adding the separator keeps a sibling such as /data/out2 from passing as inside
        // /data/out; the directory itself is allowed.
        if (!outputFilecanonicalPath.equals(destDirCanonicalPath)
                && !outputFilecanonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", outputFilecanonicalPath));
        }
    }

}
