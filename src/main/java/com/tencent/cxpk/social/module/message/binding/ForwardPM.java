/*
 * Builds the list of forward targets for a message: a section of the current user's groups,
 * followed by a section of recent conversation partners, each section headed by a title row. The
 * constructor opens two realm queries and attaches listeners to them. Whenever either result set
 * changes, the listener fires a change on forwardList, so the binding layer calls getForwardList
 * again and rebuilds the whole list. selectViewType separates title rows from target rows, and
 * onItemClick hands the clicked item to the hosting ForwardActivity.
 */
package com.tencent.cxpk.social.module.message.binding;

import android.app.Activity;
import android.content.Context;

import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.message.ForwardActivity;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

@PresentationModel
public class ForwardPM extends BasePresentationModel
{

	/**
	 * Passed to ForwardActivity.onItemClick, and given to RealmUtils along with each change
	 * listener.
	 */
	private Activity activity;

	public RealmResults<RealmAllUserInfo> realmAllUserInfo;
	public RealmResults<RealmMessageList> realmMessageList;
	private final String forwardMessageId;


	public ForwardPM(Activity activity, String forwardMessageId)
	{
		this.activity = activity;
		this.forwardMessageId = forwardMessageId;

		// Loads the current user's full info. The result may be empty, which getForwardList checks
		// with first(null).
		realmAllUserInfo = UserManager.getAllUserInfoLastest(UserManager.getUserId());
		RealmUtils.addChangeListener(realmAllUserInfo, activity, new RealmChangeListener<RealmResults<RealmAllUserInfo>>()
		{
			@Override
			public void onChange(RealmResults<RealmAllUserInfo> element)
			{
				ForwardPM.this.firePropertyChange("forwardList");
			}
		});
		// Fires once straight away so the list is built without waiting for a change callback.
		firePropertyChange("forwardList");


		// 最近对话
		realmMessageList = RealmUtils.queryRealm(RealmMessageList.class).findAllSortedAsync("sticky", Sort.DESCENDING, "localModifyTimestampSecond", Sort.DESCENDING);
		// The query above runs asynchronously, ordering pinned conversations first and then by
		// latest local change. It stays empty until loaded, so this listener is what brings its
		// rows into the list.
		RealmUtils.addChangeListener(realmMessageList, activity, new RealmChangeListener<RealmResults<RealmMessageList>>()
		{
			@Override
			public void onChange(RealmResults<RealmMessageList> element)
			{
				ForwardPM.this.firePropertyChange("forwardList");
			}
		});

	}

	public void onItemClick(ItemClickEvent event)
	{
		// Looks up the row through the adapter at the clicked position. Title rows are clickable
		// too and are passed on unchanged.
		ForwardItem item = (ForwardItem) event.getParent().getItemAtPosition(event.getPosition());
		Context context = event.getView().getContext();
		// Only a ForwardActivity context handles the click; any other context shows an error
		// toast.
		if (context instanceof ForwardActivity)
		{
			((ForwardActivity) context).onItemClick(activity, item, null);
		} else
		{
			CustomToastView.showToastView("参数出错");
		}
	}

	@ItemPresentationModel(value = ForwardItemPM.class,
			factoryMethod = "createDifferentItemPM", viewTypeSelector = "selectViewType")
	public ArrayList<ForwardItem> getForwardList()
	{
		// A fresh list on every call. For example, 2 groups and 3 conversations give TITLE, GROUP,
		// GROUP, TITLE, USER, USER, USER, which is 7 rows.
		ArrayList<ForwardItem> forwardItems = new ArrayList<ForwardItem>();

		// 已加入家族
		if (realmAllUserInfo.first(null) != null && realmAllUserInfo.first().getGroupInfoList() != null && realmAllUserInfo.first().getGroupInfoList().size() > 0)
		{
			// The group section and its title appear only when the user info exists and has at
			// least one group.
			ForwardItem titleForwardItem = new ForwardItem(ForwardItem.TYPE.TITLE);
			titleForwardItem.title = "我的家族";
			forwardItems.add(titleForwardItem);

			for (int i = 0; i < realmAllUserInfo.first().getGroupInfoList().size(); i++)
			{
				ForwardItem avatarForwardItem = new ForwardItem(ForwardItem.TYPE.GROUP);
				avatarForwardItem.realmGroupInfo = realmAllUserInfo.first().getGroupInfoList().get(i);
				forwardItems.add(avatarForwardItem);
			}


		}


		// The conversation section is skipped while the async results are still empty.
		if (realmMessageList != null && realmMessageList.size() > 0)
		{
			ForwardItem titleForwardItem = new ForwardItem(ForwardItem.TYPE.TITLE);
			titleForwardItem.title = "最近会话";
			forwardItems.add(titleForwardItem);

			for (int i = 0; i < realmMessageList.size(); i++)
			{
				// Each conversation becomes a USER row that carries its partner and latest
				// message.
				ForwardItem avatarForwardItem = new ForwardItem(ForwardItem.TYPE.USER);
				avatarForwardItem.realmBaseUserInfo = realmMessageList.get(i).getUser();
				avatarForwardItem.realmMessage = realmMessageList.get(i).getLatestMessage();
				forwardItems.add(avatarForwardItem);
			}
		}

		return forwardItems;
	}

	/**
	 * The argument is the view type from the factory and is not used; every row gets a new item
	 * model.
	 */
	public ForwardItemPM createDifferentItemPM(int position)
	{
		return new ForwardItemPM();
	}


	public int selectViewType(ViewTypeSelectionContext<ForwardItem> selectionContext)
	{
		switch (selectionContext.getItem().uiType)
		{
			case TITLE:
				// Title rows use view type 1; user and group rows fall through to 0.
				return 1;
			case USER:
				break;
			case GROUP:
				break;
			default:
				break;
		}
		return 0;
	}


	/**
	 * A plain holder whose set fields depend on uiType: title for TITLE, realmGroupInfo for GROUP,
	 * and realmBaseUserInfo plus realmMessage for USER.
	 */
	public static class ForwardItem
	{
		public String title;

		public RealmGroupInfo realmGroupInfo;
		public RealmBaseUserInfo realmBaseUserInfo;
		public RealmMessage realmMessage;

		public ForwardItem(ForwardItem.TYPE type)
		{
			this.uiType = type;
		}

		public ForwardItem.TYPE uiType;


		public enum TYPE
		{
			TITLE,
			USER,
			GROUP
		}
	}

}
