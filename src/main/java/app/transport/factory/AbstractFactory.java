/*
 * Declares an empty abstract base that implements the Dagger-internal Factory interface.
 */
package app.transport.factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public abstract class AbstractFactory implements Factory {
}
