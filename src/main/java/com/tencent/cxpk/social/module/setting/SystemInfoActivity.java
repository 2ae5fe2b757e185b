/*
 * Shows the app and resource versions in a two-row list and hosts a hidden debug panel. The panel
 * switches the server environment, logs out and controls the TraceLogger. onCreate builds Item
 * rows and hands them to Adapter. setDebugView then hides the panel and attaches four click
 * listeners, each holding this activity so it can call back into it. Picking a server in
 * showServerSelect saves the type, notifies SocialUtil and schedules AppUtils.killSelf.
 */
package com.tencent.cxpk.social.module.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.GlobalConstants;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.update.UpdateManager;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.AppUtils;
import com.zennoren.lib.view.AbstractActionSheetDialog;
import com.zennoren.lib.view.AbstractActionSheetDialog.ActionSheetItem;
import com.zennoren.lib.view.ActionSheetDialog;

import java.util.ArrayList;

public class SystemInfoActivity extends TitleBarActivity{

    /**
     * These fields are assigned by SystemInfoActivity$$ViewBinder from outside the class, so none
     * of them can be private.
     */
    @Bind(R.id.listview)
    ListView listView;

    /**
     * just for test
     */
    @Bind(R.id.just_for_test)
    View debugViewContainer;

    @Bind(R.id.user_id_input)
    TextView userIdTxt;

    @Bind(R.id.current_server_type)
    TextView currentServerType;

    @Bind(R.id.serverselect_button)
    Button serverSelectBtn;

    @Bind(R.id.logout_button)
    Button logoutButton;

    @Bind(R.id.open_trace_logger)
    Button openTraceLoggerButton;

    /**
     * TraceLoggerToggleClickListener also reads this field directly to relabel the button.
     */
    @Bind(R.id.switch_trace_logger_enable)
    Button switchTracnableButton;

    public static String reactBundleVersion="";

    /**
     * One list row: a label and its value, both shown as plain text.
     */
    static public class Item
    {
        public String title;
        public String content;
        public Item( String title, String content)
        {
            this.title = title;
            this.content = content;
        }
    }
    public class Adapter extends BaseAdapter
    {
        /**
         * Starts as an empty list, so a null constructor argument gives a zero-row adapter instead
         * of a null list.
         */
        private ArrayList<Item> items = new ArrayList<Item>() ;

        public Adapter(ArrayList<Item> items)
        {
            if(items != null)
                this.items = items ;
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Item getItem(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Reuses the recycled row when the ListView passes one and inflates system_info_item
            // only otherwise; the two TextViews are looked up again on every call.
            if( convertView == null )
                convertView = getLayoutInflater().inflate(R.layout.system_info_item , null ) ;
            Item item = getItem(position) ;
            TextView title = (TextView)convertView.findViewById(R.id.title) ;
            TextView content = (TextView)convertView.findViewById(R.id.content) ;
            title.setText(item.title);
            content.setText(item.content) ;
            return convertView;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_system_info);

        ArrayList<Item> items = new ArrayList<>() ;
        // Two fixed rows: the client version with build number, then the resource version from
        // UpdateManager.
        items.add(new Item("App", GlobalConstants.getClientVersionWithBuildNo()) );
        items.add(new Item("Res",  UpdateManager.getResourceVersion())) ;
        Adapter adapter = new Adapter(items);
        listView.setAdapter(adapter);


        setDebugView();

    }



    private void setDebugView(){

        // just for debug, 不会显示
        debugViewContainer.setVisibility(View.GONE);
        serverSelectBtn.setOnClickListener(new ServerSelectClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        openTraceLoggerButton.setOnClickListener(new TraceLoggerShowClickListener(this));
        switchTracnableButton.setOnClickListener(new TraceLoggerToggleClickListener(this));
        updateServerTypeShown();
    }


    /**
     * Package-private so ServerSelectClickListener can call it. Each sheet item carries its server
     * type as an Integer in data, and the sheet lists Online first rather than in numeric order.
     */
    final void showServerSelect()
    {
        // item data is the server type: 0 Daily, 1 Test, 2 Online, 3 CE
        ArrayList<ActionSheetItem> items = new ArrayList<ActionSheetItem>() ;
        items.add(new ActionSheetItem("Online", ActionSheetItem.BG_TYPE.RED, Integer.valueOf(2) ) ) ;
        items.add(new ActionSheetItem("Daily", ActionSheetItem.BG_TYPE.GREEN, Integer.valueOf(0) ) ) ;
        items.add(new ActionSheetItem("Test", ActionSheetItem.BG_TYPE.RED, Integer.valueOf(1) ) ) ;
        items.add(new ActionSheetItem("CE", ActionSheetItem.BG_TYPE.GREEN, Integer.valueOf(3) ) ) ;
        ActionSheetDialog dialog = new ActionSheetDialog.Builder().create(this, items, new AbstractActionSheetDialog.OnClickListener()
        {
            @Override
            public void onItemClick(int index, ActionSheetItem actionSheetItem)
            {
                // data is cast straight to Integer, so every item added above must carry an
                // Integer; a value outside 0 to 3 falls to default and nothing happens.
                final int data = (Integer) actionSheetItem.data;
                switch (data)
                {
                    case 0:
                        chooseServerType(0);
                        break;
                    case 1:
                        chooseServerType(1);
                        break;
                    case 2:
                        chooseServerType(2);
                        break;
                    case 3:
                        chooseServerType(3);
                        break;
                    default:
                        break;
                }
            }

            // Cancelling the sheet leaves the current server as it is.
            @Override
            public void onCancelClick()
            {
            }
        });

        dialog.show();
    }

    private void chooseServerType(int serverType)
    {
        // The type is stored as a string and then passed as an int; for example, choosing Test
        // stores "1" and notifies with 1.
        SocialUtil.setServerType(String.valueOf(serverType));
        SocialUtil.selectGameServerNotify(serverType) ;
        CustomToastView.showToastView("切换环境成功，正在重启APP...");
        // killSelf is posted 800 ms later on the handler named thread_ui, so the toast is already
        // queued when it runs.
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                AppUtils.killSelf();
            }
        }, 800);
    }

    private void updateServerTypeShown()
    {
        // Two lines: the current server name from SocialUtil, then the resource load source name
        // from UpdateManager.
        currentServerType.setText(SocialUtil.getCurServerName() + "\n" + UpdateManager.getCurResLoadSrcName());
    }


    @Override
    protected void initTitleBar() {
        titleBar.setTitle("系统信息");
    }


}
