import jalmetia.mainbn;
import java.io.DataInputStream;
import java.io.FileInputStream;

// Usage: java -cp target/classes examples/Find.java <file.class> <text>
public class Find {
	public static void main(String[] args) throws Exception {
		System.out.println(mainbn.containsText(new DataInputStream(new FileInputStream(args[0])), args[1]));
	}
}
