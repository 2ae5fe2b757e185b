/*
 * Wires the send-gift dialog's view fields to the views in its inflated layout and clears them
 * again. bind looks up each required view by resource id in source through the Finder, casts it to
 * the field's declared type where that type is narrower than View, and stores it on the target.
 * findRequiredView throws when an id is absent, and the quoted field name goes into that error.
 * unbind nulls the same eleven fields, so the target stops holding views once its layout is gone.
 * bind must run before the dialog reads any of these fields, and the ids here must match the @Bind
 * annotations on them.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class SendGiftDialog$$ViewBinder<T extends SendGiftDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.send_gift_contaiiner, "field 'container'");
        target.container = finder.castView(view, R.id.send_gift_contaiiner, "field 'container'");
        view = finder.findRequiredView(source, R.id.coin_count_text, "field 'coinCountTextView'");
        target.coinCountTextView = finder.castView(view, R.id.coin_count_text, "field 'coinCountTextView'");
        view = finder.findRequiredView(source, R.id.dialog_close, "field 'dialogCloseView'");
        // dialogCloseView and commitView are plain View fields, so the found view is assigned
        // directly without castView.
        target.dialogCloseView = view;
        view = finder.findRequiredView(source, R.id.gift_view_pager, "field 'giftViewPager'");
        target.giftViewPager = finder.castView(view, R.id.gift_view_pager, "field 'giftViewPager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.minus_image, "field 'minusImageView'");
        target.minusImageView = finder.castView(view, R.id.minus_image, "field 'minusImageView'");
        view = finder.findRequiredView(source, R.id.add_image, "field 'addImageView'");
        target.addImageView = finder.castView(view, R.id.add_image, "field 'addImageView'");
        view = finder.findRequiredView(source, R.id.gift_count_edit_text, "field 'giftCountEditText'");
        target.giftCountEditText = finder.castView(view, R.id.gift_count_edit_text, "field 'giftCountEditText'");
        view = finder.findRequiredView(source, R.id.total_price_text, "field 'totalPriceTextView'");
        target.totalPriceTextView = finder.castView(view, R.id.total_price_text, "field 'totalPriceTextView'");
        view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitView'");
        target.commitView = view;
        view = finder.findRequiredView(source, R.id.transparent_edit_text, "field 'transparentEditText'");
        target.transparentEditText = finder.castView(view, R.id.transparent_edit_text, "field 'transparentEditText'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so a field added to one method needs the
        // matching line in the other.
        target.container = null;
        target.coinCountTextView = null;
        target.dialogCloseView = null;
        target.giftViewPager = null;
        target.indicator = null;
        target.minusImageView = null;
        target.addImageView = null;
        target.giftCountEditText = null;
        target.totalPriceTextView = null;
        target.commitView = null;
        target.transparentEditText = null;
    }
}
