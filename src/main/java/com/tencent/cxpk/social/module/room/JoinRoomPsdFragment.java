package com.tencent.cxpk.social.module.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.match.JoinRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

/**
 * 加房间输入密码弹窗
 *
 * Arguments: room_number, join_from, match_type (the MatchStatusEvent type of the join that was
 * refused). Four digits typed join the room with them as its password.
 */
public class JoinRoomPsdFragment extends BaseDialogFragment {
    public static final String EXTRA_ROOM_NUMBER = "room_number";
    public static final String EXTRA_JOIN_FROM = "join_from";
    public static final String EXTRA_MATCH_TYPE = "match_type";

    private static final int PSD_LENGTH = 4;

    private EditText enterPsdEdittext;
    private ImageView[] enterPsdNums;

    private int mRoomNumber;
    private int mJoinFrom;
    private int mMatchType;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_join_room_psd, container, false);
    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mRoomNumber = bundle.getInt(EXTRA_ROOM_NUMBER, -1);
        mJoinFrom = bundle.getInt(EXTRA_JOIN_FROM, 0);
        mMatchType = bundle.getInt(EXTRA_MATCH_TYPE, MatchStatusEvent.TYPE_JOIN_ROOM);

        enterPsdNums = new ImageView[]{
                (ImageView) rootView.findViewById(R.id.enter_psd_num_1),
                (ImageView) rootView.findViewById(R.id.enter_psd_num_2),
                (ImageView) rootView.findViewById(R.id.enter_psd_num_3),
                (ImageView) rootView.findViewById(R.id.enter_psd_num_4)};
        rootView.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SoundPoolUtils.play(v.getContext(), R.raw.se_cancel);
            }
        });
        enterPsdEdittext = (EditText) rootView.findViewById(R.id.enter_psd_edittext);
        enterPsdEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < PSD_LENGTH; ++i) {
                    enterPsdNums[i].setImageBitmap(null);
                    if (i < code.length() && Character.isDigit(code.charAt(i))) {
                        enterPsdNums[i].setImageResource(getContext().getResources().getIdentifier(
                                "number_" + code.charAt(i), "drawable", getContext().getPackageName()));
                    }
                }
                if (code.length() == PSD_LENGTH) {
                    joinRoom(code);
                }
            }
        });
        enterPsdEdittext.requestFocus();
    }

    private void joinRoom(String roomCode) {
        final int matchType = mMatchType;
        EventBus.getDefault().post(new MatchStatusEvent(matchType, MatchStatusEvent.STATUS_BEGIN));
        MatchProtocolUtil.joinRoom(null, mRoomNumber, roomCode, mJoinFrom, new IResultListener<JoinRoomRequest.ResponseInfo>() {
            @Override
            public void onSuccess(JoinRoomRequest.ResponseInfo result) {
                EventBus.getDefault().post(new MatchStatusEvent(matchType, MatchStatusEvent.STATUS_MATCH_SUCCESS));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                EventBus.getDefault().post(new MatchStatusEvent(matchType, MatchStatusEvent.STATUS_FINISH, errorCode, errorMessage));
            }
        });
        SoundPoolUtils.play(getContext(), R.raw.se_comfirm);
        dismiss();
    }
}
