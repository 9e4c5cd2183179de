// Stand-in for the transformation runtime's string comparison, which is not available here.
package lv.lu.mii.lx.runtime.stdLib;

public class MyStringComparator
{
	/** Equal text; two nulls are equal, null and text are not. */
	public static boolean equals(CharSequence a, CharSequence b)
	{
		return a == null || b == null ? a == b : a.toString().equals(b.toString());
	}
}
