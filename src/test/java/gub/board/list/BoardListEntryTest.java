/*
 * Board list entries parse "list~key" and are equal, and hash alike, by key.
 */
package gub.board.list;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class BoardListEntryTest {
	@Test
	void parsesIdAndComparesByKey () {
		// The ID splits at the first tilde only: the list name comes before it and the key is all
		// the rest.
		BoardListEntry e = new BoardListEntry ("cards~ace~high");
		assertEquals ("cards", e.getNameOfList ());
		assertEquals ("ace~high", e.getKey ());
		assertEquals ("cards~ace~high", e.getUniqueId ());
		BoardListEntry plain = new BoardListEntry ("ace~high");
		// An ID without a tilde gives an empty list name.
		assertEquals ("", new BoardListEntry ("solo").getNameOfList ());
		// Equality uses only the key, so a different list name still matches.
		assertEquals (e, new BoardListEntry ("dice", "ace~high"));
		assertNotEquals (e, plain);
		// An entry does not equal the string of its own ID.
		assertNotEquals (e, "cards~ace~high");
		// Equal entries hash alike, so a HashSet finds one entry by the other.
		assertTrue (new HashSet<> (List.of (e)).contains (new BoardListEntry ("dice", "ace~high")));
	}
}
