/*
 * Starts OkDownload tasks and records per URL whether a download is running, so the same URL is
 * not enqueued twice. downloadFile marks a URL running, and callers clear the flag with
 * putTaskEnd. downloadFileList runs a batch with a shared directory and listener and does not
 * touch the map.
 */
package com.belvalix.shield.functions.utils;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.LinkedHashMap;

public class  DownloadManager {
    public static final LinkedHashMap<String, Boolean> taskMap = new LinkedHashMap<>();

    /**
     * 判断当前下载任务是否正在下载
     */
    public static boolean isTaskRunning(String url) {
        if (taskMap != null && !taskMap.isEmpty()) {
            Boolean end = taskMap.get(url);
            // A missing URL and a stored false both count as not running.
            return end != null && end;
        }
        return false;
    }

    public static void putTaskEnd(String url, Boolean end) {
        // Only URLs already recorded by downloadFile are updated; isTaskRunning reads true as
        // running, so passing false lets that URL download again.
        if (taskMap != null && !taskMap.isEmpty() && taskMap.containsKey(url)) {
            taskMap.put(url, end);
        }
    }

    /**
     * 只使用一个线程下载，如果任务正在下载，则返回null
     * @param url 下载链接
     * @param fileName 下载保存的文件名
     * @param fileDirPath 文件下载的父目录
     * @param  listener 下载监听
     * @return 下载任务实例，或者一个空
     */
    public static DownloadTask downloadFile(String url, String fileName, String fileDirPath, DownloadListener2 listener) {
        if (isTaskRunning(url)) {
            return null;
        }
        // One connection per task, progress callbacks at most once per millisecond, and an already
        // completed file is downloaded again instead of being passed through.
        DownloadTask task = new DownloadTask.Builder(url, new File(fileDirPath))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(1)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)/*指定下载此任务的线程数量。*/
                .build();
        task.enqueue(listener);
        // The URL is marked running only after enqueue returns.
        taskMap.put(url, true);

        return task;

    }

    /**
     * 批量下载任务，所有任务共用同一个父目录和监听
     */
    public static void downloadFileList( DownloadTask[] downList, String parentPath,
         DownloadListener2 groupListener) {
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
            .setParentPath(parentPath)
            .setMinIntervalMillisCallbackProcess(150)
            .commit();

        for (DownloadTask task : downList) {
            builder.bindSetTask(task);//传入多个下载任务
        }
        DownloadContext queue = builder.build();
        queue.start(groupListener, false);/*startOnSerial为false则同时下载，为true则串行下载*/

    }

}
