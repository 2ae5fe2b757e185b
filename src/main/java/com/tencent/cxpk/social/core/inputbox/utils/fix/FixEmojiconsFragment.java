/*
 * Shows the People emoji set in a grid and edits a caller-supplied EditText directly: tapping a
 * cell calls EmojiconsFragment.input with that emoji, and the backspace view calls
 * EmojiconsFragment.backspace. newInstance puts the system-default flag in the arguments bundle
 * but keeps the EditText only in a field. onCreateView therefore reads the flag back from the
 * arguments, while both click handlers read the field when the click happens.
 */
package com.tencent.cxpk.social.core.inputbox.utils.fix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.rockerhieu.emojicon.emoji.People;
import com.tencent.cxpk.R;

/**
 * Emoji panel that types into the given edit text itself, so the hosting activity needs no
 * emoji listener; a button below the grid deletes backwards.
 */
public class FixEmojiconsFragment extends Fragment {
    private static final String USE_SYSTEM_DEFAULT_KEY = "useSystemDefaults";

    /**
     * Set only by newInstance and never saved to the arguments, so an instance created any other
     * way, including one the system recreates, holds null here and both click handlers then do
     * nothing.
     */
    private EditText editText;

    public static FixEmojiconsFragment newInstance(EditText editText, boolean useSystemDefault) {
        FixEmojiconsFragment fragment = new FixEmojiconsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(USE_SYSTEM_DEFAULT_KEY, useSystemDefault);
        fragment.setArguments(bundle);
        fragment.editText = editText;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle counts as false. The value is captured final so each grid
        // cell can apply it in getView.
        final boolean useSystemDefault = getArguments() != null && getArguments().getBoolean(USE_SYSTEM_DEFAULT_KEY);
        View view = inflater.inflate(R.layout.view_emoji_panel, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.emoji_grid);
        // Resource id 0 is never inflated, because getView below builds every cell itself from the
        // library's emojicon_item layout.
        gridView.setAdapter(new ArrayAdapter<Emojicon>(inflater.getContext(), 0, People.DATA) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(com.rockerhieu.emojicon.R.layout.emojicon_item, parent, false);
                EmojiconTextView textView = (EmojiconTextView) item.findViewById(com.rockerhieu.emojicon.R.id.emojicon_icon);
                // Applied on every bind, not only when a cell is inflated, because recycled
                // convertViews are reused for other positions.
                textView.setUseSystemDefault(useSystemDefault);
                textView.setText(getItem(position).getEmoji());
                return item;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (editText != null) {
                    EmojiconsFragment.input(editText, (Emojicon) parent.getItemAtPosition(position));
                }
            }
        });
        view.findViewById(R.id.emoji_backspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    EmojiconsFragment.backspace(editText);
                }
            }
        });
        return view;
    }
}
