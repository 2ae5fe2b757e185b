/*
 * Stand-in for the Apollo IIPS resource-update SDK: no update server is contacted. The update
 * source is a local folder: the system property "iips.source" if set, else "source" beside the
 * m_ifs_save_path folder of the config (".../ifs/source"). In it, the text file "version" holds
 * the newest resource version ("1.0.2.0"), the optional file "custom" the custom string
 * (m_custom_str, JSON), and the folder "data" the resource files. checkAppUpdate compares that
 * version with m_current_version_str: not newer (or no source) reports onSuccess (no update);
 * newer reports onActionMsgArrive, then onGetNewVersionInfo, and after setNextStage(true) copies
 * "data" into m_file_extract_path with onProgress and ends with onSuccess, or onError on a
 * failure. Each pollCallBack runs one step and makes its callbacks, on the caller's thread.
 */
package com.apollo.iips;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ApolloIIPSUpdateInterface {
    public static final int STAGE_GET_VERSION_INFO = 3;
    public static final int STAGE_DOWNLOAD_DATA = 5;
    /** Error codes: module error (3 << 20) for a bad config, system error (2 << 20 | EIO) for I/O. */
    public static final int ERROR_CONFIG = (3 << 20) | 1;
    public static final int ERROR_IO = (2 << 20) | 5;
    public static final int ERROR_CANCELLED = (3 << 20) | 8;

    private enum Step { IDLE, CHECK, NEW_VERSION, WAIT_NEXT, COPY, DONE }

    private boolean created;
    private ApolloIIPSUpdateCallBack callBack;
    private JSONObject config;
    private Step step = Step.IDLE;
    private File source;
    private String newVersion;

    public void createApolloUpdateHandle() {
        created = true;
    }

    public boolean initApolloUpdateHandle(ApolloIIPSUpdateCallBack callBack, String jsonConfig) {
        this.callBack = callBack;
        try {
            config = new JSONObject(jsonConfig);
        } catch (Exception e) {
            config = null;
        }
        return created && config != null;
    }

    public boolean checkAppUpdate() {
        if (!created || callBack == null) {
            return false;
        }
        step = Step.CHECK;
        return true;
    }

    public void setNextStage(boolean goOn) {
        if (step == Step.WAIT_NEXT) {
            if (goOn) {
                step = Step.COPY;
            } else {
                step = Step.DONE;
                callBack.onError(STAGE_GET_VERSION_INFO, ERROR_CANCELLED);
            }
        }
    }

    public void pollCallBack() {
        switch (step) {
            case CHECK:
                check();
                break;
            case NEW_VERSION:
                step = Step.WAIT_NEXT;
                ApolloIIPSUpdateCallBack.ApolloIIPSVersionInfo info = new ApolloIIPSUpdateCallBack.ApolloIIPSVersionInfo();
                info.newVersion = newVersion;
                info.needDownloadSize = sizeOf(new File(source, "data"));
                if (!callBack.onGetNewVersionInfo(info)) {
                    step = Step.DONE;
                    callBack.onSuccess();
                }
                break;
            case COPY:
                copy();
                break;
            default:
                break;
        }
    }

    public void uninitApolloUpdateHandle() {
        callBack = null;
        config = null;
        step = Step.IDLE;
    }

    public void deleteApolloUpdateHandle() {
        created = false;
    }

    private void check() {
        JSONObject basic = config == null ? null : config.optJSONObject("basic_version");
        JSONObject fullDiff = config == null ? null : config.optJSONObject("full_diff");
        if (basic == null || fullDiff == null || fullDiff.optString("m_file_extract_path").isEmpty()) {
            step = Step.DONE;
            callBack.onError(STAGE_GET_VERSION_INFO, ERROR_CONFIG);
            return;
        }
        String property = System.getProperty("iips.source");
        source = property != null ? new File(property)
                : new File(new File(fullDiff.optString("m_ifs_save_path")).getParentFile(), "source");
        newVersion = readText(new File(source, "version"));
        if (newVersion == null || compare(newVersion, basic.optString("m_current_version_str")) <= 0) {
            step = Step.DONE;
            callBack.onSuccess();
            return;
        }
        step = Step.NEW_VERSION;
        String custom = readText(new File(source, "custom"));
        JSONObject msg = new JSONObject();
        try {
            msg.put("m_new_version", newVersion);
            msg.put("m_custom_str", custom == null ? "{}" : custom);
            msg.put("m_update_stredge", 0);
        } catch (Exception e) {
            // plain strings and ints
        }
        callBack.onActionMsgArrive(msg.toString());
    }

    private void copy() {
        step = Step.DONE;
        File data = new File(source, "data");
        File target = new File(config.optJSONObject("full_diff").optString("m_file_extract_path"));
        List<File> files = new ArrayList<>();
        listFiles(data, files);
        long total = sizeOf(data);
        long done = 0;
        try {
            for (File file : files) {
                File out = new File(target, data.toPath().relativize(file.toPath()).toString());
                out.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(file); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
                done += file.length();
                callBack.onProgress(STAGE_DOWNLOAD_DATA, total, done);
            }
        } catch (IOException e) {
            callBack.onError(STAGE_DOWNLOAD_DATA, ERROR_IO);
            return;
        }
        callBack.onSuccess();
    }

    private static void listFiles(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                listFiles(child, out);
            } else {
                out.add(child);
            }
        }
    }

    private static long sizeOf(File dir) {
        List<File> files = new ArrayList<>();
        listFiles(dir, files);
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }

    private static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    /** Compares dotted numeric versions part by part; a part that is not a number counts as 0. */
    private static int compare(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : 0;
            long y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
