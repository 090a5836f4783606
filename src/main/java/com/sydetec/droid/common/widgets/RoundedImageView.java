/*
 * onDraw rebuilds one reused Path on each draw as a circle sized to the smaller side, clips the
 * canvas to it, then lets ImageView draw into that clip.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.ImageView;

/**
 * An ImageView that shows its image clipped to a circle.
 */
public class RoundedImageView extends ImageView {
	private final Path clip = new Path();

	public RoundedImageView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		clip.reset();
		// A 200x100 view gives a circle of radius 50 centred at (100,50).
		clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.clipPath(clip);
		super.onDraw(canvas);
	}
}
