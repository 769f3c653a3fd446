/*
 * Byte and string compression helpers for GZIP and zlib, plus zip extraction used to unpack
 * downloaded archives into a folder. The in-memory methods buffer all output in
 * ByteArrayOutputStreams. The zlib pair catch errors and return their input unchanged, while the
 * GZIP pair and unZip throw. unZip streams each entry to disk after ensureZipPathSafety has
 * checked the entry's target path.
 */
package com.belvalix.shield.functions.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {
    /**
     * 用GZIP压缩字符串，结果以ISO-8859-1编码的字符串返回
     */
    public static String compress(String str) throws IOException {
        if (null == str || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        // getBytes uses the platform default charset; ISO-8859-1 maps each compressed byte to one
        // char, so getBytes("ISO-8859-1") recovers the exact bytes.
        gzip.write(str.getBytes());
        gzip.close();
        return out.toString("ISO-8859-1");

    }
    /**
     * byte数组解压缩
     */
    public static byte[] uncompress(byte[] bys) throws IOException {
        // Null or empty input is returned as is; input that is not GZIP data makes the
        // GZIPInputStream constructor throw an IOException.
        if (null == bys || bys.length == 0) {
            return bys;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bys);
        GZIPInputStream gzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n = 0;
        while ((n = gzip.read(buffer)) >= 0) {// 将未压缩数据读入字节数组
            // 将指定 byte 数组中从偏移量 off 开始的 len 个字节写入此 byte数组输出流
            out.write(buffer, 0, n);
        }
        // toByteArray()创建一个新分配的byte数组。此数组的大小和当前输出流的大小，内容是当前输出流的拷贝
        return out.toByteArray();
    }

    public static byte[] compressZlib(byte[] data) {
        // Null data throws NullPointerException here, from data.length.
        return compressZlib(data, 0, data.length);
    }

    public static byte[] compressZlib(byte[] data, int start, int len) {
        byte[] output = new byte[0];

        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(data, start, len);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // On error the input array itself comes back uncompressed, so callers can't tell
            // failure from the result alone.
            output = data;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        compresser.end();
        return output;
    }

    public static byte[] decompressZlib(byte[] data) {
        byte[] output = new byte[0];

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[2048];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // Zero bytes produced while more input is needed means the stream ended before its
                // end marker. The exception is caught below, so truncated data also comes back
                // unchanged.
                if (i == 0 && decompresser.needsInput()) {
                    throw new IOException("Truncated zlib data");
                }
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            output = data;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        decompresser.end();
        return output;
    }

    public static void unZip(String unZipFileName, String mDestPath) throws Exception {

        // The trailing slash makes plain concatenation with entry names produce paths inside the
        // folder.
        if (!mDestPath.endsWith("/")) {
            mDestPath = mDestPath + "/";
        }
        FileOutputStream fileOut;
        File file;
        ZipEntry zipEntry;
        byte[] buffer = new byte[1024 * 4];
        int readedBytes;
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(unZipFileName)));
        try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {// 获取压缩包中的一个ZipEntry项，可以是一个文件，也可能是一个文件夹。// 如果是一个文件夹，那么它的名称是以"/"结束
                // Entry names are used as relative paths, e.g. "values-zh/strings.xml" under
                // mDestPath.
                file = new File(mDestPath + zipEntry.getName());
                try {
                    // Checked before anything is written for this entry. A rejected entry stops the
                    // whole extraction with its error, leaving earlier entries on disk.
                    ensureZipPathSafety(file, mDestPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                if (!zipEntry.isDirectory()) {// 解压的是文件
                    File fileParentDir = file.getParentFile();
                    // Parent folders are created here because an archive may list a file without a
                    // separate directory entry before it.
                    if (!fileParentDir.exists()) {// 将文件的上级目录全部创建
                        fileParentDir.mkdirs();
                    }
                    fileOut = new FileOutputStream(file);
                    try {
                        while ((readedBytes = zipInputStream.read(buffer)) > 0) {// 将当前zip目录项内容读入到缓存中
                            fileOut.write(buffer, 0, readedBytes);
                        }
                    } finally {
                        fileOut.close();
                    }
                } else {// 创建的是文件夹
                    file.mkdirs();
                }
                zipInputStream.closeEntry();// 定位到下一个ZipEntry
            }
        } finally {
            zipInputStream.close();
        }
    }
    public static void ensureZipPathSafety(final File outputFile, final String destDirectory) throws Exception {
        // Canonical paths resolve ".." and symlinks. E.g. with destination /cache/values/, the
        // entry "../x" resolves to /cache/x and is rejected. An entry that resolves to the
        // destination itself also fails, since it lacks the trailing separator.
        String destDirCanonicalPath = (new File(destDirectory)).getCanonicalPath();
        String outputFilecanonicalPath = outputFile.getCanonicalPath();
        // 末尾加分隔符，避免同名前缀的兄弟目录通过校验
        if (!outputFilecanonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", outputFilecanonicalPath));
        }
    }
}
