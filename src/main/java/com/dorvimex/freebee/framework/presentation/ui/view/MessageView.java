/*
 * Contract for showing a plain message, a tagged alert with a title and message, and dismiss2.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

public interface MessageView {

  public abstract void showMessage(String message);

  public abstract void showAlert(String tag, String title, String message);

  public abstract void dismiss2();
}
