/*
 * Fills the nine view fields of TradeCszrDetailApproveAdapter.MyViewHolder from an inflated row,
 * and sets them back to null on unbind. Each field is found by id in source and cast to the type
 * the holder declares, so timeInfoView must be a RelativeLayout, momeInfoView a LinearLayout and
 * the rest TextViews. findRequiredView throws when an id is absent from the row, so a renamed id
 * in trade_cszr_detail_approve_item breaks holder creation.
 */
package com.lanlator.emission.business.trade.trade_cszr.adapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeCszrDetailApproveAdapter$MyViewHolder$$ViewBinder<T extends TradeCszrDetailApproveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {

        // The quoted text in each call only names the field in the error message when the lookup
        // or cast fails.
        target.titleView = finder.castView(finder.findRequiredView(source, R.id.titleView, "field 'titleView'"), R.id.titleView, "field 'titleView'");
        target.statusTitleView = finder.castView(finder.findRequiredView(source, R.id.statusTitleView, "field 'statusTitleView'"), R.id.statusTitleView, "field 'statusTitleView'");
        target.statusView = finder.castView(finder.findRequiredView(source, R.id.statusView, "field 'statusView'"), R.id.statusView, "field 'statusView'");
        target.timeInfoView = finder.castView(finder.findRequiredView(source, R.id.timeInfoView, "field 'timeInfoView'"), R.id.timeInfoView, "field 'timeInfoView'");
        target.timeView = finder.castView(finder.findRequiredView(source, R.id.timeView, "field 'timeView'"), R.id.timeView, "field 'timeView'");
        target.nameTitleView = finder.castView(finder.findRequiredView(source, R.id.nameTitleView, "field 'nameTitleView'"), R.id.nameTitleView, "field 'nameTitleView'");
        target.nameView = finder.castView(finder.findRequiredView(source, R.id.nameView, "field 'nameView'"), R.id.nameView, "field 'nameView'");
        target.momeInfoView = finder.castView(finder.findRequiredView(source, R.id.momeInfoView, "field 'momeInfoView'"), R.id.momeInfoView, "field 'momeInfoView'");
        target.momeView = finder.castView(finder.findRequiredView(source, R.id.momeView, "field 'momeView'"), R.id.momeView, "field 'momeView'");

    }

    @Override
    public void unbind(final T target) {

        // Dropping every reference means a released holder no longer keeps its row's views.
        target.titleView = null;
        target.statusTitleView = null;
        target.statusView = null;
        target.timeInfoView = null;
        target.timeView = null;
        target.nameTitleView = null;
        target.nameView = null;
        target.momeInfoView = null;
        target.momeView = null;
    }
}
