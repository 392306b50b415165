/*
 * Wraps FileDownloader to fetch one URL into a local file and passes progress, completion and
 * failure to the single listener given at construction. Each download call builds and starts a new
 * task with its own callback, so one helper can run several downloads that all report to the same
 * listener. Pending, paused and warn callbacks are ignored, so the listener hears only percent,
 * success and failure.
 */
package com.prinorix.common.temp;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.prinorix.common.log.LogUtils;

/**
 * Downloads one file with FileDownloader; the listener is called on the main thread.
 */
public class DownloadHelp {
    private static final String TAG = "DownloadHelp";
    private final OnDownloadListener listener;

    /**
     * The listener must be non-null; every forwarding callback calls it without a check.
     */
    public DownloadHelp(OnDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Saves url as dir + fileName; dir ends with a separator, as AppPath's folders do.
     */
    public void download(String url, String fileName, String dir) {
        FileDownloader.getImpl().create(url)
                .setPath(dir + fileName)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // totalBytes is -1 when the server sends no length; no percent then.
                        if (totalBytes > 0) {
                            // Multiplying as a long first keeps large files from overflowing, and
                            // the division truncates. For example, 30,000,000 of 60,000,000 bytes
                            // gives 50.
                            listener.onDownloading((int) (soFarBytes * 100L / totalBytes));
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        listener.onDownloadSuccess();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // url is captured from the enclosing call, so the log names the file that
                        // failed.
                        LogUtils.e(TAG, "download error: " + url + " " + e.getMessage());
                        listener.onDownloadFail();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /** progress in percent, 0 to 100 */
        void onDownloading(int progress);

        void onDownloadFail();
    }
}
