/*
 * Shows an action sheet whose items are laid out in one horizontal row, each as an icon.
 * Builder.create inflates the sheet layout, calls the base class's init with the item list and
 * listener, and only then uses the base-class fields cancelView and contentLayout. It then adds
 * one icon view per item, tags each item's container with its list index, and records it in
 * innerItemMap under that index. A tap on a container comes back to onClick, which looks the index
 * up in both itemMap and innerItemMap, reports the item to the outer listener and closes the
 * sheet.
 */
package com.zennoren.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennoren.lib.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionSheetIconDialog extends AbstractActionSheetDialog implements View.OnClickListener {
	/**
	 * Keyed by the same list index stored as each container's tag, so onClick can map a tapped
	 * view back to its item.
	 */
	protected HashMap<Integer, ActionSheetInnerItem> innerItemMap = new HashMap<Integer, ActionSheetInnerItem>();
	
	public ActionSheetIconDialog(Context context) {
		super(context);
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first; this override only acts on the item containers.
		super.onClick(v);
		int viewID = v.getId();
		if (viewID == R.id.content_container) {
			// The tag is the Integer loop index set in Builder.create, such as 2 for the third
			// item.
			int index = (Integer)v.getTag();
			ActionSheetItem item = itemMap.get(index);
			ActionSheetInnerItem innerItem = innerItemMap.get(index);
			// Requires the index in both maps: itemMap from the base class and innerItemMap filled
			// by the builder.
			if (item != null && innerItem != null) {
				if (outerOnCLickListener != null) {
					outerOnCLickListener.onItemClick(index, item);
				}
				// The sheet is dismissed whether or not an outer listener is set.
				dismiss();
			}
		}
	}
	

	public static class Builder {
		public Builder() {
		}
		
		public ActionSheetIconDialog create(Context context, ArrayList<ActionSheetItem> itemList, AbstractActionSheetDialog.OnClickListener onClickListener) {
			ActionSheetIconDialog dialog = new ActionSheetIconDialog(context);
			LayoutInflater inflater = LayoutInflater.from(context);
			ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_actionsheet, null, false);
			LinearLayout actionContent = (LinearLayout)rootView.findViewById(R.id.actionsheet_content);
			// Switches the content row to horizontal and makes it wrap its width, so the icons sit
			// side by side.
			actionContent.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) actionContent.getLayoutParams();
			params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
			actionContent.setLayoutParams(params);
			dialog.setContentView(rootView);
			dialog.init(itemList, onClickListener);
			dialog.cancelView.setOnClickListener(dialog);
			int itemMargin = context.getResources().getDimensionPixelSize(R.dimen.action_sheet_icon_item_margin);
			for (int i = 0; i < itemList.size(); ++i) {
				ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.actionsheet_icon_item, null, false);
				dialog.contentLayout.addView(itemView);
				
				ActionSheetInnerItem innerItem = new ActionSheetInnerItem();
				innerItem.contentContainer = (ViewGroup) itemView.findViewById(R.id.content_container);
				innerItem.iconImageView = (ImageView) itemView.findViewById(R.id.icon_imageview);
				
				
				// set event
				innerItem.contentContainer.setTag(i);
				innerItem.contentContainer.setOnClickListener(dialog);
				dialog.innerItemMap.put(i, innerItem);
				
				ActionSheetItem item = itemList.get(i);
				// Resolves a drawable named after item.name in the app's own package;
				// getIdentifier gives 0 when none exists, so the icon keeps its layout default.
				int id = context.getResources().getIdentifier(item.name, "drawable", context.getPackageName());
				if (id > 0) {
					innerItem.iconImageView.setImageResource(id);
				}
				
				// Puts a spacer only between items, not after the last, so 3 items give 3 icons
				// plus 2 spacers.
				if (i < itemList.size() - 1) {
					View tmp = new View(context);
					// Each spacer is itemMargin pixels wide and 10 pixels high.
					tmp.setLayoutParams(new LinearLayout.LayoutParams(itemMargin, 10));
					dialog.contentLayout.addView(tmp);
				}
			}

			
			return dialog;
		}
	}
	
	public static class ActionSheetInnerItem {
		public ViewGroup contentContainer;
		public ImageView iconImageView;
	}
}
