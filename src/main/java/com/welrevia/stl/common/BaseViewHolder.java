/*
 * Base for the holders of BaseAdapter rows, plus one builder per view type. BaseAdapter gives each
 * builder the parent RecyclerView before asking it to inflate a new holder.
 */
package com.welrevia.stl.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  /**
   * Makes the view holder of one view type; the adapter sets the parent before build().
   */
  public abstract static class BaseViewHolderBuilder {
    private ViewGroup parent;

    public ViewGroup getParent() {
      return parent;
    }

    /**
     * The builder returns itself so that setParent(parent).build() can be chained. The parent
     * stays set until the next call.
     */
    public BaseViewHolderBuilder setParent(ViewGroup parent) {
      this.parent = parent;
      return this;
    }

    /**
     * setParent must come first: with no parent set, this throws a NullPointerException.
     */
    protected LayoutInflater layoutInflater() {
      return LayoutInflater.from(parent.getContext());
    }

    public abstract BaseViewHolder build();
  }
}
