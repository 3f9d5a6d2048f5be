/*
 * Pairs named int index constants with int arrays for colour-state items, the drawer layout, font
 * families and gradient colours; every index constant reads as zero. The static block sets
 * DrawerLayout_elevation, calls NativeUtils.a with this class and 117, and only then builds the
 * six arrays, so the array fields still hold null while that call runs.
 */
package androidx.drawerlayout;

import strings.NativeUtils;

/**
 * Styleable arrays and index constants
 */
public final class c {
 
 
   /**
    * These three names line up in count with the three entries of the ColorStateListItem array
    * built in the static block.
    */
   public static final int ColorStateListItem_android_color = 0;
   public static final int ColorStateListItem_android_alpha = 0;
   public static final int ColorStateListItem_alpha = 0;
 
   /**
    * Blank final, so unlike the other index constants here it is not inlined into callers; its
    * value comes from the static block.
    */
   public static final int DrawerLayout_elevation;
 
 
   /**
    * Ten names, matching the ten entries of the FontFamilyFont array.
    */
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
    * Twelve GradientColor names plus two GradientColorItem names, matching the lengths of the
    * GradientColor and GradientColorItem arrays.
    */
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
    * Declared without initializers so the static block can fill them after the NativeUtils.a call;
    * final fixes each reference, not the elements inside the array.
    */
   public static final int[] ColorStateListItem;

    public static final int[] DrawerLayout;

    public static final int[] FontFamily;

    public static final int[] FontFamilyFont;

    public static final int[] GradientColor;

    public static final int[] GradientColorItem;
  
    static {
       DrawerLayout_elevation = 0;
       NativeUtils.a(c.class, 117);
       // Entries in every array here are listed in ascending numeric order, and ColorStateListItem
       // and GradientColorItem begin with the same value.
       ColorStateListItem = new int[]{16843173, 16843551, 2130968638};
       DrawerLayout = new int[]{2130969087};
       FontFamily = new int[]{2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168};
       FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969161, 2130969169, 2130969170,
               2130969171, 2130970206};
       GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
               16844048, 16844049, 16844050, 16844051};
       GradientColorItem = new int[]{16843173, 16844052};
    }

}
