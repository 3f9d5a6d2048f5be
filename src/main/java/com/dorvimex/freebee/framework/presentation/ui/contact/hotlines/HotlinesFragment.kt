/*
 * Shows a dialog-style screen by inflating its fixed hotlines layout, adding no view setup,
 * listeners or view references beyond what BaseDialogFragment does.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.hotlines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment

class HotlinesFragment : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hotlines, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty because this fragment keeps no view references that would need releasing when its
     * view is torn down.
     */
    override fun onViewCleanup() {
    }
}
