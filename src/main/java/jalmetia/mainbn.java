package jalmetia;

import java.io.DataInputStream;
import java.util.Vector;

public class mainbn {
	static cpool[] pool;
	static int poolCount;
	static String empty="";

	// Parses a class file's constant pool and checks whether any entry contains the given text (case-insensitive).
	public static boolean containsText(DataInputStream in, String text) {
		int j, k;
		cpool entry;
		try {
			// Skips the 4-byte magic number and the two 2-byte version fields that precede the
			// constant pool count.
			in.skip(8);

			poolCount=in.readShort();
			pool=new cpool[poolCount];

			for (j=1; j<poolCount; j++) {
				entry=new cpool();
				
				entry.type=in.read();
				if (entry.type==1) {
					k=in.readUnsignedShort();
					byte[] bytes=new byte[k];
					in.readFully(bytes);
					entry.string=new String(bytes, "utf-8");
				}
				else if (entry.type==3 || entry.type==4) {
					entry.string=empty+in.readInt();
				}
				else if (entry.type==5 || entry.type==6) {
					// long and double entries occupy two slots
					entry.string=empty+in.readLong();
					// Long and double entries fill slots j and j+1 with the same object, so no
					// slot is left null when scanning.
					pool[j++]=entry;
				}
				else if (entry.type==7 || entry.type==8 || entry.type==15 || entry.type==16 || entry.type==19 || entry.type==20) {
					// a method handle starts with a one-byte reference kind
					if (entry.type==15) in.read();
					entry.cind=in.readShort();
				}
				else {
					entry.find=in.readShort();
					entry.sind=in.readShort();
				}

				pool[j]=entry;
			}

			in.readShort();  //acc
			k=in.readShort();  //class index
			in.readShort();  //extends
			j=in.readShort();  //interfaces

			// slot 0 holds a summary of the class and its interfaces
			pool[0]=new cpool();
			pool[0].type=1;
			pool[0].string=  "itf"+getcp(k)+":";

			for (; j>0; j--) {
				k=in.readShort();
				pool[0].string+=" "+getcp(k);
			}

			in.close();

			for (j=0; j<poolCount; j++) {
				k=pool[j].type;
				// Class, name-and-type and method handle to package (15 to 20) entries are skipped, but
				// the entries they point to are checked on their own.
				if (k==12 || k==7 || k>14) continue;

				String name=getcp(j);
				// String constants are matched with diacritics removed, so plain letters in the
				// search text can still match them.
				if (pool[j].type==8) name=kdau(name);

				if (name.toLowerCase().indexOf(text.toLowerCase())!=-1) return true;
			}

		}
		catch (Exception e) {}

		return false;
	}

	// Resolves a constant pool entry to text, following index references.
	public static String getcp(int i) {
		cpool itm=pool[i];

		if (itm.type==7 || itm.type==8) return getcp(itm.cind);
		else if (itm.type==9 || itm.type==10 || itm.type==11 || itm.type==12) {
			return getcp(itm.find)+"/"+getcp(itm.sind);
		}
		else return itm.string;
	}

	// Joins the referenced entries with "-" and stores the result in element 0.
	public static void itf(Vector pool, int[] conf) {
		String s=empty;
		// Each referenced element holds "name=n", and n selects the element appended, e.g. "x=3"
		// appends element 3.
		for (int j=0; j<conf.length; j++) s+="-"+(String) pool.elementAt(parseIndex((String) pool.elementAt(conf[j])));

		pool.setElementAt(s, 0);
	}

	public static String kdau(String s) {
		String s2=empty;
		for (int i=0; i<s.length(); i++) s2+=stripDiacritic(s.charAt(i));

		return s2;
	}

	static char stripDiacritic(char a) {
		// Both strings are parallel, and the character at position i in accent maps to position i
		// in accent2.
		String accent="áàảãạậâấầẩẫăắằẳẵặéèẻẽẹêếềểễệíìỉĩịóòõỏọôốồổỗộơớờởỡợúùủũụưứừửữựýỳỷỹỵđÁÀẢÃẠÂẤẦẨẪẬĂẮẰẲẴẶÉÈẺẼẸÊẾỀỂỄỆÍÌỈĨỊÓÒỎÕỌÔỐỒỔỖỘƠỚỜỞỠỢÚÙỦŨỤƯỨỪỬỮỰÝỲỶỸỴĐ";
		String accent2="aaaaaaaaaaaaaaaaaeeeeeeeeeeeiiiiiooooooooooooooooouuuuuuuuuuuyyyyydAAAAAAAAAAAAAAAAAEEEEEEEEEEEIIIIIOOOOOOOOOOOOOOOOOUUUUUUUUUUUYYYYYD";
		for (int i=0; i<accent.length(); i++) if (a==accent.charAt(i)) return accent2.charAt(i);

		return a;
	}
	
	static int parseIndex(String s) {
		return Integer.parseInt(s.substring(s.indexOf("=")+1));
	}
}
