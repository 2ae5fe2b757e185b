/*
 * Holds the contact page's view state, the current user profile and the unread-contact info, and
 * derives display values and click handlers from it. setProfile and setUnreadContactInfo store
 * their objects and fire change notifications for the derived properties, so bound views re-read
 * getFollowNum, getFansNum or isNewFansVisiable. Click handlers open a screen or switch a fragment
 * in MainActivity, play a confirm sound and, for some, report an analytics event.
 */
package com.tencent.cxpk.social.module.contact;

import android.content.Context;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.group.GroupMainActivity;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.search.message.SearchMessageActivity;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.zennoren.lib.utils.SoundPoolUtils;

import org.robobinding.annotation.PresentationModel;
import org.robobinding.widget.view.ClickEvent;

@PresentationModel
public class ContactPageBinderPM extends BasePresentationModel
{

    private RealmAllUserInfo mAllUserInfo;
    private RealmUnreadContactInfo mUnreadInfo;
    public void setProfile(RealmAllUserInfo allUserInfo)
    {
        // A null profile is ignored so the last counts stay visible, unlike setUnreadContactInfo,
        // which accepts null.
        if(allUserInfo != null)
        {
            mAllUserInfo = allUserInfo;
            // Only these two properties depend on the profile.
            firePropertyChange(new String[]{"followNum","fansNum"});
        }
    }

    public void setUnreadContactInfo(RealmUnreadContactInfo unreadContactInfo)
    {
        // Null is stored too, which makes isNewFansVisiable return false.
        mUnreadInfo = unreadContactInfo;
        firePropertyChange(new String[]{"newFansVisiable"});
    }

    public boolean isNewFansVisiable()
    {
        return mUnreadInfo != null && mUnreadInfo.isHaveNewFans();
    }

    public String getFollowNum()
    {
        // A follow count of 12 becomes "12"; a missing profile or extra info gives "" so the label
        // shows blank.
        return mAllUserInfo != null && mAllUserInfo.getExtraUserInfo() != null ? ("" + mAllUserInfo.getExtraUserInfo().getFollowNum()) : "";
    }

    public String getFansNum()
    {
        return mAllUserInfo != null && mAllUserInfo.getExtraUserInfo() != null ? ("" + mAllUserInfo.getExtraUserInfo().getFansNum()) : "";
    }

    public void gotoAddFriend(ClickEvent clickEvent){
        // Starts the search screen from the clicked view's context.
        SearchMessageActivity.launchContactSearchActivity(clickEvent.getView().getContext());
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
    }

    public void gotoLbsFriend(ClickEvent clickEvent){
        Context context = clickEvent.getView().getContext();
        // The fragment switch happens only when hosted in MainActivity; otherwise just the sound
        // plays and the event is reported.
        if(context!=null && context instanceof MainActivity){
            ((MainActivity)context).getFragmentManagerHelper().showFragment("lbsuser",null);
        }
        SoundPoolUtils.play(BaseApp.getGlobalContext(),R.raw.se_comfirm);
        BeaconReporter.report(BeaconConstants.relation_nearby_person);
    }

    public void gotoGroupChat(ClickEvent clickEvent){
        GroupMainActivity.launch(clickEvent.getView().getContext());
        BeaconReporter.report(BeaconConstants.relation_add_group);
        SoundPoolUtils.play(BaseApp.getGlobalContext(),R.raw.se_comfirm);
    }

    public void gotoFollows(ClickEvent clickEvent){
        Context context = clickEvent.getView().getContext();
        if(context!=null && context instanceof MainActivity){
            ((MainActivity)context).getFragmentManagerHelper().showFragment("follows",null);
        }
        SoundPoolUtils.play(BaseApp.getGlobalContext(),R.raw.se_comfirm);
    }

    public void gotoFans(ClickEvent clickEvent){
        Context context = clickEvent.getView().getContext();
        if(context!=null && context instanceof MainActivity){
            ((MainActivity)context).getFragmentManagerHelper().showFragment("fans",null);
        }
        SoundPoolUtils.play(BaseApp.getGlobalContext(),R.raw.se_comfirm);
    }
}
