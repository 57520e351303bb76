/*
 * Caches a row's container and its two image views, found once per inflated item so binding skips
 * repeated findViewById lookups.
 */
package com.melnonor.fangdong.view.photolist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnonor.fangdong.R;

class MyViewHolder extends RecyclerView.ViewHolder {
	LinearLayout item;
	ImageView img_delete_item,img;
	public MyViewHolder(View itemView) {
		super(itemView);
		item=(LinearLayout)itemView.findViewById(R.id.item);
		img_delete_item = (ImageView)itemView.findViewById(R.id.img_delete);
		img=(ImageView)itemView.findViewById(R.id.img);
	}
}
