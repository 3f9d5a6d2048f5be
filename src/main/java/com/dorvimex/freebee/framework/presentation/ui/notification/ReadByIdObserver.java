/*
 * Consumes read-by-id results for NotificationFragment. Each OneShotEvent is read through
 * getContentIfNotHandled, so content already handled is skipped. Loading and Success change
 * nothing visible, and Error shows a toast.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification;

import android.widget.Toast;
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.framework.datasource.network.model.response.ReadByIdResponse;
import com.dorvimex.freebee.util.OneShotEvent;
import com.dorvimex.freebee.util.Resource;

import kotlin.NoWhenBranchMatchedException;

public final class ReadByIdObserver<T> implements Observer {
  public final NotificationFragment fragment;

  public ReadByIdObserver(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object value) {
    OneShotEvent<Resource<ReadByIdResponse>> event = (OneShotEvent<Resource<ReadByIdResponse>>) value;
    // A null here means there is nothing left to handle, and the event is ignored.
    Resource it = (Resource) event.getContentIfNotHandled();
    if (it != null) {
      if (it instanceof Resource.Loading) {
        // nothing to do while the request is running
      } else if (it instanceof Resource.Success) {
        ReadByIdResponse response = (ReadByIdResponse) it.getData();
        if (response != null) {
          // The response data is fetched, but nothing is done with it.
          response.getData();
        }

      } else {
        if (!(it instanceof Resource.Error)) {
          // Any Resource subtype other than Loading, Success and Error throws
          // NoWhenBranchMatchedException.
          throw new NoWhenBranchMatchedException();
        } else {
          NotificationFragment fragment = this.fragment;
          String message = it.getMessage();
          if (message == null) message = lfkodi.p.a(29354);
          // If the fragment has no context, the application context is used so the toast still
          // shows; a duration of 0 is Toast.LENGTH_SHORT.
          Context context = fragment.getContext();
          Toast.makeText(context == null
                  ? AppVNOApplication.getAppContext() : context, message, 0).show();
        }
      }
    }
  }
}
