/*
 * Two static helpers load an image from a URL into a CircleImageView through Glide, one bound to a
 * Fragment and one to an Activity, so each request follows that owner's lifecycle.
 */
package com.qualavo.telolet.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeissImageLoader {
	public static void loadImage(Fragment fragment, String url, CircleImageView imageView){
		Glide.with(fragment)
				.load(url)
				.into(imageView);

	}
    public static void loadImage(Activity activity, String url, CircleImageView imageView){
        Glide.with(activity).load(url).into(imageView);
    }
}
