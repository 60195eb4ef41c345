package jalmetia;

import java.io.Serializable;

// Compiled by the build and read back by mainbnTest as a class file.
public class fixture implements Serializable, Cloneable {
	static final long big=1234567890123L;
	static final double half=0.5;
	static final String hello="Xin chào Việt Nam";
	// a lambda adds method handle, method type and invokedynamic entries
	Runnable run=() -> {};
	// folded into one String constant of 36864 bytes (three a letter), more than a signed short holds
	static final String b16="ệệệệệệệệệệệệệệệệ", b64=b16+b16+b16+b16, b256=b64+b64+b64+b64, b1k=b256+b256+b256+b256, b4k=b1k+b1k+b1k+b1k, wide=b4k+b4k+b4k;
}
