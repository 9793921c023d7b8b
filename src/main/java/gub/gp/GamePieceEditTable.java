/*
 * A table of attribute names and values, one row an editor; each value cell is edited and shown
 * as its column's type, so numbers come back as Integer or Double.
 */
package gub.gp;

import gub.GameController;

import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class GamePieceEditTable extends JTable {
	private static final long serialVersionUID = 1L;
	protected GameController gc;
	private final List<GamePieceAttributeEditor> editors;

	public GamePieceEditTable (GameController gc, List<GamePieceAttributeEditor> editors) {
		this.gc = gc;
		this.editors = editors;
		setModel (new AbstractTableModel () {
			public int getRowCount () { return editors.size (); }
			public int getColumnCount () { return 2; }
			public String getColumnName (int col) { return col == 0 ? "Attribute" : "Value"; }
			public boolean isCellEditable (int row, int col) { return col == 1; }
			public Object getValueAt (int row, int col) {
				GamePieceAttributeEditor ed = editors.get (row);
				return col == 0 ? ed.desc.getName () : ed.value;
			}
			public void setValueAt (Object value, int row, int col) {
				// The text editor hands back a String; it becomes the row's type, say an Integer.
				Class<?> type = editors.get (row).desc.getType ();
				if (value instanceof String && type != String.class) {
					try {
						value = type.getConstructor (String.class).newInstance (value);
					}
					catch (ReflectiveOperationException e) {
						throw new IllegalArgumentException ("Not a " + type.getSimpleName () + ": " + value, e);
					}
				}
				editors.get (row).value = value;
				fireTableCellUpdated (row, col);
			}
		});
	}

	public TableCellEditor getCellEditor (int row, int col) {
		return getDefaultEditor (editors.get (row).desc.getType ());
	}

	public TableCellRenderer getCellRenderer (int row, int col) {
		return col == 0 ? super.getCellRenderer (row, col) : getDefaultRenderer (editors.get (row).desc.getType ());
	}

	public Object getAttributeValue (String attribute) {
		for (GamePieceAttributeEditor ed : editors) {
			if (ed.desc.getName ().equals (attribute)) { return ed.value; }
		}
		return null;
	}

	public void setAttributeValue (String attribute, Object value) {
		for (int i = 0; i < editors.size (); i++) {
			if (editors.get (i).desc.getName ().equals (attribute)) {
				getModel ().setValueAt (value, i, 1);
			}
		}
	}
}
