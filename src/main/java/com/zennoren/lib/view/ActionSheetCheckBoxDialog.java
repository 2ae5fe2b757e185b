/*
 * Action sheet that shows a checkmark beside one item. The Builder inflates one row per item, tags
 * each row with its list index and sets the dialog as its click listener. A row click marks that
 * row, tells the listener and slides the dialog out; the base class handles cancel and outside
 * taps. The starting selection, or -1 for none, is applied when the dialog is built.
 */
package com.zennoren.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennoren.lib.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionSheetCheckBoxDialog extends AbstractActionSheetDialog
		implements View.OnClickListener {

	/**
	 * Row views keyed by the same index as itemMap.
	 */
	protected HashMap<Integer, ActionSheetInnerItem> innerItemMap = new HashMap<Integer, ActionSheetInnerItem>();

	public ActionSheetCheckBoxDialog(Context context) {
		super(context);
	}

	/**
	 * Shows the checkmark on the row whose key equals index and hides it on every other row, so an
	 * index with no row, such as -1, clears all marks.
	 */
	private void select(int index) {
		for (int i : innerItemMap.keySet()) {
			ActionSheetInnerItem item = this.innerItemMap.get(i);
			if (index == i) {
				item.checkedIcon.setVisibility(View.VISIBLE);
			} else {
				item.checkedIcon.setVisibility(View.GONE);
			}
		}
	}

	public void onClick(View view) {
		// The base class handles cancel and outside taps first; a row click passes on to the id
		// check below.
		super.onClick(view);
		int vid = view.getId();
		if (vid == R.id.content_container) {
			// The Builder stored the row's list index in its tag.
			int index = (Integer) view.getTag();
			ActionSheetItem item = this.itemMap.get(index);
			ActionSheetInnerItem innerItem = this.innerItemMap.get(index);
			// The row is acted on only when both maps hold the index.
			if ((item != null) && (innerItem != null)) {
				select(index);

				if (this.outerOnCLickListener != null) {
					this.outerOnCLickListener.onItemClick(index, item);
				}
				dismiss();
			}
		}
	}

	public static class ActionSheetInnerItem {
		public ViewGroup contentContainer;
		public ImageView checkedIcon;
		public TextView nameTextView;
		public ImageView nameImageView;
	}

	public static class Builder {
		public ActionSheetCheckBoxDialog create(
				Context context, ArrayList<AbstractActionSheetDialog.ActionSheetItem> itemList,
				AbstractActionSheetDialog.OnClickListener onClickListener) {
			return create(context, itemList, -1, onClickListener);
		}

		public ActionSheetCheckBoxDialog create(Context context,
				ArrayList<AbstractActionSheetDialog.ActionSheetItem> itemList, int defaultSelectedId,
				AbstractActionSheetDialog.OnClickListener onClickListener) {
			ActionSheetCheckBoxDialog dialog = new ActionSheetCheckBoxDialog(
					context);

			LayoutInflater inflater = LayoutInflater.from(context);
			ViewGroup rootView = (ViewGroup) inflater.inflate(
					R.layout.dialog_checkbox_actionsheet, null, false);

			dialog.setContentView(rootView);
			// Must follow setContentView, since init looks up the container, panel, content layout
			// and cancel view in the inflated layout.
			dialog.init(itemList, onClickListener);
			ScrollView scrollView = (ScrollView) rootView
					.findViewById(R.id.actionsheet_scroll_view);

			dialog.cancelView.setOnClickListener(dialog);
			int itemHeight = (int) context.getResources().getDimension(
					R.dimen.action_sheet_item_height);
			for (int i = 0; i < itemList.size(); i++) {
				ViewGroup itemView = (ViewGroup) inflater.inflate(
						R.layout.actionsheet_checkbox_item, null, false);

				dialog.contentLayout.addView(itemView);
				ActionSheetCheckBoxDialog.ActionSheetInnerItem innerItem = new ActionSheetCheckBoxDialog.ActionSheetInnerItem();
				innerItem.contentContainer = ((ViewGroup) itemView
						.findViewById(R.id.content_container));
				innerItem.nameTextView = ((TextView) itemView
						.findViewById(R.id.name_textview));
				innerItem.nameImageView = ((ImageView) itemView
						.findViewById(R.id.name_imageview));
				innerItem.checkedIcon = ((ImageView) itemView
						.findViewById(R.id.checkbox_checked_icon));

				innerItem.contentContainer.setTag(Integer.valueOf(i));
				innerItem.contentContainer.setOnClickListener(dialog);
				dialog.innerItemMap.put(Integer.valueOf(i), innerItem);

				ActionSheetItem actionSheetItem = itemList.get(i);
				// A name that DialogConstants maps to a drawable is shown as that image; 0 means
				// no mapping, so the name is shown as text.
				int drawableId = DialogConstants.getDrawableId(actionSheetItem.name);
				if (drawableId == 0) {
					innerItem.nameTextView.setVisibility(View.VISIBLE);
					innerItem.nameImageView.setVisibility(View.GONE);
					innerItem.nameTextView.setText(actionSheetItem.name);
				} else {
					innerItem.nameTextView.setVisibility(View.GONE);
					innerItem.nameImageView.setVisibility(View.VISIBLE);
					innerItem.nameImageView.setImageResource(drawableId);
				}
			}
			// With more than three items the scroll view is capped at three and a half rows: a 48
			// px row gives 168 px. Three or fewer keep the layout's height.
			if (itemList.size() > 3) {
				ViewGroup.LayoutParams layoutParams = scrollView
						.getLayoutParams();
				layoutParams.height = ((int) (itemHeight * 3.5D));
				scrollView.setLayoutParams(layoutParams);
			}

			dialog.select(defaultSelectedId);

			return dialog;
		}
	}
}
