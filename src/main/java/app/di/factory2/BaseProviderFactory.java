/*
 * Empty abstract base; subclasses must supply everything Dagger's Factory interface requires.
 */
package app.di.factory2;

import dagger.internal.Factory;

public abstract class BaseProviderFactory implements Factory {
}
