/*
 * Stand-in for the model repository: the base of the enumeration literal classes (XxxEnum) of the metamodel.
 * A literal's toString() is its name; forName gives the one literal of each name.
 */
package stubs.mmr;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public abstract class EnumLiteral implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String literal;

	protected EnumLiteral(String literal) {
		this.literal = literal;
	}

	@Override
	public final String toString() {
		return literal;
	}

	/** The literals of one enumeration: the known ones, and any other name the first time it is asked for. */
	public static final class Literals<E extends EnumLiteral> {

		private final Map<String, E> byName = new ConcurrentHashMap<>();
		private final Function<String, E> maker;

		public Literals(Function<String, E> maker, String... names) {
			this.maker = maker;
			for (String name : names) {
				byName.put(name, maker.apply(name));
			}
		}

		public E forName(String name) {
			if (name == null) {
				throw new IllegalArgumentException("An enumeration literal needs a name");
			}
			return byName.computeIfAbsent(name, maker);
		}
	}
}
