/*
 * Stand-in for the SmartImageView library, which no registry serves: a plain ImageView that the
 * dialog layout holds.
 */
package com.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmartImageView extends ImageView {

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
