// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Returns a new iterator per call; libGDX's Array reuses cached ones.
 */
public class Array<T> implements Iterable<T> {
	public int size;
	private Object[] items = new Object[16];

	public void add(T value) {
		if (size == items.length) items = Arrays.copyOf(items, size * 2);
		items[size++] = value;
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
		return (T) items[index];
	}

	public boolean removeValue(T value, boolean identity) {
		for (int i = 0; i < size; i++) {
			if (identity ? items[i] == value : value != null && value.equals(items[i])) {
				System.arraycopy(items, i + 1, items, i, --size - i);
				items[size] = null;
				return true;
			}
		}
		return false;
	}

	public Iterator<T> iterator() {
		return new Iterator<T>() {
			int next;

			public boolean hasNext() { return next < size; }

			public T next() { return get(next++); }
		};
	}
}
