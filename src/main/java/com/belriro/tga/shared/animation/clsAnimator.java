package com.belriro.tga.shared.animation;

import android.view.View;

public class clsAnimator {
	
	// Measures the center of the gallery view; no rotation is applied
	public static void galleryRotation(View v, float startAngle, float endAngle, boolean reverse, boolean negative) {
		// Any exception while measuring is swallowed, so this call never throws to the caller.
		try {
			// Find the center of image
			float centerX = v.getWidth() / 2.0f;
			float centerY = v.getHeight() / 2.0f;
		}catch(Exception ignore) {}
	}
	
}
