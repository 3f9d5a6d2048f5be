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

    fun updateProfile(phone: String, countryCode: String, firstName: String, lastName: String, email: String, gender: String, birthday: String, password: String, referralCode: String)
    {
        viewModelScope.launch {
            val passwordResult = repository.createPassword(phone, countryCode)
            createPasswordLiveData.postValue(Resource.Loading())
            if (!m.a(passwordResult))
            {
                objectLiveData.postValue(
                    Resource.Error<Any>(m.b(passwordResult), code = 99))
            }
            else
            {
                createPasswordLiveData.postValue(passwordResult)
                objectLiveData.postValue(Resource.Loading<Any>())
                val response = repository.createProfile(phone, countryCode, firstName, lastName, email, gender, birthday, password, referralCode)
                objectLiveData.postValue(response)
            }
        }
    }

    fun numberLookUp(mobileNumber: String)
    {
        viewModelScope.launch {
            numberLookUpLiveData.postValue(Resource.Loading())
            numberLookUpLiveData.postValue(repository.mobileNumberLookUp(mobileNumber))
        }
    }
}
