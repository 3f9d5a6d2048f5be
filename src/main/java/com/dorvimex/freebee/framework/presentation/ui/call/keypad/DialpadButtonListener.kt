/*
 * Types one keypad symbol into the fragment's number field per click. Each instance is bound to
 * one button. onClick picks the symbol from that button's id, fetches it with
 * NativeUtils.getString and inserts it at the number field's current cursor, so text after the
 * cursor shifts right rather than being overwritten.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.view.View
import android.widget.EditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils

/**
 * Create one instance per dialpad button; the stored button, not the clicked view, decides what is
 * typed.
 */
class DialpadButtonListener(
    val fragment: KeypadFragment,
    val button: View,
) : View.OnClickListener {
    /**
     * view is ignored, so attaching an instance to another view still types the symbol of the
     * button it was built with.
     */
    override fun onClick(view: View?) {
        // An id that matches no branch leaves the field unchanged.
        when (button.id) {
            // The lookup keys run downward from 15075 for btn_1 to 15067 for btn_9, and btn_0,
            // btn_hash and btn_ast use 15076, 15077 and 15078. Changing a layout id or a key
            // changes what that button types.
            R.id.btn_1 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15075)
                    )
            }
            // Same insertion as btn_1, one key lower at 15074.
            R.id.btn_2 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15074)
                    )
            }
            // selectionStart is read at click time in every branch, so each symbol lands wherever
            // the cursor currently sits.
            R.id.btn_3 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15073)
                    )
            }
            // btn_4 maps to 15072, continuing the descending run.
            R.id.btn_4 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15072)
                    )
            }
            R.id.btn_5 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15071)
                    )
            }
            R.id.btn_6 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15070)
                    )
            }
            // btn_7 maps to 15069, three keys below btn_4.
            R.id.btn_7 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15069)
                    )
            }
            R.id.btn_8 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15068)
                    )
            }
            // btn_9 ends the descending run at 15067.
            R.id.btn_9 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15067)
                    )
            }
            // btn_0 sits just after btn_1's key, at 15076, rather than continuing the run.
            R.id.btn_0 -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15076)
                    )
            }
            // btn_hash and btn_ast continue upward from btn_0, at 15077 and 15078.
            R.id.btn_hash -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15077)
                    )
            }
            R.id.btn_ast -> {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .text
                    .insert(
                        (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).selectionStart,
                        NativeUtils.getString(15078)
                    )
            }
        }
    }
}
