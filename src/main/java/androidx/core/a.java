/*
 * Named int constants for font and alpha attributes, all zero; loading the class assigns alpha,
 * then calls NativeUtils.a with this class and 581.
 */
package androidx.core;

import strings.NativeUtils;

/**
 * Attribute ID constants
 */
public final class a {
   /**
    * Blank final, so callers read it from this class at run time, which runs the static block; the
    * fields initialised with = 0 are compile-time constants that javac copies into callers
    * instead.
    */
   public static final int alpha;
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
       alpha = 0;
       NativeUtils.a(a.class, 581);
    }

}
