/*
 * A window that hosts a ChatPanel and is told when the panel asks to close.
 */
package gub;

public interface ChatFrame {
	void close (ChatPanel panel);
}
