package com.prinorix.common.utils;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class FileUtils {

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }

    public static byte[] fileToByte(String path) throws FileNotFoundException {
        byte[] bytes = FileIOUtils.readFile2BytesByStream(path);
        if (bytes == null) {
            throw new FileNotFoundException(path);
        }
        return bytes;
    }

    /**
     * Writes content as UTF-8, replacing the file; missing folders are created.
     */
    public static boolean saveFile(String content, String path) {
        return saveFile(content, path, false);
    }

    public static boolean saveFile(String content, String path, boolean append) {
        return FileIOUtils.writeFileFromString(path, content, append);
    }

    /**
     * Names of the files (not folders) directly in dirPath, or null when it is not a folder.
     */
    public static ArrayList<String> getAllDataFileName(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                names.add(file.getName());
            }
        }
        return names;
    }
}
