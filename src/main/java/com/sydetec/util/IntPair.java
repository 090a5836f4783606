/*
 * Holds two immutable ints and converts them to and from the text form "first:second".
 */
package com.sydetec.util;

public class IntPair {
	public final int first;
	public final int second;
	public IntPair(int first, int second) {
	   this.first = first;
	   this.second = second;
   }
	/**
	 * Returns null for empty text or text without two colon-separated parts; "3:4:5" yields 3:4,
	 * and a non-numeric part throws NumberFormatException.
	 */
	public static IntPair parse(String text){
		IntPair pair = null;
		if(!Strings.isEmpty(text)){
			String[] splits = text.split(":");
			if(splits.length>=2){
				int f = Integer.parseInt(splits[0]);
				int s = Integer.parseInt(splits[1]);
				pair = new IntPair(f,s);
			}
      }
		return(pair);
	}
	@Override
   public String toString(){
	   return first+":"+second;
   }
}
