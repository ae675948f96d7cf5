/*
 * Binds ten views of a deal edit row to the matching fields of a MyViewHolder and clears them
 * again. ButterKnife.bind, called from the MyViewHolder constructor, finds this binder by its
 * class name and runs bind with the row view as source. unbind later sets every one of those
 * fields back to null.
 */
package com.lanlator.emission.business.trade.deal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * The type bound lets this binder serve MyViewHolder or any subclass, since it only touches the
 * holder's own fields.
 */
public class DealItemEditAdapter$MyViewHolder$$ViewBinder<T extends DealItemEditAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair looks the id up under source, then casts the view to the field's declared type.
    // findRequiredView fails with the quoted field name when the layout lacks that id, so the
    // layout and the holder fields must stay in step.
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = finder.castView(view, R.id.typeView, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.numberView, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.numberView, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.dateView, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.dateView, "field 'dateView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.checkImageView, "field 'checkImageView'");
    target.checkImageView = finder.castView(view, R.id.checkImageView, "field 'checkImageView'");
    view = finder.findRequiredView(source, R.id.auctionCodeView, "field 'auctionCodeView'");
    target.auctionCodeView = finder.castView(view, R.id.auctionCodeView, "field 'auctionCodeView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference lets the holder drop its views, so fields are only usable between
    // bind and unbind.
    target.typeView = null;
    target.directionView = null;
    target.nameView = null;
    target.codeView = null;
    target.priceView = null;
    target.numberView = null;
    target.dateView = null;
    target.timeView = null;
    target.checkImageView = null;
    target.auctionCodeView = null;
  }
}
