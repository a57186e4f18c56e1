/*
 * A ViewPager page that inflates a single image view and fills it from a H_hotel_pic_sub's pic500
 * address. setData must run before loadImage, since loadImage reads the stored picture. A bitmap
 * returned by loadBitmap is shown at once; otherwise a default image is shown and
 * PageViewImageCallback replaces it when loading ends.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic_sub;

public class PictureAlbumPageView extends FrameLayout {

	ImageView imageView;
	
	private Bitmap bitmap;
	private Context context;
	private H_hotel_pic_sub picture;
	private RemoteBitmapLoader imageLoader;

	public PictureAlbumPageView(Context context) {
		super(context);

		this.context = context;
		this.imageLoader = new RemoteBitmapLoader();

		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.albumpage_row, null);

		imageView = (ImageView) view.findViewById(R.id.imageView);

		addView(view);

	}

	/**
	 * The image view is cleared first so it does not draw a bitmap that is about to be recycled.
	 */
	public void recycleBitmap() {
		imageView.setImageBitmap(null);

		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	public void loadImage() {
		// Position 0 is passed because PageViewImageCallback ignores the position.
		Bitmap bitmap = imageLoader.loadBitmap(context, 0,
				picture.getPic500(), new PageViewImageCallback(this));

		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(R.drawable.default_image);
		}
	}
	
	public void setData(H_hotel_pic_sub picture) {
		this.picture = picture;
		loadImage();
	}

}
