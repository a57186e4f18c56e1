/*
 * Binds H_hotel_pic_sub pictures to grid cells, each with a title and a pic500 image. getView
 * reuses cells through a PicturesViewHolder kept as the view tag, tags the image view with its
 * position, and asks RemoteBitmapLoader for the image. A bitmap that arrives later goes to
 * PicturesImageCallback, which finds the cell in gridView by that tag.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic_sub;

import java.util.ArrayList;

public class PicturesGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList pictures;
	private RemoteBitmapLoader imageLoader;
	private LayoutInflater inflater;
	/**
	 * Kept so image callbacks can find a cell's image view by its position tag.
	 */
	GridView gridView;
	public PicturesGridAdapter(GridView gridView,Context context, ArrayList pictures) {
		super();
		this.gridView = gridView;
		this.pictures = pictures;
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = new RemoteBitmapLoader();
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PicturesViewHolder holder = new PicturesViewHolder(this);
		Bitmap bitmap;
		
		// Cells are inflated and looked up only when no recycled view is offered.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.picture_row,null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.pictureImageView);
			holder.titleView = (TextView) convertView.findViewById(R.id.titleText);			
			convertView.setTag(holder);
		} else {
			holder = (PicturesViewHolder) convertView.getTag();
		}
		
		holder.titleView.setText(((H_hotel_pic_sub) pictures.get(position)).getTitle());
		
		String picture = ((H_hotel_pic_sub) pictures.get(position)).getPic500();
		// A recycled cell gets the new position as its tag, so a bitmap still arriving for its old
		// position no longer finds it.
		holder.imageView.setTag(position);

		bitmap = imageLoader.loadBitmap(context, position, picture, new PicturesImageCallback(this));
		
		if (bitmap != null) {
			holder.imageView.setImageBitmap(bitmap);
		} else {
			// A null result shows the placeholder, and the callback may supply the image later.
			holder.imageView.setImageResource(R.drawable.hotel_pic_default_http);
		}

		return convertView;
	}

}
