package com.tencent.cxpk.social.module.personal;

import com.tencent.cxpk.social.module.base.BasePresentationModel;

import org.robobinding.annotation.PresentationModel;

/**
 * 资料编辑页的PM：页面的输入与点击都由ProfileEditFragment直接处理，这里不暴露属性。
 */
@PresentationModel
public class ProfileEditBinderPM extends BasePresentationModel {
}
