// Stand-in for the RCTImageCapInsetManager view manager ("RCTImageCapInset"): an image stretched to
// its view, its "source" a drawable name of the app.
package dk.madslee.imageCapInsets;

import android.widget.ImageView;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class RCTImageCapInsetManager extends SimpleViewManager<ImageView> {
    @Override
    public String getName() {
        return "RCTImageCapInset";
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

    @ReactProp(name = "source")
    public void setSource(ImageView view, ReadableMap source) {
        String uri = source == null || !source.hasKey("uri") ? null : source.getString("uri");
        int resId = uri == null ? 0 : view.getResources().getIdentifier(uri, "drawable", view.getContext().getPackageName());
        view.setImageResource(resId);
    }
}
