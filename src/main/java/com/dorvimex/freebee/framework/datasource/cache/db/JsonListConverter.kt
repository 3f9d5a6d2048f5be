/*
 * Turns JSON text read from database columns back into typed lists for the DAOs, returning an
 * empty list for a null column instead of null.
 */
package com.dorvimex.freebee.framework.datasource.cache.db

import com.google.gson.Gson
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.cache.model.Country
import java.lang.reflect.Type
import java.util.Collections

class JsonListConverter {
    fun toPlanList(json: String?): List<FreebeePlan> {
        if (json == null) {
            return Collections.emptyList()
        }
        // The anonymous TypeToken subclass keeps the element type at run time; with a bare List,
        // Gson would build generic maps instead of FreebeePlan objects.
        val listType: Type = object : com.google.gson.reflect.TypeToken<List<FreebeePlan>>() {}.type
        return Gson().fromJson(json, listType)
    }

    fun toCountryList(json: String?): List<Country> {
        if (json == null) {
            return Collections.emptyList()
        }
        // Same approach as toPlanList; for example, a stored "[]" decodes to an empty Country
        // list.
        val listType: Type = object : com.google.gson.reflect.TypeToken<List<Country>>() {}.type
        return Gson().fromJson(json, listType)
    }
}
