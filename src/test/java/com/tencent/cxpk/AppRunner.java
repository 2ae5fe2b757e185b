/*
 * Stand-in for the app's ":dexopt" process: on a device, BaseApp starts DexOptActivity in its own
 * process on the first launch of a version and waits until that process has run MultiDex.install
 * and deleted the "dexopt.tempfile" handshake file. Robolectric runs one process, and the main
 * thread is the one waiting, so a daemon thread of this runner plays the other process: it
 * deletes each new handshake file it finds in Robolectric's temp folders (MultiDex.install has
 * nothing to do on this JVM). BaseApp's wait itself runs as written.
 */
package com.tencent.cxpk;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The runner for tests that start the app: Robolectric with the dexopt process stand-in.
 */
public class AppRunner extends RobolectricTestRunner {
    private static final String HANDSHAKE_FILE = "dexopt.tempfile";
    private static Thread sDexOptProcess;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startDexOptProcess();
    }

    private static synchronized void startDexOptProcess() {
        if (sDexOptProcess != null) {
            return;
        }
        final File tmp = new File(System.getProperty("java.io.tmpdir"));
        sDexOptProcess = new Thread("dexopt-process") {
            @Override
            public void run() {
                while (true) {
                    File[] dirs = tmp.listFiles();
                    if (dirs != null) {
                        for (File dir : dirs) {
                            if (dir.getName().startsWith("robolectric-") && dir.isDirectory()) {
                                removeHandshake(dir, 0);
                            }
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        sDexOptProcess.setDaemon(true);
        sDexOptProcess.start();
    }

    private static void removeHandshake(File dir, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth > 8) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                removeHandshake(f, depth + 1);
            } else if (HANDSHAKE_FILE.equals(f.getName())) {
                f.delete();
            }
        }
    }
}
