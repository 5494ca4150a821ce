/*
 * Wraps one collection given at construction and forwards reads and changes to it. Overloads that
 * take a CollectionImpl work on that argument's own wrapped collection. The removeAll and
 * retainAll overloads for a plain Collection route a CollectionImpl argument to those overloads.
 */
package com.sap.caf.foundation.mfw.impl.mmr;

import com.sap.caf.foundation.mls.eventing.IEventChain;

import java.util.Collection;
import java.util.Iterator;

/**
 *	Default Collection Abstraction
 */
public class CollectionImpl implements Collection{
	
	/**
	 * Every forwarded call reads and writes this one instance, including removal through the
	 * iterator it returns.
	 */
	Collection mmrCollection;
	
	public CollectionImpl(Collection instance) {
		this.mmrCollection = instance;
	}
	
	/**
	 * The event chain is not stored, so this builds the same object as the one-argument
	 * constructor.
	 */
	public CollectionImpl(Collection instance, IEventChain eventChain) {
		this(instance);
	}
	
	public boolean add(Object o) {
		return mmrCollection.add(o);
	}

	public boolean addAll(CollectionImpl c) {
		return mmrCollection.addAll(c.mmrCollection);
	}

	public void clear() {
		mmrCollection.clear();
	}

	public boolean contains(Object o) {
		return mmrCollection.contains(o);
	}

	public boolean containsAll(CollectionImpl c) {
		return mmrCollection.containsAll(c.mmrCollection);
	}

	public void delete() {
	}

	public void delete(IEventChain eventChain) {
	}

	/**
	 * This overloads equals(Object) rather than overriding it, so Java picks it only when the
	 * argument's static type is CollectionImpl.
	 */
	public boolean equals(CollectionImpl c) {
		return mmrCollection.equals(c.mmrCollection);
	}

	public boolean isEmpty() {
		return mmrCollection.isEmpty();
	}

	public Iterator iterator() {
		return mmrCollection.iterator();
	}

	public boolean remove(Object o) {
		return mmrCollection.remove(o);
	}

	public boolean removeAll(CollectionImpl c) {
		return mmrCollection.removeAll(c.mmrCollection);
	}

	public boolean retainAll(CollectionImpl c) {
		return mmrCollection.retainAll(c.mmrCollection);
	}

	public int size() {
		return mmrCollection.size();
	}

	public Object[] toArray() {
		return mmrCollection.toArray();
	}

	public Object[] toArray(Object[] a) {
		return mmrCollection.toArray(a);
	}
	
	public String toString(){
		return super.toString();
	}

	public boolean addAll(Collection c) {
		return false;
	}

	public boolean containsAll(Collection c) {
		return false;
	}

	/**
	 * A CollectionImpl argument is unwrapped; any other Collection is passed to the wrapped
	 * collection as is.
	 */
	public boolean removeAll(Collection c) {
		if (c instanceof CollectionImpl) {
			return removeAll((CollectionImpl)c);
		}
		return mmrCollection.removeAll(c);
	}

	public boolean retainAll(Collection c) {
		// If y wraps [a, b], x.retainAll(y) goes to retainAll(CollectionImpl) and keeps only a and
		// b in x's wrapped collection.
		if (c instanceof CollectionImpl) {
			return retainAll((CollectionImpl)c);
		}
		return mmrCollection.retainAll(c);
	}
	
}
