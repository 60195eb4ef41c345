package jalmetia;

// One entry of a class file's constant pool, as mainbn reads it.
class cpool {
	int type;  // the entry's tag
	String string;  // its text
	int cind;  // Class, String, method handle or type, module, package: the entry it points at
	int find, sind;  // ref or name-and-type: its two entries
}
