/*
 * Wraps the native gozstd library through JNI. A static initializer decides from the os.name and
 * os.arch properties whether to load the library, then calls native_init. The instance methods
 * hand their paths straight to native calls, which report success as a boolean. Log output goes
 * through one static delegate shared by all instances.
 */
package com.prinelio.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GZMZstd {
    public static interface GZMZstdLogger {
        void handleLogMessage(int level, String message);
    }
    private static final Logger LOG = LoggerFactory.getLogger(GZMZstd.class.getCanonicalName());
    /**
     * Shared by every instance and thread; while it is null, onLog drops each message.
     */
    private static GZMZstdLogger loggerDelegate;
    static {
        String osname = System.getProperty("os.name");
        String osarch = System.getProperty("os.arch");
        String osversion = System.getProperty("os.version");
        LOG.debug("os.name: {}, os.arch: {}, os.version: {}", new Object[] {osname, osarch, osversion});
        // Each platform branch loads the same base name, and System.loadLibrary maps it to the
        // platform's file name, such as libgozstd.so on Linux.
        if (osname.startsWith("Mac OS")) {
            LOG.debug("Loading gozstd 64-bit MacOSX library");
            System.loadLibrary("gozstd");
        }else if (osname.startsWith("Windows")) {
            if (osarch.equals("x86")) {
                LOG.error("Error loading gozst, 32-bit not supported");
            }else if (osarch.equals("amd64") || osarch.equals("x86_64")) {
                LOG.debug("Loading gozstd 64-bit Windows DLL");
                System.loadLibrary("gozstd");
            }
        }else if (osname.startsWith("Linux")) {   // Android OS included
            LOG.debug("Loading gozstd Android library");
            System.loadLibrary("gozstd");
        }

        loggerDelegate = null;
        // A static initializer runs once per class loading, so native_init also runs once, and
        // only after the load branch above.
        native_init(); //call only one time
    }
    private static native void native_init();
    private static native boolean native_extract(String srcPath, String dstDir);
    private static native boolean native_decompress(String password,String srcPath, String dstPath);
    private static native boolean native_decompress_extract(String srcPath,String dstPath);
    private static native boolean native_asset_decompress_extract(Object assetManager,String srcPath,String dstPath);

    /**
     * Nothing in this class calls it. It puts the tag in brackets before the message, so tag io
     * and message done reach the delegate as [io]done.
     */
    private static void onLog(int level,String tag,String message) {
        if (loggerDelegate != null) {
            loggerDelegate.handleLogMessage(level,"[" + tag +"]" + message);
        }
    }
    public static void removeLoggerDelegate() {
        loggerDelegate = null;
    }
    public static void setLoggerDelegate(GZMZstdLogger field) {
        loggerDelegate = field;
    }

    /**
     * Returns the native call's boolean as is; no argument is checked in Java first.
     */
    public boolean decompress(String password,String srcPath,String dstPath){
        return native_decompress(password, srcPath, dstPath);
    }
    public boolean decompressAndExtract(String srcPath, String dstPath){
       return native_decompress_extract(srcPath,dstPath);
    }
    public boolean decompressAndExtractAsset(Object assetManager,String srcPath,String dstPath){
        return native_asset_decompress_extract(assetManager, srcPath, dstPath);
    }
    public boolean extract(String srcPath, String dstDir){
      return native_extract(srcPath, dstDir);
    }
}
