/*
 * Fills and clears the four TextView fields of BackXyzrViewApplyAdapter.MyViewHolder for
 * ButterKnife: bind looks up each view by its id in the row, and unbind sets the fields back to
 * null.
 */
package com.lanlator.emission.business.trade.back_stage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class BackXyzrViewApplyAdapter$MyViewHolder$$ViewBinder<T extends BackXyzrViewApplyAdapter.MyViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup is required, so a row layout that lacks any of these ids makes the bind fail
    // with an error naming the field, rather than leaving the field null.
    target.userNameView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.userNameView, "field 'userNameView'"), R.id.userNameView, "field 'userNameView'"));
    target.applyNameView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.applyNameView, "field 'applyNameView'"), R.id.applyNameView, "field 'applyNameView'"));
    target.applyPhoneView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.applyPhoneView, "field 'applyPhoneView'"), R.id.applyPhoneView, "field 'applyPhoneView'"));
    target.applyTimeView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.applyTimeView, "field 'applyTimeView'"), R.id.applyTimeView, "field 'applyTimeView'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing the references lets the holder let go of its views once unbound.
    target.userNameView = null;
    target.applyNameView = null;
    target.applyPhoneView = null;
    target.applyTimeView = null;
  }
}
