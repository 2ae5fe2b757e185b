/*
 * Shows a queue of dialog fragments on one FragmentManager, one at a time. Builder collects
 * DialogWrapper entries in order. show() presents the first entry that has a non-null fragment,
 * and drops that entry and any skipped ones from the list. It chains itself by wrapping that
 * fragment's lifecycle listener, so when the dialog finishes, show() is posted again on the UI
 * handler and the next entry appears. Once no showable entry is left, the finish listener is
 * called with a null dialog.
 */
package com.tencent.cxpk.social.core.tools;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.zennoren.lib.thread.HandlerFactory;

import java.util.ArrayList;

/**
 * 【功能描述】Dialog队列wrapper, 用于同一个页面弹出多个dialog时
 */
public class DialogQueue {

    /**
     * Pairs a fragment with the tag passed to show(). A null fragment is allowed and is skipped by
     * Builder.show().
     */
    public static class DialogWrapper {
        private final BaseDialogFragment dialogFragment;
        private final String tag;

        public DialogWrapper(BaseDialogFragment dialogFragment, String tag) {
            this.dialogFragment = dialogFragment;
            this.tag = tag;
        }
    }

    public static class Builder {
        private FragmentManager manager;

        /**
         * Created lazily by the first add(), so it stays null when nothing was added. show()
         * removes entries from it as they are shown.
         */
        private ArrayList<DialogWrapper> dialogFragmentList;

        private DialogInterface.OnDismissListener onFinishListener;

        public Builder(FragmentManager manager) {
            this.manager = manager;
        }

        public Builder add(DialogWrapper dialogFragment) {
            if (dialogFragmentList == null) {
                dialogFragmentList = new ArrayList<DialogWrapper>();
            }
            dialogFragmentList.add(dialogFragment);
            return this;
        }

        public void setOnFinishListener(DialogInterface.OnDismissListener listener) {
            this.onFinishListener = listener;
        }

        public void show() {
            // Example: with entries [A with a null fragment, B, C], the first call shows B and
            // removes A and B. When B finishes, C is shown. When C finishes, the list is empty, so
            // onFinishListener fires with null.
            boolean isEmpty = true;
            if (dialogFragmentList != null) {
                for (int i = 0; i < dialogFragmentList.size(); ++i) {
                    if (dialogFragmentList.get(i) != null && dialogFragmentList.get(i).dialogFragment != null) {
                        isEmpty = false;
                        break;
                    }
                }

                if (isEmpty && onFinishListener != null) {
                    onFinishListener.onDismiss(null);
                }
            } else if (onFinishListener != null) {
                onFinishListener.onDismiss(null);
            }

            if (dialogFragmentList == null) {
                return;
            }

            final ArrayList<DialogWrapper> removeList = new ArrayList<DialogWrapper>();
            for (int i = 0; i < dialogFragmentList.size(); ++i) {
                final DialogWrapper dialogWrapper = dialogFragmentList.get(i);
                // Every entry visited is queued for removal, including the one about to be shown,
                // so the next call does not show it again.
                removeList.add(dialogWrapper);

                if (dialogWrapper.dialogFragment != null) {
                    // The listener already set on the fragment is captured here and each callback
                    // is forwarded to it, so the caller's own listener keeps working after the
                    // wrap.
                    final BaseDialogFragment.LifeCycleListener lifeCycleListener = dialogWrapper.dialogFragment.getOnLifeCycleListener();
                    dialogWrapper.dialogFragment.setOnLifeCycleListener(new BaseDialogFragment.LifeCycleListener() {

                        @Override
                        public void onShow(Dialog dialog) {
                            if (lifeCycleListener != null) {
                                lifeCycleListener.onShow(dialog);
                            }
                        }

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (lifeCycleListener != null) {
                                lifeCycleListener.onDismiss(dialog);
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (lifeCycleListener != null) {
                                lifeCycleListener.onFinish();
                            }

                            // Posting runs the next show() after this callback has returned rather
                            // than inside it.
                            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                @Override
                                public void run() {
                                    Builder.this.show();
                                }
                            });
                        }
                    });
                    dialogWrapper.dialogFragment.show(manager, dialogWrapper.tag);
                    break;
                }
            }

            for (int i = 0; i < removeList.size(); ++i) {
                dialogFragmentList.remove(removeList.get(i));
            }
        }
    }
}
