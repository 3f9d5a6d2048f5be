/*
 * Named int constants for alpha, elevation, drawer style and font attributes, all zero; only
 * drawerLayoutStyle is assigned in the static block, ahead of a NativeUtils.a call with this class
 * and 496.
 */
package androidx.drawerlayout;

import strings.NativeUtils;

/**
 * Attribute ID constants
 */
public final class a {
   public static final int alpha = 0;
   /**
    * Not a compile-time constant, so unlike its neighbours it is read from this class at run time
    * rather than copied into calling code.
    */
   public static final int drawerLayoutStyle;
   public static final int elevation = 0;
   public static final int font = 0;
   public static final int fontProviderAuthority = 0;
   public static final int fontProviderCerts = 0;
   public static final int fontProviderFetchStrategy = 0;
   public static final int fontProviderFetchTimeout = 0;
   public static final int fontProviderPackage = 0;
   public static final int fontProviderQuery = 0;
   public static final int fontStyle = 0;
   public static final int fontVariationSettings = 0;
   public static final int fontWeight = 0;
   public static final int ttcIndex = 0;
 
    static {
       drawerLayoutStyle = 0;
       NativeUtils.a(a.class, 496);
    }

}
