/*
 * Holds shared mutable lookup state: an int-keyed SparseArray and a String-keyed HashMap with the
 * same value type, plus two single-value fields that stay null until assigned.
 */
package bravotor.internal.mapper;

import android.util.SparseArray;

import java.util.HashMap;

import bravotor.viewholder.e;

public final class b {
	public final SparseArray<kotlin.reflect.b<? extends e<?>>> c = new SparseArray<>();
	public final a d = new a();
	public HashMap<String, kotlin.reflect.b<? extends e<?>>> e = new HashMap<>();
	public kotlin.reflect.e<? extends Object> b;
	public kotlin.reflect.b<? extends e<?>> a;
}
