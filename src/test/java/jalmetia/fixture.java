package jalmetia;

import java.io.Serializable;

// Compiled by the build and read back by mainbnTest as a class file.
public class fixture implements Serializable, Cloneable {
	static final long big=1234567890123L;
	static final double half=0.5;
	static final String hello="Xin chào Việt Nam";
}
