/*
 * Deletes a file or a whole folder tree depth first, children before their parent, since
 * File.delete leaves a non-empty directory in place.
 */
package com.belvalix.shield.functions.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the folder and everything in it.
     */
    public static void deleteFolder(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        file.delete();
    }
}
