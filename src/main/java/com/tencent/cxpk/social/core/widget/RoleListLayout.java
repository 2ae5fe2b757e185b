/*
 * Shows the roles configured for a room as a grid of tappable labels, several per row, and tracks
 * which role is selected. setGameConfig turns the per-role counts into RoleNumInfo entries through
 * parse. It then rebuilds the rows inside roleLinearLayout on a posted runnable, pads the last row
 * with invisible cells and keeps a RoleItem for each real cell. render repaints every RoleItem's
 * background from currentSelectedRoleType. A tap reads the role value from the label's tag,
 * selects that role and informs the OnRoleClickListener. init must have bound roleLinearLayout
 * before setGameConfig runs.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.room_role_num.RoomRoleNum;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.EnumHelper;

import java.util.ArrayList;

public class RoleListLayout extends LinearLayout {

    /**
     * Static, so every instance shares it; setGameConfig lowers it to 3 when a container measures
     * narrower than 480 px.
     */
    public static int ROLE_COUNT_PER_LINE = 4;

    @Bind(R.id.roles_container)
    LinearLayout roleLinearLayout;

    /**
     * One entry per real role label, rebuilt on each setGameConfig; placeholder cells are not
     * added, so render only touches real labels.
     */
    private ArrayList<RoleItem> roleItems = new ArrayList<>();
    /**
     * The label of this role gets its role-specific background, and every other label gets the
     * unselected one.
     */
    private RoleType currentSelectedRoleType = RoleType.ROLE_TYPE_CM;

    /**
     * May be null, in which case a tap only changes the selection.
     */
    private OnRoleClickListener onRoleClickListener;

    public interface OnRoleClickListener {
        void onClick(RoleType roleType);
    }

    public RoleListLayout(Context context) {
        super(context);
        init();
    }

    public RoleListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoleListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflated without a parent, bound, then added as this layout's child, so roleLinearLayout is
     * set before any setGameConfig call.
     */
    private void init() {
        View contentView = inflate(getContext(), R.layout.game_roles_list, null);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    public void setOnRoleClickListener(OnRoleClickListener onRoleClickListener) {
        this.onRoleClickListener = onRoleClickListener;
    }

    /**
     * Uses CM as the initially selected role.
     */
    public void setGameConfig(RoomRoleNum.RoomRoleNumConf roomRoleNumConf) {
        setGameConfig(roomRoleNumConf, RoleType.ROLE_TYPE_CM);
    }

    public void setGameConfig(RoomRoleNum.RoomRoleNumConf roomRoleNumConf, final RoleType defaultRoleType) {

        // A null config leaves the current grid and selection as they are.
        if (roomRoleNumConf == null) {
            return;
        }

        // Posting defers the rebuild to the view's message queue, so the width check below runs
        // later than this call, when a measure pass is more likely to have happened.
        roleLinearLayout.post(new Runnable() {
            @Override public void run() {

                // Both are cleared so that a repeated call replaces the grid rather than appending
                // to it.
                roleLinearLayout.removeAllViews();
                roleItems.clear();

                if (roleLinearLayout.getMeasuredWidth() < 480) {
                    ROLE_COUNT_PER_LINE = 3;
                }

                // An empty list gives zero lines, which leaves the container empty.
                final ArrayList<RoleNumInfo> roleNumInfoArrayList = parse(roomRoleNumConf);

                // Ceiling division: 5 roles at 4 per line gives 5/4 = 1 plus 1 for the remainder,
                // so 2 lines; 8 roles gives 2 + 0 = 2.
                final int lines = roleNumInfoArrayList.size() / ROLE_COUNT_PER_LINE +
                        (roleNumInfoArrayList.size()% ROLE_COUNT_PER_LINE ==0 ?  0 :1);


                for (int i = 0; i < lines; i++) {
                    LinearLayout line = (LinearLayout) View.inflate(getContext(), R.layout.game_roles_line,  null);
                    line.setWeightSum(ROLE_COUNT_PER_LINE);

                    // Every row, including the last, gets the full cell count, which matches the
                    // weight sum set above.
                    for (int j = 0; j < ROLE_COUNT_PER_LINE; j++) {

                        // Row-major index: with 4 per line, row 1 and column 2 give 4*1 + 2 = 6.
                        final int position = ROLE_COUNT_PER_LINE * i + j;

                        final View itemView = View.inflate(getContext(), R.layout.game_roles_item,  null);

                        final StrokeTextView textView = (StrokeTextView) itemView.findViewById(R.id.role_name_text);

                        // Cells past the end become INVISIBLE placeholders, which still take
                        // space, so the short last row keeps the column widths of the rows above;
                        // with 5 roles, positions 5 to 7 are placeholders.
                        if (ROLE_COUNT_PER_LINE * i + j >= roleNumInfoArrayList.size()) {
                            textView.setBackgroundResource(R.drawable.role_btn_bg_pingmin);
                            textView.setText("占位");
                            textView.setVisibility(View.INVISIBLE);
                        } else {

                            final RoleNumInfo roleNumInfo = roleNumInfoArrayList.get(position);

                            // The enum's numeric value is stored here and read back by
                            // onRoleBtnClickListener.
                            textView.setTag(roleNumInfo.roleType.getValue());
                            textView.setOnClickListener(onRoleBtnClickListener);
                            String roleName = GameConfig.getRoleName(roleNumInfo.roleType);

                            // A count of 3 appends "X3" to the name; a single role shows the bare
                            // name.
                            if (roleNumInfo.roleNum > 1) {
                                roleName += "X" + roleNumInfo.roleNum;
                            }

                            textView.setText(roleName);

                            roleItems.add(new RoleItem(roleNumInfo, textView));
                        }

                        line.addView(itemView);
                    }

                    roleLinearLayout.addView(line);
                }

                // The selection is applied after the grid exists; if this role is not in the
                // config, no label is highlighted.
                currentSelectedRoleType = defaultRoleType;
                render();
            }
        });

    }

    /**
     * Each label gets its role drawable when its role equals currentSelectedRoleType, and the
     * unselected drawable otherwise.
     */
    private void render() {

        for (int i = 0; i < roleItems.size(); i++) {
            RoleItem roleItem = roleItems.get(i);
            int background = getRoleBackground(roleItem.roleNumInfo.roleType, roleItem.roleNumInfo.roleType == currentSelectedRoleType);
            roleItem.textView.setBackgroundResource(background);
        }
    }

    /**
     * One listener is shared by all labels; the tag tells which role was tapped.
     */
    private OnClickListener onRoleBtnClickListener = new OnClickListener() {
        @Override public void onClick(View v) {
            // Unboxes the Integer tag set in setGameConfig.
            int roleTypeValue = (int)v.getTag();
            RoleType roleType = EnumHelper.find(RoleType.values(), roleTypeValue);

            // A null result leaves the selection unchanged, but it is still passed on to the
            // listener.
            select(roleType);

            if (onRoleClickListener != null) {
                onRoleClickListener.onClick(roleType);
            }
        }
    };

    /**
     * Ignores null, and skips render when the tapped role is already selected.
     */
    private void select(RoleType roleType) {

        if (roleType == null) {
            return;
        }

        if (roleType != currentSelectedRoleType) {
            currentSelectedRoleType = roleType;

            render();
        }

    }

    /**
     * Builds entries in the fixed order CM, LR, YYJ, NW, LS, BC, SW, BLW, which becomes the grid
     * order; counts of zero or less are left out.
     */
    private ArrayList<RoleNumInfo> parse(RoomRoleNum.RoomRoleNumConf roomRoleNumConf) {

        ArrayList<RoleNumInfo> result = new ArrayList<>();

        if (roomRoleNumConf == null) {
            return result;
        }

        if (roomRoleNumConf.getCmNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_CM, roomRoleNumConf.getCmNum()));
        }
        if (roomRoleNumConf.getLrNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_LR, roomRoleNumConf.getLrNum()));
        }
        if (roomRoleNumConf.getYyjNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_YYJ, roomRoleNumConf.getYyjNum()));
        }
        if (roomRoleNumConf.getNvNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_NW, roomRoleNumConf.getNvNum()));
        }
        if (roomRoleNumConf.getLsNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_LS, roomRoleNumConf.getLsNum()));
        }
        if (roomRoleNumConf.getBcNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_BC, roomRoleNumConf.getBcNum()));
        }

        if (roomRoleNumConf.getSwNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_SW, roomRoleNumConf.getSwNum()));
        }

        if (roomRoleNumConf.getBlwNum() > 0) {
            result.add(new RoleNumInfo(RoleType.ROLE_TYPE_BLW, roomRoleNumConf.getBlwNum()));
        }

        return result;
    }


    /**
     * Every unselected role gets one shared drawable. When selected, LR and BLW share a drawable,
     * and CM or any unlisted type falls to the default.
     */
    private int getRoleBackground(RoleType roleType, boolean selected) {
        final int result;

        if (!selected) {
            result = R.drawable.role_btn_bg_unselected;
        } else {
            switch (roleType) {
                case ROLE_TYPE_LR:
                    result = R.drawable.role_btn_bg_langren;
                    break;
                case ROLE_TYPE_BLW:
                    result = R.drawable.role_btn_bg_langren;
                    break;
                case ROLE_TYPE_YYJ:
                    result = R.drawable.role_btn_bg_yuyanjia;
                    break;
                case ROLE_TYPE_NW:
                    result = R.drawable.role_btn_bg_nvwu;
                    break;
                case ROLE_TYPE_LS:
                    result = R.drawable.role_btn_bg_lieren;
                    break;
                case ROLE_TYPE_SW:
                    result = R.drawable.role_btn_bg_shouwei;
                    break;
                case ROLE_TYPE_BC:
                    result = R.drawable.role_btn_bg_baichi;
                    break;

                default:
                    result = R.drawable.role_btn_bg_pingmin;
                    break;
            }
        }

        return result;
    }


    /**
     * Pairs a role entry with its label so render can recolour it.
     */
    public class RoleItem {
        RoleNumInfo roleNumInfo;
        StrokeTextView textView;

        public RoleItem(RoleNumInfo roleNumInfo, StrokeTextView textView) {
            this.roleNumInfo = roleNumInfo;
            this.textView = textView;
        }
    }

    /**
     * A role type and its count as read from the room config.
     */
    public class RoleNumInfo {
        RoleType roleType;
        int roleNum;

        public RoleNumInfo(RoleType roleType, int roleNum) {
            this.roleType = roleType;
            this.roleNum = roleNum;
        }

    }

}
