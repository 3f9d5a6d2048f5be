package com.dorvimex.freebee.util

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets a Retrofit method return `LiveData<SealedBase<T>>`: the call runs when the LiveData is first observed. */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for any other return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A raw SealedBase without a type argument is declined too.
        if (getRawType(observableType) != SealedBase::class.java || observableType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, observableType)
        return object : CallAdapter<Any, LiveData<SealedBase<Any>>> {
            // Retrofit converts the body to the inner T, not to SealedBase.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): LiveData<SealedBase<Any>> = CallLiveData(call)
        }
    }
}
