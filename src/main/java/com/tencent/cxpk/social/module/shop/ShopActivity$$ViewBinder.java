/*
 * Looks up each shop screen view in the given source by resource id and stores it in the matching
 * ShopActivity field, then clears those fields again on unbind. bind must run after the layout is
 * in place, because every lookup here is a required one. unbind drops the view references so the
 * activity no longer holds them.
 */
package com.tencent.cxpk.social.module.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field description when the id is absent from the
    // layout, so a renamed id shows up here instead of as a later null field.
    view = finder.findRequiredView(source, R.id.buy_diamond_btn, "field 'buyDiamondBtn'");
    target.buyDiamondBtn = view;
    view = finder.findRequiredView(source, R.id.buy_coin_btn, "field 'buyCoinBtn'");
    target.buyCoinBtn = view;
    view = finder.findRequiredView(source, R.id.beibao_btn, "field 'beibaoBtn'");
    target.beibaoBtn = view;
    view = finder.findRequiredView(source, R.id.diamond_count_text, "field 'diamondCountTextView'");
    // castView converts the plain View to the field's declared type, here TextView.
    target.diamondCountTextView = finder.castView(view, R.id.diamond_count_text, "field 'diamondCountTextView'");
    view = finder.findRequiredView(source, R.id.coin_count_text, "field 'coinCountTextView'");
    target.coinCountTextView = finder.castView(view, R.id.coin_count_text, "field 'coinCountTextView'");
    view = finder.findRequiredView(source, R.id.props_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.props_grid, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    target.buyDiamondBtn = null;
    target.buyCoinBtn = null;
    target.beibaoBtn = null;
    target.diamondCountTextView = null;
    target.coinCountTextView = null;
    target.gridView = null;
  }
}
