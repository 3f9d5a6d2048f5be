/*
 * Returns an Int for one number by passing it straight to the repository's cacheDao.checkNumber
 * query.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

class CheckNumberCoroutine(private val contactRepository: ContactRepository, private val number: String){
    fun checkNumber() : Int {
        return contactRepository.cacheDao.checkNumber(number)
    }
}
