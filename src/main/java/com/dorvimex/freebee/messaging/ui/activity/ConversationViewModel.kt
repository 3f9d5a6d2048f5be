/*
 * Exposes the injected SessionCache and an isFreebee LiveData starting at false. The public
 * property is the same mutable object as the private field.
 */
package com.dorvimex.freebee.messaging.ui.activity

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache

class ConversationViewModel @ViewModelInject constructor(
    val userPreferences: SessionCache
): ViewModel(){
    private val _isFreebee = MutableLiveData(false)
    val isFreebee: MutableLiveData<Boolean> = _isFreebee
}
