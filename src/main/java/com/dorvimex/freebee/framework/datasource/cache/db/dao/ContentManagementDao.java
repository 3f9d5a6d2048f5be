/*
 * Declares storage for ContentManagement records: insert one, observe those of a given content
 * type as LiveData, or delete one by content id.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement;

import java.util.List;

public interface ContentManagementDao {

  public void insert(
          ContentManagement contentManagement);

  public LiveData<List<ContentManagement>> observeContents(String contentType);

  public void delete(String contentId);
}
