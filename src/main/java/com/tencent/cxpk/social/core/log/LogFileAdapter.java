/*
 * Adapts an array of files to rows showing an icon, a name and, for plain files only, the size in
 * bytes. Row views are reused through a ViewHolder stored in each view's tag. The holder's file is
 * refreshed on every call, so LogExplorerActivity's item click handler reads the file of the
 * tapped row.
 */
package com.tencent.cxpk.social.core.log;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;

import java.io.File;

public class LogFileAdapter extends ArrayAdapter<File> {

    public LogFileAdapter(Context context, File[] list) {
        // The resource id passed is -1 because getView always inflates its own layout and never
        // asks the base class for a view.
        super(context, -1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        File folder = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_log_file_item, null);
            holder = new ViewHolder();
            holder.iconImageView = (ImageView) convertView.findViewById(R.id.file_icon);
            holder.fileNameTextView = (TextView) convertView.findViewById(R.id.file_name);
            holder.fileSizeTextView = (TextView) convertView.findViewById(R.id.file_size);
            holder.file = folder;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Assigned again for reused rows, because otherwise a recycled view would keep the file of
        // the position it showed earlier.
        holder.file = folder;
        holder.iconImageView.setImageResource(folder.isDirectory() ? R.drawable.icon_folder : R.drawable.icon_file);
        holder.fileNameTextView.setText(folder.getName());
        // The length is read for folders too, but the next line hides the text for them.
        holder.fileSizeTextView.setText(folder.length() + " 字节");
        holder.fileSizeTextView.setVisibility(folder.isDirectory() ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public static class ViewHolder {
        public File file;
        public ImageView iconImageView;
        public TextView fileNameTextView;
        public TextView fileSizeTextView;
    }

}
