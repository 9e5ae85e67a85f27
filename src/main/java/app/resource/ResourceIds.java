/*
 * Groups four fixed integer tables as public static arrays; each entry is a literal constant that
 * nothing here derives.
 */
package app.resource;

public abstract class ResourceIds {

	public static final int[] layoutAttrs = new int[] {
		2130969059,
		2130969115,
		2130969221,
		2130969453,
		2130969550,
		2130969612,
		2130969643,
		2130969721,
		2130969722,
		2130969723,
		2130969743,
	};

	public static final int[] sizeAttrs  = new int[] {2130968695, 2130968696, 2130968719, 2130969684, 2130969687};

	public static final int[] shapeAttrs = new int[] {2130968795, 2130968796};

	public static final int[] colorAttrs = new int[] {2130968805};

}
