/*
 * ButterKnife view binder for GiftChooseCard: bind looks up the five card views by id in the
 * source view and assigns them to the target's package-private fields, and unbind clears them.
 * findRequiredView fails when an id is absent from the inflated layout, and castView fails when
 * the found view does not match the field type; the quoted field name describes the field in that
 * error.
 */
package com.tencent.cxpk.social.module.gift.send;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;

public class GiftChooseCard$$ViewBinder<T extends GiftChooseCard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background, "field 'backgroundImageView'");
    target.backgroundImageView = finder.castView(view, R.id.background, "field 'backgroundImageView'");
    view = finder.findRequiredView(source, R.id.gift_icon_image, "field 'giftIconImageView'");
    target.giftIconImageView = finder.castView(view, R.id.gift_icon_image, "field 'giftIconImageView'");
    view = finder.findRequiredView(source, R.id.gift_price_text, "field 'giftPriceTextView'");
    target.giftPriceTextView = finder.castView(view, R.id.gift_price_text, "field 'giftPriceTextView'");
    view = finder.findRequiredView(source, R.id.gift_name_text, "field 'giftNameTextView'");
    target.giftNameTextView = finder.castView(view, R.id.gift_name_text, "field 'giftNameTextView'");
    view = finder.findRequiredView(source, R.id.gift_charm_text, "field 'giftCharmTextView'");
    target.giftCharmTextView = finder.castView(view, R.id.gift_charm_text, "field 'giftCharmTextView'");
  }

  @Override public void unbind(T target) {
    // After unbind the card holds no view references, so render must not run on it again, since it
    // dereferences these fields.
    target.backgroundImageView = null;
    target.giftIconImageView = null;
    target.giftPriceTextView = null;
    target.giftNameTextView = null;
    target.giftCharmTextView = null;
  }
}
