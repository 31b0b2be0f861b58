package jp.co.norlelix.android.bootloader;

import net.lorvivik.expansion.downloader.ObbDownloaderActivity;

public class Config {
    // You must use the public key belonging to your publisher account
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    /**
     * Expansion file settings, passed to the downloader as the main flag, the version code and the
     * expected size in bytes.
     */
    public static final ObbDownloaderActivity.XAPKFile xAPKFile = new ObbDownloaderActivity.XAPKFile(true, 19070401, 313213440L);
    // You should also modify this salt
    public static final byte[] SALT = new byte[]{ 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
}
