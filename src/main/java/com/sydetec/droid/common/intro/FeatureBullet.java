/*
 * An immutable pair of an image resource id and a text line, read back through the two getters.
 */
package com.sydetec.droid.common.intro;

public class FeatureBullet {
	private final int imageRes;
	private final String text;
	public FeatureBullet(int imageRes, String text) {
		this.imageRes = imageRes;
		this.text = text;
	}
	
	public int getImageRes(){
		return this.imageRes;
	}
	
	public String getText(){
		return this.text;
	}
}
