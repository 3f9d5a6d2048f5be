package com.dorvimex.freebee.framework.service

import android.content.Context
import android.provider.ContactsContract
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.ContactData
import com.dorvimex.freebee.business.data.domain.ContactNumber
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.network.api.FreebeeApiService
import com.dorvimex.freebee.framework.datasource.network.api.NetworkApiMarker
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.ConnectivityInterceptor
import com.dorvimex.freebee.util.ContactsHelper
import com.dorvimex.freebee.util.LoggingInterceptor
import com.dorvimex.freebee.util.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.NativeUtils.decrypt
import java.util.concurrent.TimeUnit

/**
 * Syncs device contacts with the server to flag which numbers have Freebee, then rebuilds the
 * local contact and contact-number tables from the result.
 */
class ContactsWorker(
    val appContext: Context,
    params: WorkerParameters,
    val contactDao: ContactDataDao,
    val contactNumberDao: ContactDao,
    val appExecutors: AppExecutors,
    val userCache: SessionCache
) : CoroutineWorker(appContext, params) {

    /**
     * Returns retry when the HTTP response is not successful, failure on any thrown error, and
     * success otherwise. The database rebuild runs on the IO executor after success is already
     * returned, so errors inside it never reach this result.
     */
    override suspend fun doWork(): Result {
        val contacts = ContactsHelper.getAllContacts()
        val contactNumbers = JsonArray()
        val rawJson = JsonObject()

        try {
            for (i in contacts.indices) {
                for (contactNumber in contacts[i].contactNumbers) {
                    if (contactNumber.number.isNotEmpty()) {
                        val cleanNumber = contactNumber.number.replace(decrypt(9760).toRegex(), decrypt(9761))
                        // Duplicate check is a substring test on the serialized array, so a number
                        // that is contained in an already added number is also skipped. The cost
                        // grows with the array size on every iteration.
                        if (!contactNumbers.toString().contains(cleanNumber)) {
                            contactNumbers.add(cleanNumber)
                        }
                    }
                }
            }
        // Request body is a single JSON object whose one field holds the array of cleaned,
        // de-duplicated numbers.
        rawJson.add(decrypt(9763), contactNumbers)

        val context = appContext
        val baseUrl = decrypt(9765)
        // Only used to create networkApi and apiService, which are never called; the request goes
        // through okhttpRetrofit below.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
        val networkApi = retrofit.create(NetworkApiMarker::class.java)
        val apiService = retrofit.create(FreebeeApiService::class.java)

        val connectivityInterceptor = ConnectivityInterceptor()
        connectivityInterceptor.context = context

        val logging = HttpLoggingInterceptor()

        // 120 second read and connect timeouts allow for a slow lookup on large contact lists.
        val okhttpClient = OkHttpClient.Builder()
            .readTimeout(120L, TimeUnit.SECONDS)
            .connectTimeout(120L, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(LoggingInterceptor(decrypt(9770)))
            .build()

        val okhttpRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .client(okhttpClient)
            .build()
        val okhttpNetworkApi = okhttpRetrofit.create(NetworkApiMarker::class.java)
        val okhttpApiService = okhttpRetrofit.create(FreebeeApiService::class.java)
        // Suspending call; currentUser() must return a user with a token, and any exception it
        // raises ends up in the catch below as failure.
        val response : Response<ContactFreebeeResponse> = okhttpApiService.fetchContacts(userCache.getSession().token, rawJson)
            if (response.isSuccessful) {
                response.body()?.let { response ->
                    appExecutors.ioExecutor.execute {
                        val freebeeUsers: ArrayList<ContactEntity>
                        val numbers: ArrayList<ContactNumber> = ArrayList()
                        // Assumes data has at least one element; an empty data list throws inside
                        // the executor task, not in the worker's try block.
                        val hasPayload = response.data[0].result.isNotEmpty()
                        val column = decrypt(4510)
                        val matchValue = decrypt(4511)
                        val defaultValue = decrypt(4512)
                        if (hasPayload) {
                            freebeeUsers = ArrayList()
                            for (contact in contacts) {
                                numbers.clear()
                                // Old numbers for this contact are deleted before the loop, so
                                // hasContact only skips numbers stored by earlier contacts in this
                                // same pass, avoiding a number being saved under two contacts.
                                contactNumberDao.deleteContactNumbers(contact.id)
                                for (contactNumber in contact.contactNumbers) {
                                    if (!contactNumberDao.hasContact(
                                            contactNumber.number.replace(decrypt(4514), decrypt(4515)))
                                    ) {
                                        // Stored numbers get one replacement; the lookup key gets
                                        // two, so it is matched against result in the same form
                                        // the server was sent.
                                        val formattedNumber = contactNumber.number
                                            .replace(decrypt(4516), decrypt(4515))
                                            .replace(decrypt(4514), decrypt(4515))
                                        val number = ContactNumber(
                                            contactNumber.number.replace(decrypt(4514), decrypt(4515)),
                                            contactNumber.type,
                                            response.data[0].result.contains(formattedNumber)
                                        )
                                        numbers.add(number)
                                        contactNumberDao.updateContactNumber(number.toContactNumberEntity(contact.id))
                                    }
                                }
                                // A contact counts as a Freebee user when at least one of the
                                // numbers kept for it in this pass is flagged.
                                val hasFreebee = numbers
                                    .filter { contactNumber -> contactNumber.hasFreebee }.isNotEmpty()
                                freebeeUsers.add(
                                    ContactEntity(
                                        contact.id,
                                        contact.name,
                                        (appContext.contentResolver
                                            .query(
                                                ContactsContract.Contacts.CONTENT_URI,
                                                null,
                                                decrypt(4517),
                                                arrayOf(contact.id),
                                                null
                                            )
                                            ?.run {
                                                // A missing row or a null cursor both fall back to
                                                // defaultValue, so the flag is false unless the
                                                // queried column equals matchValue.
                                                val value = if (moveToFirst()) {
                                                    getString(getColumnIndex(column))
                                                } else {
                                                    defaultValue
                                                }
                                                close()
                                                value
                                            } ?: defaultValue) == matchValue,
                                        hasFreebee,
                                        contact.name.substring(0, 1).toUpperCase()
                                    )
                                )
                            }
                        } else {
                            // With no matches from the server every number is stored with
                            // hasFreebee false, so every contact's hasFreebee is false.
                            freebeeUsers = ArrayList()
                            for (contact in contacts) {
                                numbers.clear()
                                contactNumberDao.deleteContactNumbers(contact.id)
                                for (contactNumber in contact.contactNumbers) {
                                    if (!contactNumberDao.hasContact(
                                            contactNumber.number.replace(decrypt(4514), decrypt(4515)))
                                    ) {
                                        val number = ContactNumber(
                                            contactNumber.number.replace(decrypt(4514), decrypt(4515)),
                                            contactNumber.type,
                                            false
                                        )
                                        numbers.add(number)
                                        contactNumberDao.updateContactNumber(number.toContactNumberEntity(contact.id))
                                    }
                                }
                                val hasFreebee = numbers
                                    .filter { contactNumber -> contactNumber.hasFreebee }.isNotEmpty()
                                freebeeUsers.add(
                                    ContactEntity(
                                        contact.id,
                                        contact.name,
                                        (appContext.contentResolver
                                            .query(
                                                ContactsContract.Contacts.CONTENT_URI,
                                                null,
                                                decrypt(4518),
                                                arrayOf(contact.id),
                                                null
                                            )
                                            ?.run {
                                                val value = if (moveToFirst()) {
                                                    getString(getColumnIndex(column))
                                                } else {
                                                    defaultValue
                                                }
                                                close()
                                                value
                                            } ?: defaultValue) == matchValue,
                                        hasFreebee,
                                        contact.name.substring(0, 1).toUpperCase()
                                    )
                                )
                            }
                        }
                        // Both tables are cleared before the sections are inserted, so each run
                        // replaces the previous data entirely.
                        contactDao.deleteAll()
                        contactNumberDao.deleteAll()
                        // One section per character, each with the contacts whose name starts with it
                        for (char in decrypt(4519).toCharArray()) {
                            val data = ContactData(char.toString())
                            // A section row is inserted for every character even when no contact
                            // falls under it.
                            contactDao.insertContactData(data.toEntity())
                            contactNumberDao.insertContacts(
                                freebeeUsers
                                    .filter { freebeeUser -> freebeeUser.name.startsWith(char.toString(), ignoreCase = true) }
                            )
                        }

                    }
                }
        } else {
            return Result.retry()
        }

        } catch (e: Throwable) {
            e.printStackTrace()
            return Result.failure()
        }
        return Result.success()
    }
}
