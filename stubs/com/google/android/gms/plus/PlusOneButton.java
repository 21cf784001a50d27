package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Google's +1 button (play-services plus is not served here): a plain button that
 * shows "+1" and does nothing, so that its visibility can be seen.
 */
public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
