/*
 * Holds one keyed value of a named board list, whose identity is the string "list~key"; either
 * parse that ID or give list and key separately.
 */
package gub.board.list;

import java.io.Serializable;

public class BoardListEntry implements Serializable {
	private static final long serialVersionUID = -6576332401617797653L;
	private String nameOfList, key;
	private Object value;
	
	/**
	 * Constructor takes unique ID and separates the name of the list and
	 * the key from the ID.
	 */
	public BoardListEntry (String id) {
		setId (id);
	}

	public BoardListEntry (String list, String k) {
		nameOfList = list;
		key = k;
	}

	/**
	 * Parses the board ID into it's component parts.
	 */
	public final void setId (String id) {
		if (id == null) { return; }
		// Splits at the first '~': "cards~ace" gives list "cards" and key "ace", "a~b~c" gives "a"
		// and "b~c", and an ID with no '~' gets an empty list name. A null ID leaves both fields
		// unchanged.
		int index = id.indexOf ('~');
		if (index >= 0) {
			nameOfList = id.substring (0, index);
			key = id.substring (index + 1);
		}
		else {
			nameOfList= "";
			key = id;
		}
	}


	public String getUniqueId () {
		return nameOfList + "~" + key;
	}

	public String getNameOfList () {
		return nameOfList;
	}

	public String getKey () {
		return key;
	}
	
	public void setKey (String key) {
		this.key = key;
	}
	
	public Object getValue () {
		return value;
	}

	public void setValue (Object v) {
		value = v;
	}
	
	@Override
	public boolean equals (Object obj) {
		try {
			if (!(obj instanceof BoardListEntry)) {
				return false;
			}
			BoardListEntry a = (BoardListEntry) obj;
			// Equality looks at the key only, so entries of different lists with the same key are
			// equal, and two null keys compare equal.
			if (getKey () == null && a.getKey () == null) { return true; }
			if (getKey () == null) { return false; }
			return getKey().equals (a.getKey ());
		}
		catch (Throwable t) {
		}
		return false;
	}

	@Override
	public int hashCode () {
		return key == null ? 0 : key.hashCode ();
	}
}
