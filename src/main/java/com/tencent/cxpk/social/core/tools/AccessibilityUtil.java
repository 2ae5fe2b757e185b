/*
 * Builds layout containers that hide themselves and their children from accessibility services,
 * but only on devices older than Android 5.0 (API 21). The requested view name is matched against
 * a fixed set of bare framework class names plus the fully qualified support ConstraintLayout
 * name. Each framework match yields an anonymous subclass whose addChildrenForAccessibility adds
 * nothing and whose accessibility importance is set to NO. Any other name, or a newer platform,
 * returns null.
 */
package com.tencent.cxpk.social.core.tools;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.zennoren.lib.layout.constraint.ExtConstraintLayout;

import java.util.ArrayList;

public class AccessibilityUtil {
    public static View generateNoAccessibilityView(String name, Context context, AttributeSet attrs) {
        ViewGroup view = null;
        // On API 21 and above, no branch runs and the method returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The support ConstraintLayout is matched by its full class name, while the framework
            // widgets below are matched by the bare names used in layout XML. A name such as
            // "android.widget.LinearLayout" therefore matches nothing.
            if ("android.support.constraint.ConstraintLayout".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility ConstraintLayout created");
                // This branch sets no importance flag itself and uses ExtConstraintLayout as
                // constructed.
                view = new ExtConstraintLayout(context, attrs);
            } else if ("LinearLayout".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility LinearLayout created");
                view = new LinearLayout(context, attrs) {
                    // The empty override adds no children to the list that accessibility services
                    // walk, so the subtree exposes no nodes.
                    @Override
                    public void addChildrenForAccessibility(ArrayList<View> children) {
                    }
                };
                // Marks the container itself as not important. Together with the empty override,
                // neither the layout nor its descendants are reported.
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else if ("RelativeLayout".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility RelativeLayout created");
                view = new RelativeLayout(context, attrs) {
                    @Override
                    public void addChildrenForAccessibility(ArrayList<View> children) {
                    }
                };
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else if ("FrameLayout".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility FrameLayout created");
                view = new FrameLayout(context, attrs) {
                    @Override
                    public void addChildrenForAccessibility(ArrayList<View> children) {
                    }
                };
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else if ("TableLayout".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility TableLayout created");
                view = new TableLayout(context, attrs) {
                    @Override
                    public void addChildrenForAccessibility(ArrayList<View> children) {
                    }
                };
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else if ("ScrollView".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility ScrollView created");
                view = new ScrollView(context, attrs) {
                    @Override
                    public void addChildrenForAccessibility(ArrayList<View> children) {
                    }
                };
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else if ("ListView".equals(name)) {
                Log.d("AccessibilityUtil", "no accessibility ListView created");
                view = new ListView(context, attrs) {
                    @Override
                    public void addChildrenForAccessibility(ArrayList<View> children) {
                    }
                };
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
        // Null when no branch matched.
        return view;
    }
}
