/*
 * Static bitmap helpers that encode to PNG bytes or a PNG file, scale by a factor, cut a centered
 * circle, and render a view into a bitmap. Each returns a new bitmap, bytes or path and never
 * recycles the bitmap it is given.
 */
package com.tencent.cxpk.social.core.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.zennoren.lib.utils.EnvironmentUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for sharing and avatars.
 */
public class ImageUtils {

    /** PNG bytes of the bitmap. */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Saves as name.png in the app's folder; the file's path, or null when it can't be written. */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(EnvironmentUtil.getApolloParentPath(), "images");
        dir.mkdirs();
        // A second save with the same name overwrites the earlier file.
        File file = new File(dir, name + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Filtering smooths the result; for example, a 100x80 bitmap at scale 0.5 yields 50x40.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A size x size circle cut from the middle of the image, scaled to fill it. */
    public static Bitmap scaleImgToRoundBitmap(Bitmap bitmap, int size) {
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Scaling by the shorter side makes the image cover the square. For example, a 200x100
        // image at size 50 scales by 0.5 to 100x50 and shifts left by 25, so its middle sits under
        // the circle.
        float scale = (float) size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - bitmap.getWidth() * scale) / 2, (size - bitmap.getHeight() * scale) / 2);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /** What the view shows, drawn at scale. */
    public static Bitmap getBitmap(View view, float scale) {
        // Each side is at least one pixel because createBitmap rejects zero, as it would for a
        // view not yet laid out.
        int w = Math.max(1, (int) (view.getWidth() * scale));
        int h = Math.max(1, (int) (view.getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled so the view draws in its own coordinates and still fills the
        // smaller or larger bitmap.
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
}
