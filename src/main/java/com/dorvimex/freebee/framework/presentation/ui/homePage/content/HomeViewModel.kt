/*
 * Declares an empty Hilt-injected view model with no dependencies or state.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel

class HomeViewModel @ViewModelInject constructor(

) : ViewModel() {


}
