/*
 * As an RxJava Action, run first dismisses the dialog from getLogoutDialog2 on the observer's
 * activity, then finishes that same activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import io.reactivex.functions.Action;

// Dismisses the logout dialog and finishes the owning activity.
public final class DismissAndFinishAction implements Action
{
  public final LogoutObserver observer;

  public DismissAndFinishAction(LogoutObserver observer) {
    this.observer = observer;
  }

  @Override
  public final void run(){
    observer.getActivity().getLogoutDialog2().dismiss();
    observer.getActivity().finish();
  }

}
