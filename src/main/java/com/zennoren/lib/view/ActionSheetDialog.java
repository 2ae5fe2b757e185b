/*
 * Plain action sheet: the Builder inflates one row per item, shows each name as text or as a
 * mapped image, gives RED rows a red background resource and tags each row with its list index. A
 * row click passes the index and item to the listener and slides the dialog out; the base class
 * handles cancel and outside taps.
 */
package com.zennoren.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennoren.lib.R;
import com.zennoren.lib.utils.FontUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionSheetDialog extends AbstractActionSheetDialog implements
		View.OnClickListener {
	/**
	 * Row views keyed by list index, like itemMap; a click counts only when both maps hold the
	 * index.
	 */
	protected HashMap<Integer, ActionSheetInnerItem> innerItemMap = new HashMap<Integer, ActionSheetInnerItem>();

	public ActionSheetDialog(Context context) {
		super(context);
	}

	public void onClick(View view) {
		super.onClick(view);
		int vid = view.getId();
		if (vid == R.id.content_container) {
			// The Builder stored the row's list index in its tag.
			int index = (Integer) view.getTag();
			ActionSheetItem item = this.itemMap.get(index);
			ActionSheetInnerItem innerItem = this.innerItemMap.get(index);
			if ((item != null) && (innerItem != null)) {
				if (this.outerOnCLickListener != null) {
					this.outerOnCLickListener.onItemClick(index, item);
				}
				dismiss();
			}
		}
	}

	public static class ActionSheetInnerItem {
		public ViewGroup contentContainer;
		public TextView nameTextView;
		public ImageView nameImageView;
	}

	public static class Builder {

		public ActionSheetDialog create(Context context,
				ArrayList<AbstractActionSheetDialog.ActionSheetItem> itemList,
				AbstractActionSheetDialog.OnClickListener onClickListener) {
			ActionSheetDialog dialog = new ActionSheetDialog(
					context);
			LayoutInflater inflater = LayoutInflater.from(context);
			ViewGroup rootView = (ViewGroup) inflater.inflate(
					R.layout.dialog_actionsheet, null, false);
			dialog.setContentView(rootView);
			// init must follow setContentView because it looks up views in the inflated layout.
			dialog.init(itemList, onClickListener);

			// The base init does not wire the cancel view, so its clicks are routed to this dialog
			// here.
			dialog.cancelView.setOnClickListener(dialog);
			for (int i = 0; i < itemList.size(); i++) {
				ViewGroup itemView = (ViewGroup) inflater.inflate(
						R.layout.actionsheet_item, null, false);
				dialog.contentLayout.addView(itemView);
				ActionSheetDialog.ActionSheetInnerItem innerItem = new ActionSheetDialog.ActionSheetInnerItem();
				innerItem.contentContainer = ((ViewGroup) itemView
						.findViewById(R.id.content_container));
				innerItem.nameTextView = ((TextView) itemView
						.findViewById(R.id.name_textview));
				innerItem.nameImageView = ((ImageView) itemView
						.findViewById(R.id.name_imageview));

				innerItem.contentContainer.setTag(Integer.valueOf(i));
				innerItem.contentContainer.setOnClickListener(dialog);
				dialog.innerItemMap.put(Integer.valueOf(i), innerItem);

				ActionSheetItem actionSheetItem = itemList.get(i);
				// A result of 0 means the name has no drawable, so it is shown as text.
				int drawableId = DialogConstants.getDrawableId(actionSheetItem.name);
				if (drawableId == 0) {
					innerItem.nameTextView.setVisibility(View.VISIBLE);
					innerItem.nameImageView.setVisibility(View.GONE);
					FontUtils.setText(context, innerItem.nameTextView, actionSheetItem.name);
				} else {
					innerItem.nameTextView.setVisibility(View.GONE);
					innerItem.nameImageView.setVisibility(View.VISIBLE);
					innerItem.nameImageView.setImageResource(drawableId);
				}
				// Only RED changes the background; GREEN and CANCEL keep the layout's own.
				// ActionSheetItem defaults to RED, so items built without a type get the red
				// background.
				switch (actionSheetItem.bgType) {
				case RED:
					innerItem.contentContainer
							.setBackgroundResource(R.drawable.dialog_button_hongse);
					break;
				default:
					break;
				}
			}
			return dialog;
		}
	}
}
