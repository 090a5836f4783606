/*
 * Declares twelve int constants whose values rise by one down the list, from 2130968576 to
 * 2130968587, so 2130968587 - 2130968576 + 1 = 12 and no two share a value; the block comment
 * after the class repeats every name=value pair and has to be edited together with the fields.
 */
package com.sydetec.res;

public final class AnimResources{

   public static final int  abc_fade_in=2130968576;
   public static final int  abc_fade_out=2130968577;
   public static final int  abc_grow_fade_in_from_bottom=2130968578;
   public static final int  abc_shrink_fade_out_from_bottom=2130968579;
   public static final int  abc_slide_in_bottom=2130968580;
   public static final int  abc_slide_in_top=2130968581;
   public static final int  abc_slide_out_bottom=2130968582;
   public static final int  abc_slide_out_top=2130968583;
   public static final int  exit_from_right=2130968584;
   public static final int  in_from_right=2130968585;
   public static final int  out_from_right=2130968586;
   public static final int  progress_rotation=2130968587;
   
}

/*
abc_fade_in=2130968576
abc_fade_out=2130968577
abc_grow_fade_in_from_bottom=2130968578
abc_shrink_fade_out_from_bottom=2130968579
abc_slide_in_bottom=2130968580
abc_slide_in_top=2130968581
abc_slide_out_bottom=2130968582
abc_slide_out_top=2130968583
exit_from_right=2130968584
in_from_right=2130968585
out_from_right=2130968586
progress_rotation=2130968587
*/
