package jalmetia;

import java.io.DataInputStream;
import java.util.Vector;

public class mainbn {
	static cpool[] pool;
	static int poolCount;
	static String empty=" ".substring(0,0);

	// Parses a class file's constant pool and checks whether any entry contains the given text (case-insensitive).
	public static boolean containsText(DataInputStream raf, String text) {
		int j, k;
		cpool hzz;
		try {
			// Skips the 4-byte magic number and the two 2-byte version fields that precede the
			// constant pool count.
			raf.skip(8);

			poolCount=raf.readShort();
			pool=new cpool[poolCount];

			for (j=1; j<poolCount; j++) {
				hzz=new cpool();
				
				hzz.type=raf.read();
				if (hzz.type==1) {
					k=raf.readUnsignedShort();
					byte[] lar=new byte[k];
					raf.readFully(lar);
					hzz.string=new String(lar, "utf-8");
				}
				else if (hzz.type==3 || hzz.type==4) {
					hzz.string=empty+raf.readInt();
				}
				else if (hzz.type==5 || hzz.type==6) {
					// long and double entries occupy two slots
					hzz.string=empty+raf.readLong();
					// Long and double entries fill slots j and j+1 with the same object, so no
					// slot is left null when scanning.
					pool[j++]=hzz;
				}
				else if (hzz.type==7 || hzz.type==8 || hzz.type==15 || hzz.type==16 || hzz.type==19 || hzz.type==20) {
					// a method handle starts with a one-byte reference kind
					if (hzz.type==15) raf.read();
					hzz.cind=raf.readShort();
				}
				else {
					hzz.find=raf.readShort();
					hzz.sind=raf.readShort();
				}

				pool[j]=hzz;
			}

			raf.readShort();  //acc
			k=raf.readShort();  //class index
			raf.readShort();  //extends
			j=raf.readShort();  //interfaces

			// slot 0 holds a summary of the class and its interfaces
			pool[0]=new cpool();
			pool[0].type=1;
			pool[0].string=  "itf"+getcp(k)+":";

			for (; j>0; j--) {
				k=raf.readShort();
				pool[0].string+=" "+getcp(k);
			}

			raf.close();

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
