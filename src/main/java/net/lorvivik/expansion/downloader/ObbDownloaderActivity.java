package net.lorvivik.expansion.downloader;

import android.app.Activity;

/**
 * Downloader screen for the expansion (OBB) files; here it only describes the expected files.
 */
public class ObbDownloaderActivity extends Activity {
    /**
     * One expansion file: main or patch, the version code it belongs to and its size in bytes.
     */
    public static class XAPKFile {
        public final boolean mIsMain;
        public final int mFileVersion;
        public final long mFileSize;

        /**
         * All three values are fixed here, and nothing changes them later.
         */
        public XAPKFile(boolean isMain, int fileVersion, long fileSize) {
            mIsMain = isMain;
            mFileVersion = fileVersion;
            mFileSize = fileSize;
        }
    }
}
