/*
 * Collects small static helpers that callers use to build strings, set up views, ads and dialogs,
 * fill maps and sparse arrays, finish protobuf fields, generate keystore keys and log or push
 * analytics events. No helper keeps state between calls: each works only on its arguments or, in
 * one case, on the application-wide context. Helpers that take a StringBuilder change it in place
 * and return its whole contents, so repeated calls on one builder add up. The Suppress annotation
 * lets the file reach members that Kotlin would otherwise hide, such as Result.Failure below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.android.tools.r8

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.business.data.domain.Country
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.xwray.groupie.GroupAdapter
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.m
import com.google.crypto.tink.shaded.protobuf.BinaryWriter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.GenericErrorHandler2
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.util.Resource

import java.lang.reflect.Type
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.HashMap
import java.util.Locale

import javax.crypto.KeyGenerator

import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import unnamed.HomeMenuClickListener

/**
 * Small shared helpers for string building, views, ads and collections used from many call sites.
 */
object CommonHelpers {

    /**
     * Scales the gap from end to start by fraction and shifts it by base. For example, start 10,
     * end 4, fraction 0.5 and base 1 give 6 * 0.5 + 1 = 4. When start is below end, the step is
     * negative.
     */
    @JvmStatic
    fun interpolate(start: Float, end: Float, fraction: Float, base: Float): Float =
        (start - end) * fraction + base

    /**
     * Gives the distance between a and b plus base: a 3, b 8 and base 2 give |−5| + 2 = 7. The
     * subtraction is done in Int first, so a difference outside the Int range wraps before abs is
     * taken.
     */
    @JvmStatic
    fun absDiffOffset(a: Int, b: Int, base: Int): Int =
        kotlin.math.abs(a - b) + base

    /**
     * Multiplies before dividing, so truncation happens only once, at the end: a 7, bc 3, d 2 and
     * base 1 give 21 / 2 + 1 = 11. Integer division truncates toward zero, a d of zero throws
     * ArithmeticException, and a * bc wraps on Int overflow.
     */
    @JvmStatic
    fun scaleDivOffset(a: Int, bc: Int, d: Int, base: Int): Int =
        (a * bc) / d + base

    /**
     * Adds the string's hashCode to the given value and then multiplies, all in Int arithmetic, so
     * the result wraps on overflow and may be negative.
     */
    @JvmStatic
    fun hashScale(id: String, hashCode: Int, mult: Int): Int =
        (id.hashCode() + hashCode) * mult

    /**
     * Inflates with the parent's Context, so the view picks up the parent's theme. When
     * attachToRoot is true and container is non-null, LayoutInflater returns the container instead
     * of the new view.
     */
    @JvmStatic
    fun inflateLayout(parent: ViewGroup, paramName: String, layoutId: Int, container: ViewGroup?, attachToRoot: Boolean): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, container, attachToRoot)
    }

    /**
     * The request is returned empty and unused here; nothing loads until the caller passes it to
     * the AdView's loadAd.
     */
    @JvmStatic
    fun attachAdView(container: RelativeLayout, adView: AdView): AdRequest {
        container.addView(adView)
        return AdRequest.Builder().build()
    }

    /**
     * The binder is read before recycle(), because a recycled Parcel goes back to the pool and
     * must not be read afterwards. The caller must not touch the parcel after this call.
     */
    @JvmStatic
    fun readWrapperFromParcel(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    /**
     * Wraps the country in a CountryCodeItem and adds it to the end of the adapter's groups.
     */
    @JvmStatic
    fun addCountryItem(country: Country, container: GroupAdapter<*>) {
        container.add(CountryCodeItem(country))
    }

    /**
     * Sets the custom view from the layout resource id. The boolean is the library's customView
     * flag for wrapping the view in a scroll view.
     */
    @JvmStatic
    fun createDialogBuilder(context: Context, id: Int, option: Boolean): MaterialDialog.Builder {
        val builder = MaterialDialog.Builder(context)
        builder.customView(id, option)
        return builder
    }

    /**
     * Builds the dialog from the builder but does not show it.
     */
    @JvmStatic
    fun createDialog(builder: MaterialDialog.Builder, tag: String): MaterialDialog {
        return MaterialDialog(builder)
    }

    /**
     * Creates a new Gson with default settings on every call.
     */
    @JvmStatic
    fun createGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * A Result.Failure input has its stored exception rethrown, so the method returns only for any
     * other input, null included. In that case the caller gets a new GenericErrorHandler2.
     */
    @JvmStatic
    fun newFailureResult(input: Any?): GenericErrorHandler2 {
        if (input is Result.Failure) throw input.exception
        return GenericErrorHandler2()
    }

    /**
     * len only sets the builder's starting capacity and does not limit the output. A null prefix
     * is appended as the text null, so (16, null, 5) gives null5.
     */
    @JvmStatic
    fun concatIntStrInt(len: Int, prefix: String?, suffix: Int): String {
        return StringBuilder(len).append(prefix).append(suffix).toString()
    }

    /**
     * Follows the same pattern with more parts: (0, "a", 1, "b") gives a1b.
     */
    @JvmStatic
    fun concatIntStrIntStr(len: Int, a: String?, b: Int, c: String?): String {
        return StringBuilder(len).append(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun concatIntStrIntStrInt(len: Int, a: String?, b: Int, c: String?, d: Int): String {
        return StringBuilder(len).append(a).append(b).append(c).append(d).toString()
    }

    @JvmStatic
    fun concatIntStrStr(len: Int, a: String?, b: String?): String {
        return StringBuilder(len).append(a).append(b).toString()
    }

    @JvmStatic
    fun concatIntStrStrStr(len: Int, a: String?, b: String?, c: String?): String {
        return StringBuilder(len).append(a).append(b).append(c).toString()
    }

    /**
     * getColumnIndex returns -1 when the column is missing, and getString(-1) then throws. The
     * cursor must already sit on a row.
     */
    @JvmStatic
    fun readCursorString(cursor: Cursor, cliqTableName: String, cursorKey: String): String {
        return cursor.getString(cursor.getColumnIndex(cliqTableName))
    }

    @JvmStatic
    fun appendTextValue(text: EditText, builder: StringBuilder): String {
        builder.append(m.b(text))
        return builder.toString()
    }

    @JvmStatic
    fun readTextViewString(tv: TextView, other: String): String {
        return tv.getText().toString()
    }

    @JvmStatic
    fun appendRecyclerValue(layoutManager: RecyclerView, builder: StringBuilder): String {
        // The appended value comes from exceptionLabel() on the RecyclerView, read at call time.
        builder.append(layoutManager.exceptionLabel())
        return builder.toString()
    }

    @JvmStatic
    fun appendSimpleNames(clazz: Class<*>, builder: StringBuilder, separator: String?, name: String?): String {
        builder.append(clazz.simpleName)
        builder.append(separator)
        builder.append(clazz.simpleName)
        builder.append(name)
        return builder.toString()
    }

    /**
     * String plus Int concatenation; a null prefix turns into the text null, so (null, 3) gives
     * null3.
     */
    @JvmStatic
    fun concatStrInt(prefix: String?, value: Int): String {
        return prefix + value
    }

    /**
     * The start index is included and the end index is not, so ("hello", 1, 3) gives EL.
     * Uppercasing uses the device's default locale, so the same input can give different results
     * on different devices, for example with the Turkish dotted i.
     */
    @JvmStatic
    fun substringUpper(s: String, startIndex: Int, endIndex: Int, substringName: String, upperName: String): String {
        return s.substring(startIndex, endIndex).uppercase(Locale.getDefault())
    }

    @JvmStatic
    fun concatStrIntStr(prefix: String?, number: Int, suffix: String?): String {
        return prefix + number + suffix
    }

    @JvmStatic
    fun concatStrIntStrInt(prefix: String?, number: Int, suffix: String?, end: Int): String {
        return prefix + number + suffix + end
    }

    @JvmStatic
    fun concatStrIntStrIntStr(prefix: String?, number: Int, suffix: String?, end: Int, suffix2: String?): String {
        return prefix + number + suffix + end + suffix2
    }

    @JvmStatic
    fun concatStrLong(prefix: String?, timestamp: Long): String {
        return prefix + timestamp
    }

    @JvmStatic
    fun concatStrLongStr(prefix: String?, timestamp: Long, suffix: String?): String {
        return prefix + timestamp + suffix
    }

    /**
     * The uri is added through its toString, or as the text null when it is null.
     */
    @JvmStatic
    fun concatStrUri(prefix: String?, uri: Uri?): String {
        return prefix + uri
    }

    @JvmStatic
    fun concatStrFragmentStr(prefix: String?, fragment: androidx.fragment.app.Fragment?, suffix: String?): String {
        return prefix + fragment + suffix
    }

    @JvmStatic
    fun concatStrObject(prefix: String?, value: Any?): String {
        return prefix + value
    }

    @JvmStatic
    fun concatStrStr(prefix: String?, suffix: String?): String {
        return prefix + suffix
    }

    @JvmStatic
    fun concatStrStrStr(prefix: String?, suffix: String?, end: String?): String {
        return prefix + suffix + end
    }

    @JvmStatic
    fun concatStrType(prefix: String?, type: Type?): String {
        return prefix + type
    }

    /**
     * The caller's builder is changed, and the result includes any text it already held: a builder
     * holding x, with 5 and y, gives x5y.
     */
    @JvmStatic
    fun appendIntStr(builder: StringBuilder, number: Int, suffix: String?): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStrStr(builder: StringBuilder, append: String?, suffix: String?): String {
        builder.append(append)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStrStrStr(builder: StringBuilder, append: String?, middle: String?, suffix: String?): String {
        builder.append(append)
        builder.append(middle)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStrStrStrStr(builder: StringBuilder, append: String?, number: String?, part: String?, suffix: String?): String {
        builder.append(append)
        builder.append(number)
        builder.append(part)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The list is added through its toString, for example [a, b], not joined element by element.
     */
    @JvmStatic
    fun appendListStr(builder: StringBuilder, split: List<*>?, removeString: String?): String {
        builder.append(split)
        builder.append(removeString)
        return builder.toString()
    }

    /**
     * Adds the parser's description of its current position, then the suffix, which makes the text
     * fit for parse error messages.
     */
    @JvmStatic
    fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String?): String {
        builder.append(parser.getPositionDescription())
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderChar(value: Char): StringBuilder {
        return StringBuilder().append(value)
    }

    /**
     * newSize is only the starting capacity; the result grows as needed for the four strings.
     */
    @JvmStatic
    fun newBuilderSized4(newSize: Int, str1: String?, str2: String?, str3: String?, str4: String?): StringBuilder {
        return StringBuilder(newSize).append(str1).append(str2).append(str3).append(str4)
    }

    @JvmStatic
    fun newBuilderFromChar(tv: TextView, line: String, item: Char): StringBuilder {
        return StringBuilder().append(item)
    }

    @JvmStatic
    fun newBuilderFromStr(editText: TextView, id: String, name: String?): StringBuilder {
        return StringBuilder().append(name)
    }

    @JvmStatic
    fun newBuilderStr(line: String?): StringBuilder {
        return StringBuilder().append(line)
    }

    @JvmStatic
    fun newBuilderFiveStr(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): StringBuilder {
        return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
    }

    /**
     * The event with eventProps is pushed to CleverTap first. The returned map is a separate new
     * map that holds only userPropertyKey mapped to userPropertyValue, none of eventProps'
     * entries.
     */
    @JvmStatic
    fun mapWithPair(instance: CleverTapAPI, eventName: String?, eventProps: HashMap<String?, Any?>?, userPropertyKey: String?, userPropertyValue: String?): HashMap<String?, Any?> {
        instance.pushEvent(eventName, eventProps)
        val eventProps2 = HashMap<String?, Any?>()
        eventProps2[userPropertyKey] = userPropertyValue
        return eventProps2
    }

    /**
     * If k1 equals k2, both null included, the second put overwrites the first, leaving one entry
     * whose value is v2.
     */
    @JvmStatic
    fun newHashMap(k1: String?, v1: String?, k2: String?, v2: String?): HashMap<String?, Any?> {
        val defaultMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        defaultMap[k1] = v1
        defaultMap[k2] = v2
        return defaultMap
    }

    /**
     * AdSize takes its width and height in density-independent pixels, not in raw pixels.
     */
    @JvmStatic
    fun setAdSizeFromDims(width: Int, height: Int, view: AdView) {
        view.setAdSize(AdSize(width, height))
    }

    /**
     * color is an ARGB int wrapped in a ColorDrawable, which then fills the whole window
     * background.
     */
    @JvmStatic
    fun setWindowBackground(color: Int, w: Window) {
        w.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * postValue may be called off the main thread. Observers see Loading on a later main-thread
     * pass, and if several values are posted before then, only the last one reaches them.
     */
    @JvmStatic
    fun <T> markLoading(liveDataCrChecker: androidx.lifecycle.MutableLiveData<Resource<T>>) {
        liveDataCrChecker.postValue(Resource.Loading())
    }

    /**
     * Sets the unit id, then removes from adLayout the child that findViewById finds under
     * adContainer. The unit id has to be set before the AdView loads an ad.
     */
    @JvmStatic
    fun configureAdView(view: AdView, adUnitId: String?, adContainer: View, containerId: Int, adLayout: RelativeLayout) {
        view.setAdUnitId(adUnitId)
        adLayout.removeView(adContainer.findViewById(containerId))
    }

    /**
     * BinaryWriter writes back to front, so the payload is already written when this runs. Writing
     * the length and then the tag puts tag, length and payload in forward order in the output. For
     * example, originalPosition 10 with 25 bytes written in total gives a length of 15.
     */
    @JvmStatic
    fun writeLengthPrefixedTag(writer: BinaryWriter, originalPosition: Int, fieldNumber: Int, wireType: Int) {
        val writtenByteSize = writer.getTotalBytesWritten() - originalPosition
        writer.writeVarint32(writtenByteSize)
        writer.writeTag(fieldNumber, wireType)
    }

    /**
     * init must come before generateKey. The key is made in the provider named by the second
     * argument and is not returned, so a caller that needs it must look it up from that provider
     * afterwards.
     */
    @JvmStatic
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun generateKey(algorithm: String, androidKeyStore: String, builder: KeyGenParameterSpec) {
        val keyGenerator = KeyGenerator.getInstance(algorithm, androidKeyStore)
        keyGenerator.init(builder)
        keyGenerator.generateKey()
    }

    /**
     * put replaces any pair already stored under messageId.
     */
    @JvmStatic
    fun putPairInArray(first: String?, second: String?, sparseArray: SparseArray<android.util.Pair<String?, String?>>, messageId: Int) {
        sparseArray.put(messageId, android.util.Pair(first, second))
    }

    /**
     * The builder's text is logged at verbose level before the statement runs, so the log line
     * still appears when execute throws an SQLException.
     */
    @JvmStatic
    fun appendAndExecute(builder: StringBuilder, queryInsertForFeedback: String?, sqLiteStatement: SQLiteStatement) {
        builder.append(queryInsertForFeedback)
        Logger.v(builder.toString())
        sqLiteStatement.execute()
    }

    /**
     * The TextView gets the builder's full contents, not just the text added here.
     */
    @JvmStatic
    fun appendToTextView(builder: StringBuilder, append: String?, view: TextView) {
        builder.append(append)
        view.setText(builder.toString())
    }

    /**
     * Adds the exception's message to the builder's existing text before logging it at verbose
     * level. A null message is added as the text null.
     */
    @JvmStatic
    fun appendExceptionMessage(e: JSONException, builder: StringBuilder) {
        builder.append(e.localizedMessage)
        Logger.v(builder.toString())
    }

    /**
     * A null timestamp's toString() gives the four-character text null, so (null, 1) gives 5.
     */
    @JvmStatic
    fun lengthPlusInt(timestamp: String?, hashCode: Int): Int {
        return timestamp.toString().length + hashCode
    }

    @JvmStatic
    fun newIntentWithAction(action: String?): Intent {
        val intent = Intent()
        intent.setAction(action)
        return intent
    }

    /**
     * addRule(int) adds a rule with no anchor view, which fits verbs such as ALIGN_PARENT_TOP or
     * CENTER_IN_PARENT, and both rules stay in effect.
     */
    @JvmStatic
    fun newLayoutParams(width: Int, height: Int, verbName: Int, subject: Int): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.addRule(verbName)
        layoutParams.addRule(subject)
        return layoutParams
    }

    @JvmStatic
    fun newEmptyBuilderChecked(et: TextView, str: String): StringBuilder {
        return StringBuilder()
    }

    @JvmStatic
    fun newBuilderStrIntStr(keyID: String?, c: Int, s1: String?): StringBuilder {
        return StringBuilder().append(keyID).append(c).append(s1)
    }

    @JvmStatic
    fun newBuilderStrStrStr(str1: String?, str2: String?, str3: String?): StringBuilder {
        return StringBuilder().append(str1).append(str2).append(str3)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, str1: String?, str2: String?, str3: String?, str4: String?) {
        builder.append(str1)
        builder.append(str2)
        builder.append(str3)
        builder.append(str4)
    }

    @JvmStatic
    fun newBuilderStrPair(p0: String?, p1: String?): StringBuilder {
        return StringBuilder().append(p0).append(p1)
    }

    /**
     * Only name is uppercased, and the comparison is exact, so "abc" matches a localName of "ABC"
     * but not one of "abc". A null localName never matches.
     */
    @JvmStatic
    fun equalsIgnoreCaseUpper(name: String, type: String, localName: String?): Boolean {
        return name.uppercase(Locale.getDefault()) == localName
    }

    /**
     * The value type is Any?, so the map can later hold values other than strings; it starts with
     * exactly one entry.
     */
    @JvmStatic
    fun pairToMap(k: String?, v: String?): HashMap<String?, Any?> {
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map[k] = v
        return map
    }

    @JvmStatic
    fun keyValueMap(key: String?, value: String?): HashMap<String?, String?> {
        val map: HashMap<String?, String?> = HashMap<String?, String?>()
        map.put(key, value)
        return map
    }

    /**
     * Every call installs a new listener built from position and activity, replacing any listener
     * menuItem already had.
     */
    @JvmStatic
    fun setClickListener(position: Int, activity: FreebeeHomeActivity, menuItem: TextView) {
        menuItem.setOnClickListener(HomeMenuClickListener(position, activity))
    }

    /**
     * Takes the resolver from the context held by AppVNOApplication, so it does not depend on any
     * Activity's lifetime. appContext has to be initialized before this is called.
     */
    @JvmStatic
    fun getContentResolverFor(uri: String, cliq: String): ContentResolver {
        return AppVNOApplication.appContext.contentResolver
    }
}
