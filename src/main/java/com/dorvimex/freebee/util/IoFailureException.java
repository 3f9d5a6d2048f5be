/*
 * An IOException subtype with no added state or behaviour.
 */
package com.dorvimex.freebee.util;

import java.io.IOException;

public final class IoFailureException extends IOException {
}
