/*
 * Connects the ten fields of a quota status row holder to their ids in the row layout: eight
 * TextViews and the two LinearLayouts that wrap the auction result and clearing price rows. bind
 * fetches each id with findRequiredView, which fails with the quoted field name when the id is
 * absent. castView then converts the view to the field's declared type, TextView or LinearLayout.
 * unbind nulls all ten fields so the holder stops referencing the views.
 */
package com.lanlator.emission.business.trade.trade_quota.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeQuotaStatusAdapter$MyViewHolder$$ViewBinder<T extends TradeQuotaStatusAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids such as timeView and amountView also appear in the other row binders. Each lookup only
    // searches the source view passed in, so the same id can be used in several layouts.
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.salenumberView, "field 'salenumberView'");
    target.salenumberView = finder.castView(view, R.id.salenumberView, "field 'salenumberView'");
    view = finder.findRequiredView(source, R.id.biddingView, "field 'biddingView'");
    target.biddingView = finder.castView(view, R.id.biddingView, "field 'biddingView'");
    view = finder.findRequiredView(source, R.id.addView, "field 'addView'");
    target.addView = finder.castView(view, R.id.addView, "field 'addView'");
    view = finder.findRequiredView(source, R.id.autionResultView, "field 'autionResultView'");
    target.autionResultView = finder.castView(view, R.id.autionResultView, "field 'autionResultView'");
    view = finder.findRequiredView(source, R.id.clearPriceView, "field 'clearPriceView'");
    target.clearPriceView = finder.castView(view, R.id.clearPriceView, "field 'clearPriceView'");
    // These two fields are typed LinearLayout, so the layout must use that class or a subclass at
    // these ids, or castView fails.
    view = finder.findRequiredView(source, R.id.autionResultInfoView, "field 'autionResultInfoView'");
    target.autionResultInfoView = finder.castView(view, R.id.autionResultInfoView, "field 'autionResultInfoView'");
    view = finder.findRequiredView(source, R.id.clearPriceInfoView, "field 'clearPriceInfoView'");
    target.clearPriceInfoView = finder.castView(view, R.id.clearPriceInfoView, "field 'clearPriceInfoView'");
  }

  @Override
  public void unbind(T target) {
    target.timeView = null;
    target.nameView = null;
    target.codeView = null;
    target.salenumberView = null;
    target.biddingView = null;
    target.addView = null;
    target.autionResultView = null;
    target.clearPriceView = null;
    target.autionResultInfoView = null;
    target.clearPriceInfoView = null;
  }
}
