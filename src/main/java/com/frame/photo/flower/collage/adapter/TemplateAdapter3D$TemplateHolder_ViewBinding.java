/*
 * Finds the 3D template cell's image view by id in the source view and stores it in ivTemplate,
 * throwing if it is missing or mistyped. unbind clears it.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class TemplateAdapter3D$TemplateHolder_ViewBinding implements Unbinder {
  private TemplateAdapter3D$TemplateHolder target;

  public TemplateAdapter3D$TemplateHolder_ViewBinding(TemplateAdapter3D$TemplateHolder target, View source) {
    this.target = target;
    target.ivTemplate = Utils.castView(Utils.findRequiredView(source, R.id.iv_template_3d, "field 'ivTemplate'"), R.id.iv_template_3d, "field 'ivTemplate'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateAdapter3D$TemplateHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivTemplate = null;
  }
}
