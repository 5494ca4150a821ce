/*
 * Stand-in for the model repository: the live list behind a multi-valued reference. It reads the links at each
 * call; adding and removing go through the connection, which keeps the opposite end in step.
 */
package stubs.mmr;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

final class RefList extends AbstractList<Object> {

	private final MemConnection connection;
	private final String owner;
	private final String feature;

	RefList(MemConnection connection, String owner, String feature) {
		this.connection = connection;
		this.owner = owner;
		this.feature = feature;
	}

	private List<String> ids() {
		return connection.linked(owner, feature);
	}

	@Override
	public Object get(int index) {
		return connection.proxy(ids().get(index));
	}

	@Override
	public int size() {
		return ids().size();
	}

	@Override
	public boolean add(Object element) {
		boolean added = connection.link(owner, feature, MemConnection.idOf(element), true);
		if (added) {
			modCount++;
		}
		return added;
	}

	@Override
	public void add(int index, Object element) {
		if (index != size()) {
			throw new UnsupportedOperationException("Links are added at the end");
		}
		add(element);
	}

	@Override
	public Object remove(int index) {
		String target = ids().get(index);
		Object removed = connection.proxy(target);
		connection.unlink(owner, feature, target);
		modCount++;
		return removed;
	}

	@Override
	public boolean remove(Object element) {
		int index = indexOf(element);
		if (index < 0) {
			return false;
		}
		remove(index);
		return true;
	}

	@Override
	public int indexOf(Object element) {
		try {
			return ids().indexOf(MemConnection.idOf(element));
		} catch (IllegalArgumentException notOurs) {
			return -1;
		}
	}

	@Override
	public boolean contains(Object element) {
		return indexOf(element) >= 0;
	}

	@Override
	public void clear() {
		for (String target : new ArrayList<>(ids())) {
			connection.unlink(owner, feature, target);
		}
		modCount++;
	}
}
