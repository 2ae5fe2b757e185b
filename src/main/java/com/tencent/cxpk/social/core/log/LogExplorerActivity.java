/*
 * Screen for uploading app log folders. A tap on the report button asks for confirmation and
 * uploads today's log path. A long press shows the subfolders of the log root, and tapping one
 * uploads that folder instead. After confirmation the current user's nickname is read from Realm,
 * and LogUploadUtil runs on the "thread_upload" handler. Its results are posted to "thread_ui" to
 * hide the loading overlay and show the outcome.
 */
package com.tencent.cxpk.social.core.log;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LogExplorerActivity extends TitleBarActivity {

    private static final String TAG = "LogUpload";
    @Bind(R.id.report_today_txt)
    TextView mReportTodayTxt;

    @Bind(R.id.log_file_list_view)
    ListView mFileListView;

    /**
     * init appends the date directly to this string, so any path separator must already be part of
     * it.
     */
    private final String mRootPath = Logger.getRootDirectory();
    private LogFileAdapter mFileAdapter;
    /**
     * render lists the children of the last entry. init adds only the log root, so the list always
     * shows the root's children.
     */
    private ArrayList<File> mFileCache = new ArrayList<>();
    private File[] mCurFileList = new File[0];
    /**
     * Filled in init, which runs in onCreate before any click can reach uploadFile.
     */
    private String mTodayLogPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_log_file_browser);
        // init reads the bound views, so it runs after the layout has been set.
        init();
    }


    @OnClick({R.id.report_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_today:
                // Whatever files are under this path are chosen by
                // LogUploadUtil.filterUploadFiles, not here.
                uploadFile(mTodayLogPath);
                break;
        }
    }

    @OnLongClick({R.id.report_today})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.report_today:
                CustomToastView.showToastView("选择其他日期的日志");
                mFileListView.setVisibility(View.VISIBLE);
                // Each long press lists the directory again and builds a new adapter, so folders
                // created since the last press appear.
                render();
                break;
        }
        // Returning true consumes the long press, so the tap handler does not also start an
        // upload.
        return true;
    }

    private void init() {
        // The label shows only month and day, while the path below uses Logger's year-month-day
        // format, so the two strings differ in form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd");
        String dateString = dateFormat.format(new Date(System.currentTimeMillis()));
        mReportTodayTxt.setText("点击上传今天日志(" + dateString + ")");
        mTodayLogPath = mRootPath + Logger.getDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        mFileCache.add(new File(mRootPath));
        mFileListView.setVisibility(View.GONE);
        bindEvent();
    }

    private void bindEvent() {
        mFileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // LogFileAdapter.getView sets this holder on every row and refreshes its file, so
                // the tag matches the tapped position.
                LogFileAdapter.ViewHolder holder = (LogFileAdapter.ViewHolder) view.getTag();
                File folder = holder.file;
                // The folder may have been deleted after the list was built, which is why
                // existence is checked again here.
                if (folder != null && folder.exists()) {
                    uploadFile(folder.getAbsolutePath());
                } else {
                    CustomToastView.showToastView("日志文件不存在！");
                }
            }
        });
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("日志上传");
    }

    private void render() {
        // Lists the top entry of mFileCache, which is always the log root.
        mCurFileList = getChildFiles(mFileCache.get(mFileCache.size() - 1));
        mFileAdapter = new LogFileAdapter(this, mCurFileList);
        mFileListView.setAdapter(mFileAdapter);
    }

    private File[] getChildFiles(File rootFile) {
        return rootFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                boolean result = false;
                // Keeps only directories, so plain files in the root and folders whose names end
                // in "zipfile" never appear.
                if (pathname != null && pathname.isDirectory()) {
                    if (!pathname.getName().endsWith("zipfile")) {
                        result = true;
                    }
                }
                return result;
            }
        });
    }

    /**
     * Shows a confirm dialog. The upload starts only from its positive button, and the cancel
     * button just dismisses.
     */
    private void uploadFile(final String filePath) {
        ApolloDialog.Builder builder = new ApolloDialog.Builder(this);
        ApolloDialog dialog = builder.setMessage("确定上传该日志？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        final long userId = UserManager.getUserId();
                        // This query runs on the calling thread and takes the first record for the
                        // current user id. If there is no record, the nickname stays empty.
                        RealmBaseUserInfo item = RealmUtils.queryRealm(RealmBaseUserInfo.class)
                                .equalTo("userId", userId)
                                .findFirst();
                        String nickName = "";
                        if (item != null) {
                            nickName = item.getNick();
                        }
                        CustomToastView.showToastView("正在上传中...");
                        showFullScreenLoading();
                        // The nickname is copied into a final local so the Runnable below can
                        // capture it.
                        final String finalNickName = nickName;
                        // The upload runs on the named background handler. Every UI change in the
                        // listener is posted to the "thread_ui" handler instead of running on the
                        // thread that calls it.
                        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                            @Override
                            public void run() {
                                LogUploadUtil.uploadLog(userId, finalNickName, LogUploadUtil.filterUploadFiles(filePath), new LogUploadUtil.UploadListener() {
                                    @Override
                                    public void onZipSuccess(String zipFilePath) {
                                    }

                                    @Override
                                    public void onProgress(long progress) {

                                    }

                                    @Override
                                    public void onSuccess(final String result) {
                                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The overlay shown before the upload is hidden on
                                                // both success and failure.
                                                hideFullScreenLoading();
                                                // A non-empty result is copied to the clipboard and
                                                // shown in the dialog. An empty result gives only
                                                // the bare success message.
                                                if (!TextUtils.isEmpty(result)) {
                                                    Utils.copyToClipBoard("日志路径：" + result);
                                                }
                                                ApolloDialog.Builder builder1 = new ApolloDialog.Builder(LogExplorerActivity.this);
                                                builder1.setMessage("日志上传成功" +
                                                                (TextUtils.isEmpty(result) ? "" : "\n文件路径已拷贝至剪贴板\n" + result) )
                                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        }).create().show();
                                            }
                                        });


                                    }

                                    @Override
                                    public void onFail(final int errorCode, final String errorMsg) {
                                        // Logged on the callback's thread before switching to the
                                        // UI handler.
                                        Logger.e(TAG, "onFail - errorCode:" + errorCode + "  errorMsg:" + errorMsg);
                                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideFullScreenLoading();
                                                // The toast always shows the error code and adds the
                                                // message only when it is non-empty.
                                                CustomToastView.showToastView("日志上传失败，请稍后重试！\n" + errorCode + (TextUtils.isEmpty(errorMsg) ? "" : ", " + errorMsg));
                                            }
                                        });
                                    }
                                });
                            }
                        });

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        dialog.show();
    }

}
