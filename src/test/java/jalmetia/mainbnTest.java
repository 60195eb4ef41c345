package jalmetia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;
import org.junit.Test;

public class mainbnTest {
	static boolean find(String text) {
		return mainbn.containsText(new DataInputStream(mainbnTest.class.getResourceAsStream("fixture.class")), text);
	}

	@Test
	public void matchesStringConstantWithoutDiacritics() throws Exception {
		// the String entry stands after the long, double and invokedynamic entries
		assertTrue(find("VIET nam"));
		// the last entries follow the lambda's method handles and the 36864-byte constant
		assertTrue(find("methodhandles$lookup"));
		// a stream that hands the file over in two reads, the first ending inside the String
		byte[] b=Files.readAllBytes(Paths.get(mainbnTest.class.getResource("fixture.class").toURI()));
		int i=new String(b, "ISO-8859-1").indexOf("Xin")+3;
		assertTrue(mainbn.containsText(new DataInputStream(new SequenceInputStream(new ByteArrayInputStream(b, 0, i), new ByteArrayInputStream(b, i, b.length-i))), "viet nam"));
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
		assertEquals("Duong DAI hoc bang BANG, x1", mainbn.kdau("Đường ĐẠI học bằng BẰNG, x1"));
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
