/*
 * Coroutine context element that carries a name, with equality, hash and text built from that name
 * alone. Every instance shares the single Key, so a context holds at most one name.
 */
package kotlinx.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineName extends AbstractCoroutineContextElement {
	public static final Key Key = new Key(null);
	private String name;

	public final String getName() {
		return this.name;
	}

	public boolean equals(Object other) {
		// Equal when it is the same object, or another CoroutineName whose names match by
		// null-safe comparison, so two null names are equal.
		if (this != other) {
			if (other instanceof CoroutineName) {
				CoroutineName that = (CoroutineName) other;
				if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.name, (Object) that.name)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		String name = this.name;
		// A null name hashes to 0, which keeps hashing in line with equals.
		return name != null ? name.hashCode() : 0;
	}

	public String toString() {
		return "CoroutineName(" + this.name + ")";
	}

	public CoroutineName(String name) {
		super(Key);
		this.name = name;
	}

	public static final class Key implements CoroutineContext.Key<CoroutineName> {
		private Key() {
		}

		public Key(DefaultConstructorMarker marker) {
			this();
		}
	}
}
