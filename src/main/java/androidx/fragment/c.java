/*
 * Int index constants and int arrays for colour-state items, font families, fragments, fragment
 * containers and gradient colours, every index reading zero. The five Fragment and
 * FragmentContainerView indexes are blank finals set first in the static block; then NativeUtils.a
 * gets this class and 121, and the seven arrays are built after it. The ColorStateListItem,
 * FontFamily, FontFamilyFont, GradientColor and GradientColorItem arrays hold the same values as
 * those in androidx.drawerlayout.c, but as separate array objects.
 */
package androidx.fragment;

import strings.NativeUtils;

/**
 * Styleable arrays and index constants
 */
public final class c {

 
   /**
    * Three names for the three entries of ColorStateListItem.
    */
   public static final int ColorStateListItem_android_color = 0;
   public static final int ColorStateListItem_android_alpha = 0;
   public static final int ColorStateListItem_alpha = 0;
 
 
   public static final int FontFamilyFont_fontVariationSettings = 0;
   public static final int FontFamilyFont_ttcIndex = 0;
   public static final int FontFamilyFont_font = 0;
   public static final int FontFamilyFont_fontStyle = 0;
   public static final int FontFamilyFont_fontWeight = 0;
   public static final int FontFamilyFont_android_font = 0;
   public static final int FontFamilyFont_android_fontWeight = 0;
   public static final int FontFamilyFont_android_fontStyle = 0;
   public static final int FontFamilyFont_android_ttcIndex = 0;
   public static final int FontFamilyFont_android_fontVariationSettings = 0;
 
   public static final int FontFamily_fontProviderAuthority = 0;
   public static final int FontFamily_fontProviderPackage = 0;
   public static final int FontFamily_fontProviderQuery = 0;
   public static final int FontFamily_fontProviderCerts = 0;
   public static final int FontFamily_fontProviderFetchStrategy = 0;
   public static final int FontFamily_fontProviderFetchTimeout = 0;
 
   /**
    * Unlike the font and colour indexes, these are blank finals, so callers read them from this
    * class at run time instead of having zero compiled in.
    */
   public static final int Fragment_android_name;
   public static final int Fragment_android_id;
   public static final int Fragment_android_tag;
 
   /**
    * Two names for the two-entry FragmentContainerView array, whose values are the first and third
    * values of the Fragment array.
    */
   public static final int FragmentContainerView_android_name;
   public static final int FragmentContainerView_android_tag;
 
   public static final int GradientColor_android_startX = 0;
   public static final int GradientColor_android_startY = 0;
   public static final int GradientColor_android_endX = 0;
   public static final int GradientColor_android_endY = 0;
   public static final int GradientColor_android_centerX = 0;
   public static final int GradientColor_android_centerY = 0;
   public static final int GradientColor_android_gradientRadius = 0;
   public static final int GradientColor_android_tileMode = 0;
   public static final int GradientColor_android_centerColor = 0;
   public static final int GradientColor_android_startColor = 0;
   public static final int GradientColor_android_endColor = 0;
   public static final int GradientColor_android_type = 0;
   public static final int GradientColorItem_android_color = 0;
   public static final int GradientColorItem_android_offset = 0;
 
   /**
    * Declared without initializers so the static block can build them after the NativeUtils.a
    * call.
    */
   public static final int[] ColorStateListItem;
 
    public static final int[] FontFamily;
 
    public static final int[] FontFamilyFont;
 
    public static final int[] Fragment;
 
    public static final int[] FragmentContainerView;

    public static final int[] GradientColor;
 
    public static final int[] GradientColorItem;
 
    static {
       // Assignment order here differs from declaration order, which has no effect since each line
       // is a plain store of zero.
       FragmentContainerView_android_name = 0;
       FragmentContainerView_android_tag = 0;
       Fragment_android_id = 0;
       Fragment_android_name = 0;
       Fragment_android_tag = 0;
       NativeUtils.a(c.class, 121);
       ColorStateListItem = new int[]{16843173, 16843551, 2130968638};
       FontFamily = new int[]{2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168};
       FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969161, 2130969169, 2130969170,
               2130969171, 2130970206};
       // Three-entry array matching the three Fragment index names above, listed in ascending
       // order like the other arrays.
       Fragment = new int[]{16842755, 16842960, 16842961};
       FragmentContainerView = new int[]{16842755, 16842961};
       GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
               16844048, 16844049, 16844050, 16844051};
       GradientColorItem = new int[]{16843173, 16844052};
    }

}
