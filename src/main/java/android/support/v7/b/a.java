/*
 * Holds int resource identifiers grouped in nested classes: colors, dimensions and styles by their
 * names, plus an attribute array with its index constants in d. Nothing here runs code; other code
 * reads these ints as keys.
 */
package android.support.v7.b;

public final class a
{
  /**
   * Each constant is only an int key. It is compared or passed along as it stands and never read
   * as a color value.
   */
  public static final class a_2
  {
    public static final int cardview_dark_background = 2131034150;
    public static final int cardview_light_background = 2131034151;
    public static final int cardview_shadow_end_color = 2131034152;
    public static final int cardview_shadow_start_color = 2131034153;
  }
  
  public static final class b
  {
    public static final int cardview_compat_inset_shadow = 2131099722;
    public static final int cardview_default_elevation = 2131099723;
    public static final int cardview_default_radius = 2131099724;
  }
  
  public static final class c
  {
    public static final int Base_CardView = 2131558412;
    public static final int CardView = 2131558571;
    public static final int CardView_Dark = 2131558572;
    public static final int CardView_Light = 2131558573;
  }
  
  /**
   * Each index constant names a position in the CardView array below. For example,
   * CardView_cardElevation is 4, so it picks the fifth entry. The indices run from 0 to 12 over
   * the array's thirteen entries, so reordering the array without changing these would misalign
   * every lookup.
   */
  public static final class d
  {
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;
    /**
     * Entry order must match the index constants above: android_minWidth is 0 and
     * android_minHeight is 1, so the first two entries follow that order.
     */
    public static final int[] CardView = { 16843071, 16843072, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161 };
  }
}
