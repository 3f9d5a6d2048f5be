/*
 * Runs the registration network calls in viewModelScope and reports each one as Resource states
 * through MutableLiveData. A profile update is two dependent calls: create the password, then
 * create the profile only when m.a accepts that result. The progress of both steps is also posted
 * to objectLiveData. Every update here uses postValue, so several values posted before the main
 * thread runs may reach observers only as the latest one.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.framework.datasource.network.model.response.CreatePasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NumberLookUpResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse
import com.dorvimex.freebee.framework.datasource.network.repository.RegisterRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch
import strings.NativeUtils

class RegisterViewModel
constructor(
    val repository: RegisterRepository
): ViewModel()
{
    var registerLiveData = MutableLiveData<Resource<RegisterResponse>>()
    var genericLiveData = MutableLiveData<Resource<GenericResponse>>()
    var createPasswordLiveData = MutableLiveData<Resource<CreatePasswordResponse>>()
    var objectLiveData = MutableLiveData<Resource<*>>()
    var numberLookUpLiveData = MutableLiveData<Resource<NumberLookUpResponse>>()

    // In SubmitClickListener's order: the password is the one typed on the create-password screen, and
    // the birthday is year, month and day joined by the form's separator.
    fun updateProfile(phone: String, password: String, firstName: String, lastName: String, gender: String, birthday: String, email: String, occupationId: String, referralCode: String)
    {
        viewModelScope.launch {
            createPasswordLiveData.postValue(Resource.Loading())
            val passwordResult = repository.createPassword(password, password)
            if (!m.a(passwordResult))
            {
                createPasswordLiveData.postValue(passwordResult)
                // A failed password step ends here, with code 99 on objectLiveData and no profile
                // request.
                objectLiveData.postValue(
                    Resource.Error<Any>(m.b(passwordResult), code = 99))
            }
            else
            {
                createPasswordLiveData.postValue(passwordResult)
                objectLiveData.postValue(Resource.Loading<Any>())
                // Destructuring needs at least three parts or it throws IndexOutOfBoundsException,
                // and extra parts are ignored; for 1990, 07 and 15 joined by the separator,
                // createProfile gets dobDay 15, dobMonth 07 and dobYear 1990.
                val (dobYear, dobMonth, dobDay) = birthday.split(NativeUtils.getString(26790))
                val response = repository.createProfile(firstName, lastName, occupationId, referralCode, dobDay, dobMonth, dobYear, email, gender)
                objectLiveData.postValue(response)
            }
        }
    }

    fun numberLookUp(mobileNumber: String)
    {
        viewModelScope.launch {
            // Observers may never see this Loading if the result is posted before the main thread
            // delivers it.
            numberLookUpLiveData.postValue(Resource.Loading())
            numberLookUpLiveData.postValue(repository.mobileNumberLookUp(mobileNumber))
        }
    }
}
