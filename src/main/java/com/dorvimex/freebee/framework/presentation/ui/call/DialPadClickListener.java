/*
 * Click handler for the call keypad. It maps a key to its character and passes that character to
 * Sysnet.d().a: the digits 0 to 9, '*' for btn_ast and '#' for btn_hash.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

import com.dorvimex.freebee.R;
import com.alvolix.sysnetsdk.Sysnet;

public final class DialPadClickListener implements View.OnClickListener {
    public final View keypadView;

    public DialPadClickListener(View view) {
        this.keypadView = view;
    }

    @Override
    public final void onClick(View view) {
        // The switch reads the id of the view given to the constructor, not the clicked view
        // argument, so one instance always sends the same character. For example, a listener built
        // with the btn_7 view sends '7' whatever view is reported.
        switch (this.keypadView.getId()) {
            case R.id.btn_0:
                Sysnet.d().a('0');
                return;
            case R.id.btn_1:
                Sysnet.d().a('1');
                return;
            case R.id.btn_2:
                Sysnet.d().a('2');
                return;
            case R.id.btn_3:
                Sysnet.d().a('3');
                return;
            case R.id.btn_4:
                Sysnet.d().a('4');
                return;
            case R.id.btn_5:
                Sysnet.d().a('5');
                return;
            case R.id.btn_6:
                Sysnet.d().a('6');
                return;
            case R.id.btn_7:
                Sysnet.d().a('7');
                return;
            case R.id.btn_8:
                Sysnet.d().a('8');
                return;
            case R.id.btn_9:
                Sysnet.d().a('9');
                return;
            case R.id.btn_ast:
                Sysnet.d().a('*');
                return;
            case R.id.btn_hash:
                Sysnet.d().a('#');
                return;
            // A view with any other id sends nothing.
            default:
                return;
        }
    }
}
