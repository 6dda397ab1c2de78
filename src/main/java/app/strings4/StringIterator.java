/*
 * Wraps another iterator and hands out its elements as Strings, forwarding hasNext and next to
 * delegate and refusing removal.
 */
package app.strings4;

import java.util.Iterator;

public final class StringIterator implements Iterator {

	@Override
	public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public final Object next() {
		// The String cast throws ClassCastException for a non-String element, though the declared
		// return type stays Object.
		return (String) delegate.next();
	}

	@Override
	public final void remove() {
		// Always throws UnsupportedOperationException, with a message built by the same XOR chain
		// used in ServiceCallTask.
		char[] cs = new char[20];
		cs[18] = (char) (0xffff8d2d ^ 0xffff8d48);
		cs[14] = (char) (cs[18] ^ 0x15);
		cs[10] = (char) (cs[18] ^ 0x45);
		cs[5] = (char) (cs[10] ^ 0x45);
		cs[7] = (char) (cs[18] ^ 0xb);
		cs[0] = (char) (cs[18] ^ 0x37);
		cs[13] = (char) (cs[14] ^ 0);
		cs[6] = (char) (cs[7] ^ 0x4e);
		cs[12] = (char) (cs[7] ^ 0x1b);
		cs[16] = (char) (cs[12] ^ 7);
		cs[8] = (char) (cs[7] ^ 1);
		cs[15] = (char) (cs[14] ^ 0x1f);
		cs[17] = (char) (cs[14] ^ 4);
		cs[11] = (char) (cs[8] ^ 0x1c);
		cs[3] = (char) (cs[6] ^ 0x4f);
		cs[9] = (char) (cs[3] ^ 0x1b);
		cs[2] = (char) (cs[9] ^ 0x19);
		cs[19] = (char) (cs[10] ^ 0x44);
		cs[1] = (char) (cs[14] ^ 0x15);
		cs[4] = (char) (cs[7] ^ 0x18);
		String s = new String(cs).intern();
		throw new UnsupportedOperationException(s);
	}

	/**
	 * Must be set before hasNext or next is called; while it is null, both throw
	 * NullPointerException.
	 */
	public Iterator delegate;
}
