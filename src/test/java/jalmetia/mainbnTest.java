package jalmetia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;
import org.junit.Test;

public class mainbnTest {
	static boolean find(String text) {
		return mainbn.containsText(new DataInputStream(mainbnTest.class.getResourceAsStream("fixture.class")), text);
	}

	@Test
	public void matchesStringConstantWithoutDiacritics() {
		// the String entry stands after the long and double entries, so this also needs their two slots
		assertTrue(find("VIET nam"));
	}

	@Test
	public void falseForAbsentTextOrNonClassBytes() {
		assertFalse(find("absent text"));
		assertFalse(mainbn.containsText(new DataInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3})), "a"));
	}

	@Test
	public void slotZeroNamesClassAndInterfaces() {
		find("x");
		assertEquals("itfjalmetia/fixture: java/io/Serializable java/lang/Cloneable", mainbn.getcp(0));
	}

	@Test
	public void kdauStripsBothCases() {
		assertEquals("Duong DAI hoc, x1", mainbn.kdau("Đường ĐẠI học, x1"));
	}

	@Test
	public void itfJoinsReferencedEntries() {
		Vector v=new Vector();
		v.addElement("");
		v.addElement("a=3");
		v.addElement("b=4");
		v.addElement("foo");
		v.addElement("bar");
		mainbn.itf(v, new int[] {1, 2});
		assertEquals("-foo-bar", v.elementAt(0));
	}
}
