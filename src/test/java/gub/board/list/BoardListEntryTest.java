/*
 * Board list entries parse "list~key" and are equal by key.
 */
package gub.board.list;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BoardListEntryTest {
	@Test
	void parsesIdAndComparesByKey () {
		BoardListEntry e = new BoardListEntry ("cards~ace~high");
		assertEquals ("cards", e.getNameOfList ());
		assertEquals ("ace~high", e.getKey ());
		assertEquals ("cards~ace~high", e.getUniqueId ());
		BoardListEntry plain = new BoardListEntry ("ace~high");
		assertEquals ("", new BoardListEntry ("solo").getNameOfList ());
		assertEquals (e, new BoardListEntry ("dice", "ace~high"));
		assertNotEquals (e, plain);
		assertNotEquals (e, "cards~ace~high");
	}
}
