/* Stand-in for firebase-database (com.google.firebase:firebase-database), which can't be had here: no registry serves it. Subclassed to name the type a snapshot's value is read as. */
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
