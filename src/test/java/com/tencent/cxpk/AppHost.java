package com.tencent.cxpk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.cxpk.social.module.dexopt.DexOptActivity;
import com.tencent.cxpk.social.module.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The system's part for the app under Robolectric: launches the launcher activity (the manifest's
 * permissions granted) and builds each activity the app starts, moving the screen below to the
 * background, and records what the screen shows.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();

    /** Launches the manifest's launcher activity and follows the screens it opens. */
    public Activity launch() {
        grantManifestPermissions();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            launcher = new Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity.class);
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        mStack.add(splash);
        // The launcher screen runs the resource update check first (1 s steps), then goes on.
        idleUntil(() -> splash.get().isFinishing(), 20000);
        return follow();
    }

    /**
     * Grants what the manifest requests, as the system does at install (normal permissions) and
     * the user in the system settings (dangerous ones: the app never asks at run time, its texts
     * send the user there).
     */
    public static void grantManifestPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds every activity started so far, in order, and closes the finished ones; returns the
     * top one. DexOptActivity belongs to the ":dexopt" process (see AppRunner) and is skipped.
     */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null
                    || DexOptActivity.class.getName().equals(next.getComponent().getClassName())) {
                continue;
            }
            Class<? extends Activity> type;
            try {
                type = (Class<? extends Activity>) app.getClassLoader().loadClass(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ActivityController<? extends Activity> below = top();
            if (below != null && !below.get().isFinishing()) {
                below.pause();
            }
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
            mStack.add(started);
            if (below != null && !below.get().isFinishing()) {
                below.stop();
            }
            closeFinished();
        }
        closeFinished();
        ActivityController<? extends Activity> top = top();
        return top != null ? top.get() : null;
    }

    /** Takes finished screens down; the screen that comes back to the top is resumed. */
    public void closeFinished() {
        boolean topClosed = false;
        for (int i = mStack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = mStack.get(i);
            if (c.get().isFinishing()) {
                topClosed |= i == mStack.size() - 1;
                c.pause().stop().destroy();
                mStack.remove(i);
            }
        }
        if (topClosed && top() != null) {
            top().restart().resume();
        }
    }

    public ActivityController<? extends Activity> top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    /** Takes every screen down, as when the process ends. */
    public void close() {
        for (int i = mStack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = mStack.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        mStack.clear();
    }

    /** The device's GPS is on, with a fix at latitude, longitude taken now. */
    public static void locate(double latitude, double longitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Runs the main looper, moving its clock on in 20 ms steps (frames and animations included),
     * until the condition holds or the time is up; returns the condition.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.nanoTime() / 1000000 + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() / 1000000 > end) {
                return false;
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** Draws the window as the display does at each frame (a draw ends a finished exit slide). */
    public static void drawWindow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        try {
            // The frame's drawing time, which animations read (the display's traversal sets it).
            java.lang.reflect.Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Object attachInfo = info.get(decor);
            java.lang.reflect.Field time = attachInfo.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            time.setLong(attachInfo, android.os.SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888)));
    }

    /** Writes the screen as a PNG and its visible texts (with any dialog and toast) as text. */
    public static void capture(Activity activity, File png, File txt) throws IOException {
        png.getAbsoluteFile().getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder("screen: " + activity.getClass().getName() + "\n");
        collectTexts(decor, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("dialog:\n");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        } else if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            // The app's own toasts (CustomToastView) show a view of their own.
            texts.append("toast: ");
            collectTexts(ShadowToast.getLatestToast().getView(), texts);
        }
        try (OutputStream out = new FileOutputStream(txt)) {
            out.write(texts.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The texts of the visible views in the tree, one a line (an empty field gives its hint in brackets). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append('[').append(((EditText) view).getHint()).append("]\n");
            } else if (text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
