/*
 * Runs the image viewer under Robolectric with a plain Application. Each test initializes the
 * facade, calls ImageViewerActivity.launch, takes the intent it started from the shadow
 * application and builds the activity from it. Images load off the main thread, so the tests sleep
 * and drain the main looper in a loop until a BitmapDrawable appears. The first test writes three
 * local PNGs of widths 40, 41 and 42 and uses the width to tell which one is shown. The second
 * serves a tall PNG from a local HTTP server.
 */
package com.zennoren.lib.imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalAppFacade;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;

/** Job: view images full screen and page through them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageViewerJobTest {

    @Test
    public void opensAtTheGivenImageAndPagesToTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The facade must be initialized before the viewer is launched.
        ImageViewerGlobalAppFacade.initOnApplicationStart(app);
        ArrayList<ImageDataBean> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(app.getCacheDir(), "viewer" + i + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // Widths are 40 + i, so 40, 41 and 42, and the width alone identifies each image.
            Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            ImageDataBean bean = new ImageDataBean();
            bean.setUrl("file://" + file.getAbsolutePath());
            images.add(bean);
        }

        // The second argument is the index to open at, 1 here, as the getCurrentItem check below
        // confirms.
        ImageViewerActivity.launch(app, 1, 0, images);
        // launch only issues the intent; the shadow records it so the activity can be built here.
        Intent started = shadowOf(app).getNextStartedActivity();
        ImageViewerActivity activity = Robolectric.buildActivity(ImageViewerActivity.class, started).setup().get();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.imageviewer_container_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator has one dot per image.
        assertEquals(3, ((RadioGroup) activity.findViewById(R.id.pager_indicator_dot)).getChildCount());

        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());

        // the page's image is decoded from its file off the main thread, then shown
        ImageView shown = null;
        // Up to 100 rounds of 20 ms, about two seconds, to wait for the decode.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The pager keeps neighbouring pages as children too, so every child is scanned.
            for (int c = 0; c < pager.getChildCount(); c++) {
                ImageView view = (ImageView) pager.getChildAt(c).findViewById(R.id.imageview_content);
                if (view.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 42) {
                    shown = view;
                }
            }
        }
        assertNotNull("third image shown", shown);
    }

    @Test
    public void showsATallNetworkImageAtTheFullScreenHeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageViewerGlobalAppFacade.initOnApplicationStart(app);
        // 100x800 on the 320x470 screen: only the screen height bounds the decode, and 800 is
        // under twice 470
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is kept in memory and served from there.
        Bitmap.createBitmap(100, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tall.png", exchange -> {
            // Sends the exact byte length before the body.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        try {
            ImageDataBean bean = new ImageDataBean();
            bean.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/tall.png");
            ArrayList<ImageDataBean> images = new ArrayList<>();
            images.add(bean);
            ImageViewerActivity.launch(app, 0, 0, images);
            ImageViewerActivity activity = Robolectric.buildActivity(ImageViewerActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            ImageView view = (ImageView) activity.findViewById(R.id.imageview_content);
            // Up to 250 rounds of 20 ms, about five seconds, for the download and decode.
            for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A height of 800 means the image was decoded at full size, without downsampling.
            assertEquals(800, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }
}
