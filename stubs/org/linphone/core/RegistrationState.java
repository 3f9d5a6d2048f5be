/*
 * Stands in for linphone's org.linphone.core.RegistrationState: linphone (the SIP engine) can't be had.
 */
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed
}
