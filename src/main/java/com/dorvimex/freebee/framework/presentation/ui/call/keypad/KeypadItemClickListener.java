/*
 * Click handler for one keypad button. It forwards the button's number and the holder's position
 * to the adapter's onCountrySelected callback.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad;

import android.view.View;

public final class KeypadItemClickListener implements View.OnClickListener {
	public final CallButtonsAdapter.CallButtonViewHolder adapterHolder;
	public final String number;
	
	  @Override
	  public final void onClick(View view) {
		 // getAdapterPosition is read at click time, so it reflects moves since binding. It is
		 // RecyclerView.NO_POSITION (-1) while an update is pending.
		 this.adapterHolder.getAdapter().getOnCountrySelected().invoke(this.number, this.adapterHolder.getAdapterPosition());
	  }
	
	public KeypadItemClickListener(CallButtonsAdapter.CallButtonViewHolder adapterHolder, String number) {
		this.adapterHolder = adapterHolder;
		this.number = number;
	}


}
