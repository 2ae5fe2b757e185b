/*
 * Opens the rule pages in BrowserActivity. launchSelf maps a rule type to a page and opens it
 * directly, except for TYPE_TUTORIAL, which starts this activity instead. This activity shows
 * nothing of its own: on creation it opens the browser for a result. When the browser returns, it
 * posts a NoviceFinishEvent for tutorial step three and closes itself.
 */
package com.tencent.cxpk.social.module.rule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.browser.BrowserActivity;
import com.tencent.cxpk.social.module.game.tutorial.GameTutorialDialog;
import com.tencent.cxpk.social.module.game.tutorial.NoviceFinishEvent;

import de.greenrobot.event.EventBus;

public class RuleDetailActivity extends TitleBarActivity {

    /**
     * Rule type values accepted by launchSelf, where each value gets its own case.
     */
    public static final int TYPE_SIMPLE = 1;
    public static final int TYPE_HAPPY = 2;
    public static final int TYPE_NORMAL = 3;
    public static final int TYPE_COMMON_LAUNAGE = 4;
    public static final int TYPE_SIMPLE_LIEREN = 5;
    public static final int TYPE_NORMAL_BLW = 6;
    public static final int TYPE_TUTORIAL = 7;

    /**
     * 启动界面的extra，枚举值
     */
    public static final String EXTRA_RULE_TYPE = "ruletype";

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Request code 100 is the value onActivityResult checks, so only this browser launch
        // triggers the step-three event.
        BrowserActivity.launch(this, "https://static.example/page/rule/v1.5/index.html#/Play/6/1", 100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked and the result code is ignored, so leaving the browser
        // in any way, including backing out, completes the step and finishes the activity.
        if(requestCode == 100){
            EventBus.getDefault().post(new NoviceFinishEvent(GameTutorialDialog.STEP_THREE));
            finish();
        }
    }

    /**
     * 打开自身的入口
     */
    public static void launchSelf(Context context, int ruleType) {
        // A rule type with no matching case opens nothing. Only TYPE_TUTORIAL passes through this
        // activity, so it is the only type whose return is tracked and reported on the EventBus.
        // The other types open their pages without any result handling.
        switch (ruleType) {
            case TYPE_SIMPLE:
                BrowserActivity.launch(context, "https://static.example/page/rule/v1.5/index.html#/Play/6/1");
                break;
            case TYPE_SIMPLE_LIEREN:
                BrowserActivity.launch(context, "https://static.example/page/rule/v1.5/index.html#/Play/6/2");

                break;
            case TYPE_HAPPY:
                BrowserActivity.launch(context, "https://static.example/page/rule/v1.5/index.html#/Play/9");
                break;
            case TYPE_NORMAL:
                BrowserActivity.launch(context, "https://static.example/page/rule/v1.5/index.html#/Play/12/1");
                break;
            case TYPE_COMMON_LAUNAGE:
                BrowserActivity.launch(context, "https://static.example/page/rule/v1.5/index.html#/Normal");
                break;
            case TYPE_NORMAL_BLW:
                BrowserActivity.launch(context, "https://static.example/page/rule/v1.5/index.html#/Play/12/2");
                break;
            case TYPE_TUTORIAL:
                Intent intent = new Intent(context, RuleDetailActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
