/*
 * Runs one image request at a time: openCamera or openPicker stores the options and listener, then
 * starts the camera or the system picker from an Activity, and the host must forward its
 * onActivityResult here. The result handler gathers the returned URIs and runs each through
 * prepare, which decodes, resizes and writes a JPEG copy into ImageChooseManager's folder. It then
 * answers the listener once, with the copies' file URIs and sizes or with an error code.
 * ImageChooseManager.init must have run before either request, since both write into its folder.
 */
package com.tencent.cxpk.social.core.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.tencent.cxpk.social.core.protocol.request.IResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user take a photo or pick images from the gallery and hands back local copies ready for
 * upload. Options (JSON): multiple, width, height, cropping. A single image comes back as
 * {path: "file://...", width, height}, several as an array of those.
 */
public class CustomImageChooser {
    /**
     * Results with any other request code are ignored in onActivityResult, so these must differ
     * from the host activity's own request codes.
     */
    public static final int REQUEST_PICK = 3001;
    public static final int REQUEST_CAMERA = 3002;
    public static final int ERR_CANCELED = -2;
    public static final int ERR_FAILED = -1;

    private final Context mContext;
    private JSONObject mParam = new JSONObject();
    /**
     * Set for each request and cleared once it has been answered; while it is null,
     * onActivityResult ignores any result.
     */
    private IResultListener mListener;
    /**
     * Where the camera is told to save the photo; it is read back when REQUEST_CAMERA returns, so
     * it belongs to the latest openCamera call.
     */
    private File mCameraFile;

    public CustomImageChooser(Context context) {
        mContext = context;
    }

    /** activity: the one to start the camera from; null means the chooser's own context. */
    public void openCamera(JSONObject param, IResultListener listener, Activity activity) {
        setRequest(param, listener);
        mCameraFile = new File(ImageChooseManager.getImageDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the photo through a content URI that this app grants it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, REQUEST_CAMERA);
    }

    public void openPicker(JSONObject param, IResultListener listener, Activity activity) {
        setRequest(param, listener);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // With multiple false, onActivityResult hands back a bare object rather than an array.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mParam.optBoolean("multiple", false));
        start(activity, intent, REQUEST_PICK);
    }

    /** activity is unused (kept for callers that pass the one that got the result). */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) || mListener == null) {
            return;
        }
        // The listener is taken and cleared before any callback, so each request is answered once,
        // and a listener that starts a new request from its callback keeps the new one.
        IResultListener listener = mListener;
        mListener = null;
        if (resultCode != Activity.RESULT_OK) {
            listener.onError(ERR_CANCELED, "canceled");
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // The camera result is read from the file passed as EXTRA_OUTPUT, not from data.
        if (requestCode == REQUEST_CAMERA) {
            uris.add(Uri.fromFile(mCameraFile));
        } else if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            listener.onError(ERR_FAILED, "no image");
            return;
        }
        try {
            JSONArray results = new JSONArray();
            for (Uri uri : uris) {
                results.put(prepare(uri));
            }
            // Each URI is copied even when multiple is false, but then only the first copy is
            // returned; for example, three clip items give three files and results.get(0).
            listener.onSuccess(mParam.optBoolean("multiple", false) ? results : results.get(0));
        } catch (Exception e) {
            // One failing image fails the whole request, and copies already written stay in the
            // folder.
            listener.onError(ERR_FAILED, String.valueOf(e.getMessage()));
        }
    }

    private void setRequest(JSONObject param, IResultListener listener) {
        mParam = param == null ? new JSONObject() : param;
        mListener = listener;
    }

    private void start(Activity activity, Intent intent, int requestCode) {
        Activity from = activity != null ? activity : findActivity(mContext);
        // Without an Activity the request fails at once and the listener is cleared, so no later
        // result reaches it.
        if (from == null) {
            mListener.onError(ERR_FAILED, "no activity");
            mListener = null;
            return;
        }
        from.startActivityForResult(intent, requestCode);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until it finds an Activity; a chain that ends in a
        // non-wrapper, as an application context does, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Decodes the image, scales (and with cropping, center-crops) it to width x height, saves a JPEG. */
    private JSONObject prepare(Uri uri) throws IOException, JSONException {
        InputStream in = mContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("can't open " + uri);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        in.close();
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        // Resizing happens only when both width and height are positive; otherwise the decoded
        // image is saved at full size.
        int width = mParam.optInt("width", 0);
        int height = mParam.optInt("height", 0);
        if (width > 0 && height > 0) {
            // Cropping takes the larger ratio so the image covers the box, and no cropping takes
            // the smaller so it fits inside. For example, 4000x3000 into 200x200 gives 0.0667 and
            // 267x200 when cropping, or 0.05 and 200x150 when not. Ratios above 1 enlarge small
            // images, and Math.max below keeps each side at least one pixel.
            float scale = mParam.optBoolean("cropping", false)
                    ? Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight())
                    : Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (mParam.optBoolean("cropping", false)) {
                // min keeps the crop inside the bitmap if rounding left a side under the target;
                // in the 267x200 example the crop starts at x 33 and keeps 200x200.
                int w = Math.min(width, scaled.getWidth()), h = Math.min(height, scaled.getHeight());
                scaled = Bitmap.createBitmap(scaled, (scaled.getWidth() - w) / 2, (scaled.getHeight() - h) / 2, w, h);
            }
            bitmap = scaled;
        }
        File out = new File(ImageChooseManager.getImageDir(), "chosen_" + System.nanoTime() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        fos.close();
        JSONObject result = new JSONObject();
        result.put("path", Uri.fromFile(out).toString());
        // The sizes are those of the saved bitmap, after any scaling and cropping.
        result.put("width", bitmap.getWidth());
        result.put("height", bitmap.getHeight());
        return result;
    }
}
