/*
 * An InputFilter that accepts an edit only when every inserted character is a letter or a space
 * character.
 */
package com.dorvimex.freebee.util.extensions;

import android.text.InputFilter;
import android.text.Spanned;

import strings.NativeUtils;

/**
 * The filter that replaces input containing characters
 * other than letters and spaces.
 * */
public final class AlphabeticInputFilter implements InputFilter {

    /**
     * The shared instance.
     * */
    public static final AlphabeticInputFilter INSTANCE =
            new AlphabeticInputFilter();

    @Override
    public CharSequence filter(final CharSequence source,
                               final int sStart, final int sEnd,
                               final Spanned dest, final int dStart,
                               final int dEnd) {

        CharSequence result = null;

        // Checks each char in [sStart, sEnd). isSpaceChar accepts Unicode space separators but not
        // tabs or newlines. For example, "Jo Ann" returns null and keeps the edit, while "ab1"
        // stops at '1'.
        for (int i = sStart;(i < sEnd); i++) {
            if (!Character.isSpaceChar(
                    source.charAt(i)) &&
                    !Character.isAlphabetic(
                            source.charAt(i))) {
                // A non-null return replaces the whole inserted range, not just the failing
                // character.
                result = NativeUtils.a(26160);
                break;
            }
        }  return result;
    }
}
