/*
 * Installs a touch listener that swaps a view's image, or its background for views that aren't
 * ImageView, to a pressed resource on touch down, and back to the normal resource on release or
 * cancel. It returns false so the view's own click handling still runs.
 */
package com.tencent.cxpk.social.core.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
* 触摸View时切换为按下状态的图片或背景，放开后恢复
*/
public class TouchViewUtil {

    public static void setTouchState(View view , final int normalResId , final int pressedResId){
        // A null view is ignored. Since a View holds only one touch listener, this replaces any
        // set before.
        if(view != null){
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Other actions, such as ACTION_MOVE, leave the current resource in place.
                    switch (event.getAction()) {
                        //重置背景
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            if(v instanceof ImageView){
                                ((ImageView)v).setImageResource(normalResId);
                            }else{
                                v.setBackgroundResource(normalResId);
                            }
                            break;
                        }
                        //设置按下状态的背景
                        case MotionEvent.ACTION_DOWN: {
                            if(v instanceof ImageView){
                                ((ImageView)v).setImageResource(pressedResId);
                            }else{
                                v.setBackgroundResource(pressedResId);
                            }
                            break;
                        }
                    }
                    return false;
                }
            });
        }
    }

}
