/*
 * Contract for one input-box layout: resetView fills the box, destroy empties it.
 */
package com.tencent.cxpk.social.core.inputbox.state;

import com.tencent.cxpk.social.core.inputbox.InputBox;

/**
 * IState, 统一处理InputBox不同状态的变化逻辑
 */
public interface IState {

    void resetView(InputBox inputBox);

    void destroy(InputBox inputBox);
}
