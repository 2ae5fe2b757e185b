/*
 * Shows queued dialogs one at a time in order of their dialog order, and briefly holds back a
 * lower-order dialog while a higher order has been announced but not yet handed over. Callers
 * announce an order with prepareDialog and hand the dialog over with showDialog. The dialog
 * reports back through setDialogShown and setDialogDismissed, which keep the showing dialog, the
 * queued dialogs and the waiting orders in step. A single delayed check on the Handler ends the
 * wait after five seconds.
 */
package com.tencent.cxpk.social.core.widget;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class OrderDialogManager {
    
    private BaseOrderDialog mShowingDialog;
    private List<BaseOrderDialog> mDialogList = new ArrayList<BaseOrderDialog>();
    /**
     * Orders announced by prepareDialog whose dialogs have not arrived yet; duplicates are kept
     * and removed one occurrence at a time.
     */
    private List<Integer> mWaitingDialogOrderList = new ArrayList<Integer>();
    private static final long WAITING_HIGHER_ORDER_DELTA = 5000;
    
    private Handler mHandler;
    private boolean mIsWaiting = false;
    public OrderDialogManager() {
        // Handler() binds to the Looper of the thread that constructs the manager, so the delayed
        // check runs on that thread.
        mHandler = new Handler();
    }
    
    public void prepareDialog(int dialogOrder) {
        mWaitingDialogOrderList.add(dialogOrder);
        postDelayedCheck();
    }
    
    private void postDelayedCheck() {
        // Only one check is pending at a time; calls made while a check is waiting post nothing
        // new.
        if (!mIsWaiting) {
            mIsWaiting = true;
            mHandler.postDelayed(new Runnable(){

                @Override
                public void run() {
                    mIsWaiting = false;
                    Integer highestWaitingOrder = getHighestWatingDialogOrder();
                    // Drops one occurrence of the highest announced order so it stops blocking
                    // lower queued dialogs. Example: orders 5 and 3 are announced, dialog 3
                    // arrives and waits; after 5000 ms order 5 is dropped and dialog 3 is shown.
                    if (highestWaitingOrder > 0) {
                        mWaitingDialogOrderList.remove(highestWaitingOrder);
                    }
                    if (mShowingDialog == null) {
                        doWhenIdle(true);
                    }
                }
                
            }, WAITING_HIGHER_ORDER_DELTA);
        }
    }
    
    
    private void doWhenIdle(boolean isForceShowOne) {
        if (mShowingDialog == null) {
            BaseOrderDialog highestDialog = getHighestDialog();
            if (highestDialog != null) {
                highestDialog.showImmediately();
            }
        }
    }
    
    /**
     * On a tie the earliest added dialog is kept, and a dialog with order zero or below is never
     * picked.
     */
    private BaseOrderDialog getHighestDialog() {
        BaseOrderDialog highesDialog = null;
        int hignOrder = 0;
        for (BaseOrderDialog dialog : mDialogList) {
            if (dialog.getDialogOrder() > hignOrder) {
                highesDialog = dialog;
                hignOrder = dialog.getDialogOrder();
            }
        }
        return highesDialog;
    }
    
    private int getHighestWatingDialogOrder() {
        int highestWaitingOrder = -1;
        for (Integer order : mWaitingDialogOrderList) {
            if (order > highestWaitingOrder) {
                highestWaitingOrder = order;
            }
        }
        return highestWaitingOrder;
    }
    
    protected void showDialog(BaseOrderDialog baseOrderDialog) {
        mWaitingDialogOrderList.remove((Integer)baseOrderDialog.getDialogOrder());
        mDialogList.add(baseOrderDialog);
        
        if (mShowingDialog == null) {
            // Shows the dialog at once when no order is waiting or when its own order is at least
            // the highest waiting order; otherwise it stays queued until the delayed check runs.
            if (mWaitingDialogOrderList.size() == 0) {
                baseOrderDialog.showImmediately();
            } else if (baseOrderDialog.getDialogOrder() >= getHighestWatingDialogOrder()){
                baseOrderDialog.showImmediately();
            } else {
                postDelayedCheck();
            }
        }
    }
    
    /**
     * Only the dialog that is currently showing clears the slot. The highest-order queued dialog
     * is then shown without regard to waiting orders.
     */
    protected void setDialogDismissed(BaseOrderDialog dialog) {
        if (mShowingDialog == dialog) {
            mShowingDialog = null;
            doWhenIdle(false);
        }
    }
    
    protected void setDialogShown(BaseOrderDialog dialog) {
        mShowingDialog= dialog;
        mWaitingDialogOrderList.remove((Integer)dialog.getDialogOrder());
        mDialogList.remove(dialog);
    }
    
    public BaseOrderDialog getShowingDialog() {
        return mShowingDialog;
    }
}
