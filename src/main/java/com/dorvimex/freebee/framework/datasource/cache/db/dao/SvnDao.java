/*
 * Declares storage for SVN records: insert one, or observe one by mobile number.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.SVN;

public interface SvnDao {

  public void insert(SVN svn);

  public LiveData<SVN> observeSvn(String mobileNumber);
}
