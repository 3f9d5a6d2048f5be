package com.dorvimex.freebee.framework.common

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment

/**
 * Fragment base of the home content screen, which reads location through its host activity.
 */
abstract class BaseLocationFragment : BaseDialogFragment()
