/*
 * Drives CustomImageChooser through a gallery pick and a canceled camera shot inside a bare
 * Robolectric activity. The chooser starts an activity for result; the test reads that started
 * intent from the shadow activity and feeds its request code back into onActivityResult.
 * ImageChooseManager.init runs first in each test, and a picked image is expected to end up as a
 * file under its image directory. Results reach the test through IResultListener callbacks, which
 * write into small arrays because anonymous classes cannot assign the test's locals.
 */
package com.tencent.cxpk.social.core.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.cxpk.social.core.protocol.request.IResultListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

/** Job: choose an image for upload (gallery pick, cropped to the asked size). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageChooseJobTest {

    @Test
    public void pickedImageComesBackCroppedAsALocalFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageChooseManager.init(activity);
        // An 800x600 PNG written to the cache directory is what the gallery will hand back.
        File source = new File(activity.getCacheDir(), "gallery.png");
        FileOutputStream out = new FileOutputStream(source);
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // Slot 0 gets the success value and slot 1 the error text, so a null slot 1 means no error
        // was reported.
        final Object[] result = new Object[2];
        CustomImageChooser chooser = new CustomImageChooser(activity);
        // Asks for a 500x500 crop, so the 800x600 source must come back square at exactly that
        // size.
        chooser.openPicker(new JSONObject("{\"width\":500,\"height\":500,\"cropping\":true}"), new IResultListener() {
            @Override
            public void onSuccess(Object o) {
                result[0] = o;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                result[1] = errorCode + " " + errorMsg;
            }
        }, null);
        // The picker must have started an activity for result with ACTION_GET_CONTENT; its request
        // code is reused to deliver the answer.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());

        // Returns the source file's URI as if the gallery had picked it, passing null as the first
        // argument.
        chooser.onActivityResult(null, asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        assertEquals(null, result[1]);
        // The success value is a JSONObject whose path is a file URI string, which is turned back
        // into a File here.
        File chosen = new File(URI.create(((JSONObject) result[0]).getString("path")));
        assertTrue(chosen.exists());
        assertTrue(chosen.getAbsolutePath().startsWith(ImageChooseManager.getImageDir().getAbsolutePath()));
        // inJustDecodeBounds reads only the image size, without decoding the pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(chosen.getAbsolutePath(), bounds);
        assertEquals(500, bounds.outWidth);
        assertEquals(500, bounds.outHeight);
    }

    @Test
    public void canceledPickReportsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageChooseManager.init(activity);
        // Starts at 0, so if onError never runs the value cannot equal ERR_CANCELED.
        final int[] code = {0};
        CustomImageChooser chooser = new CustomImageChooser(activity);
        chooser.openCamera(new JSONObject(), new IResultListener() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                code[0] = errorCode;
            }
        }, null);
        // Answers the camera request with RESULT_CANCELED and no data, which must produce
        // ERR_CANCELED.
        chooser.onActivityResult(null, shadowOf(activity).getNextStartedActivityForResult().requestCode,
                Activity.RESULT_CANCELED, null);
        assertEquals(CustomImageChooser.ERR_CANCELED, code[0]);
    }
}
