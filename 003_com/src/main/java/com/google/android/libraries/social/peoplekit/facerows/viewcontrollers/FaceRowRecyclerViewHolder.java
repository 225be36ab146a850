/*
 * Wraps one face-row view for a RecyclerView, passing it to the base holder and also keeping it in
 * a package-visible field.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

final class FaceRowRecyclerViewHolder extends RecyclerView$ViewHolder {
   final View view;

   public FaceRowRecyclerViewHolder(View v) {
      super(v);
      this.view = v;
   }
}
