// Stand-in for Kodein's TypeReference under its shrunk name org.kodein.di.aa: an empty subclass of the real one, so its own subclasses keep their type argument readable.
package org.kodein.di;

public abstract class aa<T> extends TypeReference<T> {
}
