package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google's ad banner (play-services ads is not served here): a plain view that
 * shows its layout background where the banner would be, so that its visibility can be seen.
 */
public class PublisherAdView extends View {

	public PublisherAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
