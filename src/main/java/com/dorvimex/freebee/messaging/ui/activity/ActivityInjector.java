/*
 * Injection hook on the generated component; HiltInjectedActivityBase calls it for
 * AttachmentPreviewActivity.
 */
package com.dorvimex.freebee.messaging.ui.activity;

public interface ActivityInjector {

  void injectActivity(AttachmentPreviewActivity activity);
}
