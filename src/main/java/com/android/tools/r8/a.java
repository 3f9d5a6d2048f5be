package com.android.tools.r8;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvimex.freebee.business.data.domain.Country;
import com.xwray.groupie.GroupAdapter;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.util.Resource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.HashMap;

/** R8's outline class: each method is the {@link CommonHelpers} function of the same signature. */
public final class a {
    /**
     * Static members only; never instantiated.
     */
    private a() {
    }

    public static Gson a() { return CommonHelpers.createGson(); }

    /**
     * Many methods share the name a and differ only in parameter types, so the argument types at a
     * call site choose the helper.
     */
    public static void a(Country country, GroupAdapter<?> container) { CommonHelpers.addCountryItem(country, container); }

    public static MaterialDialog.Builder a(Context context, int layoutRes, boolean wrapInScrollView) { return CommonHelpers.createDialogBuilder(context, layoutRes, wrapInScrollView); }

    public static MaterialDialog a(MaterialDialog.Builder builder, String tag) { return CommonHelpers.createDialog(builder, tag); }

    public static <T> void a(MutableLiveData<Resource<T>> liveData) { CommonHelpers.markLoading(liveData); }

    public static void a(int color, Window w) { CommonHelpers.setWindowBackground(color, w); }

    public static boolean c(String name, String type, String localName) { return CommonHelpers.equalsIgnoreCaseUpper(name, type, localName); }

    public static String a(EditText text, StringBuilder builder) { return CommonHelpers.appendTextValue(text, builder); }

    public static String a(Cursor cursor, String column, String key) { return CommonHelpers.readCursorString(cursor, column, key); }

    public static StringBuilder a(char value) { return CommonHelpers.newBuilderChar(value); }

    public static String a(String s, int start, int end, String substringName, String upperName) { return CommonHelpers.substringUpper(s, start, end, substringName, upperName); }

    /**
     * This differs from the next overload only in a char third argument, so passing a char literal
     * instead of a String calls a different helper.
     */
    public static StringBuilder a(TextView tv, String line, char item) { return CommonHelpers.newBuilderFromChar(tv, line, item); }

    public static StringBuilder a(TextView tv, String id, String name) { return CommonHelpers.newBuilderFromStr(tv, id, name); }

    public static StringBuilder b(TextView tv, String str) { return CommonHelpers.newEmptyBuilderChecked(tv, str); }

    public static StringBuilder a(String line) { return CommonHelpers.newBuilderStr(line); }

    public static String a(TextView tv, String other) { return CommonHelpers.readTextViewString(tv, other); }

    /**
     * d builds a map with Object values while e builds one with String values, so the two are not
     * interchangeable at call sites.
     */
    public static HashMap<String, Object> d(String k, String v) { return CommonHelpers.pairToMap(k, v); }

    public static HashMap<String, String> e(String key, String value) { return CommonHelpers.keyValueMap(key, value); }

    public static HashMap<String, Object> a(String k1, String v1, String k2, String v2) { return CommonHelpers.newHashMap(k1, v1, k2, v2); }

    /**
     * Accepts a raw HashMap so callers can pass untyped event maps; the warnings are suppressed
     * for that reason.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap<String, Object> a(CleverTapAPI instance, String eventName, HashMap eventProps, String key, String value) {
        return CommonHelpers.mapWithPair(instance, eventName, eventProps, key, value);
    }

    public static View a(ViewGroup parent, String paramName, int layoutId, ViewGroup container, boolean attachToRoot) {
        return CommonHelpers.inflateLayout(parent, paramName, layoutId, container, attachToRoot);
    }

    /**
     * Argument order is width, height, then the rule verb and its subject.
     */
    public static RelativeLayout.LayoutParams b(int width, int height, int verb, int subject) { return CommonHelpers.newLayoutParams(width, height, verb, subject); }

    public static void a(int width, int height, AdView view) { CommonHelpers.setAdSizeFromDims(width, height, view); }

    public static void a(AdView view, String adUnitId, View adContainer, int containerId, RelativeLayout adLayout) {
        CommonHelpers.configureAdView(view, adUnitId, adContainer, containerId, adLayout);
    }

    public static AdRequest a(RelativeLayout container, AdView adView) { return CommonHelpers.attachAdView(container, adView); }

    public static void a(int position, com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity activity, android.widget.TextView menuItem) { CommonHelpers.setClickListener(position, activity, menuItem); }

    public static ContentResolver b(String uri, String cliq) { return CommonHelpers.getContentResolverFor(uri, cliq); }
}
