/*
 * Sends one analytics event whose parameters are packed in a Bundle.
 */
package com.dorvimex.freebee.business.manager.abstraction;

import android.os.Bundle;

public interface AnalyticsManager {
    void logEvent(Bundle bundle);
}
