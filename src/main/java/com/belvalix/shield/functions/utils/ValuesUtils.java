/*
 * Replaces the app's packaged string and integer resources with values from a downloaded zip of
 * Android-style values folders. downLoadRes fetches the archive and records its MD5. unzipFile
 * then swaps the extracted folders into the cache on an I/O thread and posts bus event 5000.
 * parseTextXml and parseIntegersXml read the locale-matched strings.xml and integers.xml into the
 * static texts and integers maps, keyed by resource ID. getText, getTextArray and getIntegers read
 * those maps and fall back to packaged resources when isLocal is set or no entry is found.
 * parseTextXml should run before parseIntegersXml, because the integer lookup decides isLocal from
 * whether texts holds anything.
 */
package com.belvalix.shield.functions.utils;

import android.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.belvalix.shield.functions.utils.bus.RxBusUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * 读取生效字符串类
 */
public class ValuesUtils {

    /**
     * Created lazily by getInstance with double-checked locking on the class. The constructor is
     * public, so other instances can exist; they share the static maps but each keeps its own
     * isLocal.
     */
    public static ValuesUtils instance;
    public final int TYPE_STRING = 111;
    /**
     * Holds the extracted archive contents; every unzip deletes this folder first, so only files
     * from the newest archive remain.
     */
    public final String valuesPath = AppUtils.INSTANCE.getApp().getCacheDir().getAbsolutePath() + "/values/";
    public final String downloadValuesPath = AppUtils.INSTANCE.getApp().getCacheDir().getAbsolutePath() + "/download/values/";
    /**
     * Static, so shared by every instance; keys are R field values from getResId and values are
     * the String text as parsed.
     */
    public static Map<Integer, Object> texts;
    public static Map<Integer, Object> integers;
    public final Context context;
    /**
     * When true, the getters read packaged resources only; it is set by getTextXmlFilePath and
     * getIntegersXmlFilePath.
     */
    public boolean isLocal = false;
    /**
     * Handle to the running unzip, so a new call can dispose the previous subscription before
     * starting.
     */
    public Disposable disposableUnzip;

    public static ValuesUtils getInstance() {
        if (instance == null) {
            synchronized (ValuesUtils.class) {
                if (instance == null) {
                    instance = new ValuesUtils();
                }
            }
        }
        return instance;
    }

    public ValuesUtils() {
        context = AppUtils.INSTANCE.getApp();
    }


    /**
     * When the download completes, the file's MD5 is stored (an empty string if it cannot be
     * computed) before unzipping. The task end is reported whether or not a file was produced.
     */
    public void downLoadRes(String url, String vf) {
        // 下载文件到本地
        DownloadManager.downloadFile(url, vf, downloadValuesPath, new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // Only a finished download that produced a file is hashed and unzipped; other end
                // causes go straight to the end report.
                if (cause == EndCause.COMPLETED && task.getFile() != null) {
                    String md5 = MD5Utils.getMD5(task.getFile());
                    if (md5 == null)
                        md5 = "";
                    DataStoreIml.INSTANCE.setLangMD5(md5);
                    // 解压文件
                    unzipFile(task.getFile().getAbsolutePath());
                }
                DownloadManager.putTaskEnd(url, false);
            }


        });
    }

    // 解压文件 压缩包文件路径(带.zip后缀名)
    public final void unzipFile(String filePath) {
        if (disposableUnzip != null) {
            disposableUnzip.dispose();
            disposableUnzip = null;
        }
        // 异步
        disposableUnzip = Flowable.fromArray(filePath).subscribeOn(Schedulers.io()).subscribe(s -> {
            try {
                // The old folder is removed first, so files missing from the new archive don't
                // linger next to the new ones.
                FileUtils.deleteFolder(new File(valuesPath));
                // 执行解压 filePath压缩包路径(带.zip后缀名) valuesPath解压文件存放文件夹
                ZipUtil.unZip(filePath, valuesPath);
                // 解压完成，删除zip文件
                File f = new File(filePath);
                if (f.exists()) {
                    f.delete();
                }
                // A sibling file named after the archive path plus ".temp" is removed as well.
                File temp = new File(filePath + ".temp");
                if (temp.exists()) {
                    temp.delete();
                }
                // 通知主线程
                RxBusUtils.getInstance().post(5000, "");
                // Event 5000 with an empty payload is posted only after a successful unzip; an
                // exception skips this and leaves disposableUnzip set.
                disposableUnzip.dispose();
                disposableUnzip = null;
            } catch (Exception e) {
                // Any failure in delete or unzip, including a path rejected by ZipUtil.unZip, is
                // printed and swallowed; valuesPath may then hold a partial extraction.
                e.printStackTrace();
            }
        }, e -> {
            e.printStackTrace();
        });
    }


    /**
     * Only strings are parsed here; integers need a separate call to parseIntegersXml.
     */
    public void parseXmlToMap() {
        parseTextXml();
    }


    public final void parseIntegersXml() {
        InputStream fis = null;
        try {
            if (integers == null) {
                integers = new HashMap<>();
            }
            // Cleared before each parse so entries from an earlier locale or archive don't remain;
            // on failure the map is left empty or partly filled.
            integers.clear();
            fis = getIntegersXmlFilePath();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fis, "utf-8");
            // 获取第一个事件类型
            int eventType = parser.getEventType();
            String id = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:// integer
                        String tagName = parser.getName();
                        if ("integer".equals(tagName)) {
                            // The first attribute is taken as the name, e.g. <integer
                            // name="x">5</integer> gives id "x"; id keeps that value until the
                            // next integer tag.
                            id = parser.getAttributeValue(0);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        String text = parser.getText();
                        // Whitespace-only text such as indentation between tags is skipped;
                        // continue avoids the second parser.next() at the bottom of the loop.
                        if (TextUtils.isEmpty(text.trim().replace("\n", ""))) {
                            eventType = parser.next();
                            continue;
                        }
                        // Names resolve against android.R.integer (the android.R import), not the
                        // app's R; a name with no such field maps to key 1.
                        int key = getResId(id, R.integer.class);
                        // For duplicate names the first value wins, whereas parseTextXml keeps the
                        // last.
                        if (!integers.containsKey(key))
                            integers.put(key, text);
                        break;
                    default:
                }
                // 自动跳转下一个事件类型
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }


    public final void parseTextXml() {
        InputStream fis = null;
        try {
            if (texts == null) {
                texts = new HashMap<>();
            }
            texts.clear();
            fis = getTextXmlFilePath();
            XmlPullParser parser = Xml.newPullParser();
            // With no strings file, texts stays empty and isLocal is already true from
            // getTextXmlFilePath.
            if (fis != null)
                parser.setInput(fis, "utf-8");
            else return;
            // 获取第一个事件类型
            int eventType = parser.getEventType();
            System.out.println("eventType=" + eventType);
            String id = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:// string
                        String tagName = parser.getName();
                        if ("string".equals(tagName)) {
                            id = parser.getAttributeValue(0);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        String text = parser.getText();
                        if (TextUtils.isEmpty(text.trim().replace("\n", ""))) {
                            eventType = parser.next();
                            continue;
                        }
                        // Turns the two-character sequence backslash-n into a real newline, e.g.
                        // "a\nb" in the file becomes two lines; other backslashes are left for
                        // getText to strip.
                        text = text.replace("\\n", "\n");
                        // Resolved against the app's R.string; a name with no field yields key 1,
                        // so every such entry lands on that one key and the last one wins.
                        int key = getResId(id, com.belvalix.shield.R.string.class);
                        texts.put(key, text);
                        break;
                    default:
                }
                // 自动跳转下一个事件类型
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    @NonNull
    public final InputStream getTextXmlFilePath() {
        Locale systemLocale = LocalUtils.getSystemLocale();
        // Lookup order for zh_CN: values-zh-rCN/strings.xml, then values-zh, then values. Returns
        // null when none exists, and isLocal is then set; it is cleared when one exists.
        isLocal = false;
        String path = valuesPath + "values-" + systemLocale.getLanguage() + "-r" + systemLocale.getCountry() + "/strings.xml";
        File file = new File(path);
        FileInputStream fileInputStream = null;
        try {
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
            } else {
                path = valuesPath + "values-" + systemLocale.getLanguage() + "/strings.xml";
                file = new File(path);
                if (file.exists()) {
                    fileInputStream = new FileInputStream(file);
                } else {
                    path = valuesPath + "values" + "/strings.xml";
                    file = new File(path);
                    if (file.exists()) {
                        fileInputStream = new FileInputStream(file);
                    } else {
                        isLocal = true;
                    }
                }
            }
        } catch (Exception fe) {
            // An error while opening a file that exists is treated the same as no file at all.
            isLocal = true;
        }
        return fileInputStream;
    }

    @NonNull
    public final InputStream getIntegersXmlFilePath() {
        // Unlike the strings lookup, isLocal is not reset here, so a missing integers.xml can only
        // set it to true.
        Locale systemLocale = LocalUtils.getSystemLocale();
        // Same fallback order as getTextXmlFilePath, for integers.xml. A missing file sets isLocal
        // only when no downloaded strings exist either.
        String path = valuesPath + "values-" + systemLocale.getLanguage() + "-r" + systemLocale.getCountry() + "/integers.xml";
        File file = new File(path);
        FileInputStream fileInputStream = null;
        try {
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
            } else {
                path = valuesPath + "values-" + systemLocale.getLanguage() + "/integers.xml";
                file = new File(path);
                if (file.exists()) {
                    fileInputStream = new FileInputStream(file);
                } else {
                    path = valuesPath + "values" + "/integers.xml";
                    file = new File(path);
                    if (file.exists()) {
                        fileInputStream = new FileInputStream(file);
                    } else {
                        // If parseTextXml already filled texts, isLocal stays false and integers
                        // fall back to packaged values one key at a time in getIntegers.
                        isLocal = texts == null || texts.isEmpty();
                    }
                }
            }
        } catch (Exception fe) {
            isLocal = texts == null || texts.isEmpty();
        }
        return fileInputStream;
    }


    public final boolean putToArray(String[] array, String resId) {
        for (int i = 0; i < array.length; i++) {
            if (TextUtils.isEmpty(array[i])) {
                // texts must already be built by parseTextXml; an unknown name stores null in the
                // slot.
                array[i] = (String) texts.get(getResId(resId.replace("@string/", ""), com.belvalix.shield.R.string.class));
                return (i + 1 == array.length);
            }
        }
        return false;
    }

    /**
     * Reads the static int field named str from the given R class; getInt ignores its argument for
     * a static field. Any failure, such as an unknown or null name, prints the trace and returns
     * 1.
     */
    public final int getResId(String str, Class<?> m) {
        try {
            Field field = m.getDeclaredField(str);
            return field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    // 根据资源ID获取字符串
    public String getText(int resId) {
        String text = null;
        // Downloaded text is preferred; a missing entry, an unbuilt map or a non-String value all
        // fall back to the packaged string.
        if (!isLocal) {
            try {
                text = (String) texts.get(resId);
            } catch (Exception e) {
            }
            if (text == null) {
                text = context.getResources().getString(resId);
            }
        } else {
            text = context.getResources().getString(resId);
        }
        // Strips every backslash, e.g. "Don\'t" becomes "Don't"; packaged strings pass through
        // this as well.
        return (text != null && text.contains("\\")) ? text.replaceAll("[\\\\]", "") : text;
    }

    public String[] getTextArray(int resId) {
        // parseTextXml stores only Strings, so the cast fails for any entry it added and the
        // packaged array is returned.
        if (!isLocal) {
            String[] texts1 = null;
            try {
                texts1 = (String[]) texts.get(resId);
            } catch (Exception e) {
            }
            if (texts1 == null) {
                texts1 = context.getResources().getStringArray(resId);
            }
            return texts1;
        } else {
            return context.getResources().getStringArray(resId);
        }
    }

    public int getIntegers(int resId) {
        if (!isLocal) {
            int texts1 = 0;
            try {
                texts1 = Integer.parseInt((String) integers.get(resId));
            } catch (Exception e) {
            }
            // Zero counts as not found, so a downloaded value of 0 is replaced by the packaged
            // integer; missing or unparsable values also end up here.
            if (texts1 == 0) {
                texts1 = context.getResources().getInteger(resId);
            }
            return texts1;
        } else {
            return context.getResources().getInteger(resId);
        }

    }

    public static boolean isTextEmpty(String str) {
        // Whitespace-only strings count as empty.
        return str == null || str.trim().length() == 0;
    }

    // 设置按钮文本
    public ValuesUtils setViewText(View view, int resId) {
        // resId 0 means no resource, and the view is left unchanged. EditText and Button both
        // extend TextView, so each branch sets the text the same way, through the singleton's
        // getText.
        if (view != null && resId != 0) {
            if (view instanceof EditText) {
                ((EditText) view).setText(getInstance().getText(resId));
            } else if (view instanceof Button) {
                ((Button) view).setText(getInstance().getText(resId));
            } else if (view instanceof TextView) {
                ((TextView) view).setText(getInstance().getText(resId));
            }
        }
        return this;
    }

    // 设置输入框提示文本
    public ValuesUtils setViewHintText(EditText view, int resId) {
        if (view != null && resId != 0) {
            view.setHint(getInstance().getText(resId));
        }
        return this;
    }

    // 批量设置文本
    public ValuesUtils setViewsArrayText(View[] views, int[] resIds) {
        if (views != null && resIds != null) {
            // Extra entries are ignored, e.g. 3 views and 2 IDs set only the first two views.
            int len = Math.min(views.length, resIds.length);
            for (int i = 0; i < len; i++) {
                setViewText(views[i], resIds[i]);
            }
        }
        return this;
    }
}
